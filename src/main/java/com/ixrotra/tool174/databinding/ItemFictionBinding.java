/*
 * Wraps the item_fiction layout, a ConstraintLayout root holding a RoundedImageView and a
 * TextView, in typed fields. Both inflate overloads inflate the layout, optionally add it to the
 * parent, and then pass the root to bind. bind looks up each child by id and stops at the first
 * one it cannot find. Callers then use ivImage and tvTitle directly instead of calling
 * findViewById again.
 */
package com.ixrotra.tool174.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hdsy.saq.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private ItemFictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is asked for, because inflating with true
    // would return the parent. The parent is still used for layout params, and adding the view
    // separately means bind always receives the item's own root.
    View root = inflater.inflate(R.layout.item_fiction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFictionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // On any failed lookup the code breaks out of this labeled block with id still holding the
    // missing view's id, and the code after the block uses it for the message. The return inside
    // is reached only when both views are found.
    missingId: {
      id = R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout passed to bind is not a
      // ConstraintLayout.
      return new ItemFictionBinding((ConstraintLayout) rootView, ivImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
