package com.ixrotra.tool174.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for R.layout.fra_main_01. The nine category images (binding_1 to binding_9)
 * only take the click listener, so they have no fields.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  public final FrameLayout container5;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
