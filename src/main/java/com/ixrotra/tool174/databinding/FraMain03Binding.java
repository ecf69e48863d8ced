/*
 * Declares handles for the third main-page layout, a frame and a list, and the bindable click
 * listener that the Impl subclass attaches to its single tagged view.
 */
package com.ixrotra.tool174.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for R.layout.fra_main_03. iv_add (binding_1) only takes the click listener.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  public final FrameLayout container;

  public final RecyclerView recycler;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only the frame and the list become fields; the clickable view is kept inside the subclass.
   */
  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
