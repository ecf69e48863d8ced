package com.ixrotra.tool174.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for R.layout.rec_item_txt. TxtAdapter finds the row's views by id, so it holds
 * none.
 */
public abstract class RecItemTxtBinding extends ViewDataBinding {
  protected RecItemTxtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
