/*
 * Declares handles for the second main-page layout: a frame, an add-book image and two lists. A
 * bindable click listener is also declared, which the Impl subclass applies to the add-book image
 * and to one view that has no field.
 */
package com.ixrotra.tool174.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for R.layout.fra_main_02. tv_bookshelf_more (binding_1) only takes the click
 * listener.
 */
public abstract class FraMain02Binding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView ivAddBook;

  public final RecyclerView rvBook;

  public final RecyclerView rvBookList;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The frame and both lists are handles only; ivAddBook is the only field that also receives the
   * listener.
   */
  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivAddBook, RecyclerView rvBook, RecyclerView rvBookList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAddBook = ivAddBook;
    this.rvBook = rvBook;
    this.rvBookList = rvBookList;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
