/*
 * Holds the fiction detail screen's views for callers: the title bar, a cover image and four text
 * views. A subclass maps them from slots and copies the stored click listener only to the title
 * bar during a binding pass; the cover and texts are left for callers to fill.
 */
package com.ixrotra.tool174.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for R.layout.activity_fiction_detail: the title bar, the cover and the four
 * texts of one fiction.
 */
public abstract class ActivityFictionDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvDesc;

  /**
   * Read only during a binding pass, so a change shows on the title bar after the next pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityFictionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, ImageView ivCover, TextView tvDetailTitle,
      TextView tvAuthor, TextView tvType, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.ivCover = ivCover;
    this.tvDetailTitle = tvDetailTitle;
    this.tvAuthor = tvAuthor;
    this.tvType = tvType;
    this.tvDesc = tvDesc;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
