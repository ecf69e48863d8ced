/*
 * Declares the view handles for the poetry detail screen: the name, author and content texts,
 * three radio buttons, a frame and the included title bar. The Impl subclass fills them and
 * forwards the bindable click listener to the title bar; the text views get no bound values.
 */
package com.ixrotra.tool174.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for R.layout.activity_poetry_show. The click listener goes to the title bar.
 */
public abstract class ActivityPoetryShowBinding extends ViewDataBinding {
  public final FrameLayout container5;

  public final LayoutTitleBarBinding includeToolbar;

  public final RadioButton rbFy;

  public final RadioButton rbSx;

  public final RadioButton rbZw;

  public final TextView tvAuthor;

  public final TextView tvContent;

  public final TextView tvName;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters come in alphabetical field order, not layout order, and the subclass casts each one
   * from its own slot.
   */
  protected ActivityPoetryShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, LayoutTitleBarBinding includeToolbar, RadioButton rbFy,
      RadioButton rbSx, RadioButton rbZw, TextView tvAuthor, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.includeToolbar = includeToolbar;
    this.rbFy = rbFy;
    this.rbSx = rbSx;
    this.rbZw = rbZw;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
