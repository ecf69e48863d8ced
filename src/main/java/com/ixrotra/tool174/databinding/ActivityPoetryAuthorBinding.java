/*
 * Holds the author screen's title bar, a container and nine author images for callers to use. A
 * subclass fills the fields from slots found by id. The stored click listener is later copied to
 * the title bar and to all nine images, while the container gets none.
 */
package com.ixrotra.tool174.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for R.layout.activity_poetry_author. Each author image carries the author's name
 * as its plain tag, so the images are found by id.
 */
public abstract class ActivityPoetryAuthorBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final LayoutTitleBarBinding includeToolbar;

  public final ImageView ivBjy;

  public final ImageView ivDf;

  public final ImageView ivLb;

  public final ImageView ivLy;

  public final ImageView ivLzy;

  public final ImageView ivMhr;

  public final ImageView ivSs;

  public final ImageView ivTym;

  public final ImageView ivWas;

  /**
   * Read only during a binding pass, then shared by the title bar and every image.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameters follow the alphabetical order of the field names, not slot order, so each slot
   * must be cast into the matching position.
   */
  protected ActivityPoetryAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LayoutTitleBarBinding includeToolbar, ImageView ivBjy, ImageView ivDf,
      ImageView ivLb, ImageView ivLy, ImageView ivLzy, ImageView ivMhr, ImageView ivSs,
      ImageView ivTym, ImageView ivWas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeToolbar = includeToolbar;
    this.ivBjy = ivBjy;
    this.ivDf = ivDf;
    this.ivLb = ivLb;
    this.ivLy = ivLy;
    this.ivLzy = ivLzy;
    this.ivMhr = ivMhr;
    this.ivSs = ivSs;
    this.ivTym = ivTym;
    this.ivWas = ivWas;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
