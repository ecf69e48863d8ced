/*
 * Wraps the item_note_noimage layout, a CardView root with title, content and time text views and
 * no background image, in typed fields. inflate loads the layout unattached, optionally adds it to
 * the parent, and passes the root to bind. bind resolves the three children in order and throws as
 * soon as one is absent, naming its resource.
 */
package com.ixrotra.tool174.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hdsy.saq.R;
import com.viterbi.common.widget.view.MediumBoldTextView;

public final class ItemNoteNoimageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteTime;

  @NonNull
  public final MediumBoldTextView tvNoteTitle;

  private ItemNoteNoimageBinding(@NonNull CardView rootView, @NonNull TextView tvNoteContent,
      @NonNull TextView tvNoteTime, @NonNull MediumBoldTextView tvNoteTitle) {
    this.rootView = rootView;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteTime = tvNoteTime;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteNoimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteNoimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the card the returned view; attaching is done by
    // hand so bind never receives the parent.
    View root = inflater.inflate(R.layout.item_note_noimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteNoimageBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The checks run content, then time, then title; id always holds the id currently being
    // checked, so the code after the block reports exactly the first view that failed.
    missingId: {
      id = R.id.tv_note_content;
      TextView tvNoteContent = rootView.findViewById(id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_note_time;
      TextView tvNoteTime = rootView.findViewById(id);
      if (tvNoteTime == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      MediumBoldTextView tvNoteTitle = rootView.findViewById(id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      // The root is cast to CardView, so bind fails on a layout whose root is some other view type
      // even when all three ids are present.
      return new ItemNoteNoimageBinding((CardView) rootView, tvNoteContent, tvNoteTime, tvNoteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
