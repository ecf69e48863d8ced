/*
 * Holds the bookshelf screen's title bar and book list for callers. A subclass maps both from
 * slots and forwards the stored click listener to the title bar when bindings run.
 */
package com.ixrotra.tool174.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for R.layout.activity_bookshelf: the title bar and the list of books.
 */
public abstract class ActivityBookshelfBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Kept here until the next binding pass copies it onto the title bar.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityBookshelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
