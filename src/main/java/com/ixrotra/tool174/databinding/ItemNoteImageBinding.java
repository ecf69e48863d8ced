/*
 * Binds the item_note_image layout, a CardView root with a background RoundedImageView and title,
 * content and time text views, to typed fields. The inflate overloads feed their unattached root
 * into bind. bind checks the four children in a fixed order and fails with the name of the first
 * missing one. The fields never change after construction, so one instance can be reused for as
 * long as its views live.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.widget.view.MediumBoldTextView;

public final class ItemNoteImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView ivNoteBg;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteTime;

  @NonNull
  public final MediumBoldTextView tvNoteTitle;

  private ItemNoteImageBinding(@NonNull CardView rootView, @NonNull RoundedImageView ivNoteBg,
      @NonNull TextView tvNoteContent, @NonNull TextView tvNoteTime,
      @NonNull MediumBoldTextView tvNoteTitle) {
    this.rootView = rootView;
    this.ivNoteBg = ivNoteBg;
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
  public static ItemNoteImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the card itself; when attachToParent is true the card
    // is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_note_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteImageBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order iv_note_bg, tv_note_content, tv_note_time, tv_note_title, and the
    // first miss ends the block. For example, if tv_note_time is missing, id holds
    // R.id.tv_note_time when the block exits, and the error names that view even if tv_note_title
    // is also missing.
    missingId: {
      id = R.id.iv_note_bg;
      RoundedImageView ivNoteBg = rootView.findViewById(id);
      if (ivNoteBg == null) {
        break missingId;
      }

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
      // findViewById is generic, so a view with this id that is not a MediumBoldTextView causes a
      // ClassCastException on this assignment rather than a null.
      MediumBoldTextView tvNoteTitle = rootView.findViewById(id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      return new ItemNoteImageBinding((CardView) rootView, ivNoteBg, tvNoteContent, tvNoteTime,
          tvNoteTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name, so the message
    // shows which view is missing instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
