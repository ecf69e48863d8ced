/*
 * Declares the view handles and bindable click listener for the poetry list screen. The Impl
 * subclass fills the three fields and forwards the listener into the included title bar; nothing
 * else is bound.
 */
package com.ixrotra.tool174.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for R.layout.activity_poetry. The click listener goes to the title bar.
 */
public abstract class ActivityPoetryBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final LayoutTitleBarBinding includeToolbar;

  public final RecyclerView recyclerPoetry;

  /**
   * Only subclasses read this; setOnClickListener stores the new value here and then schedules a
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPoetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LayoutTitleBarBinding includeToolbar, RecyclerView recyclerPoetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeToolbar = includeToolbar;
    this.recyclerPoetry = recyclerPoetry;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
