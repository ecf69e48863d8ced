/*
 * Declares handles for the text-import screen: the included title bar, a list and an empty-state
 * text. A bindable click listener is also declared, which the Impl subclass forwards to the title
 * bar.
 */
package com.ixrotra.tool174.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for R.layout.activity_txt_import. The click listener goes to the title bar.
 */
public abstract class ActivityTxtImportBinding extends ViewDataBinding {
  public final LayoutTitleBarBinding includeTitleBar;

  public final RecyclerView recycler;

  public final TextView tvDataEmpty;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * No view here is bound to data; tvDataEmpty and recycler are exposed only as handles.
   */
  protected ActivityTxtImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, RecyclerView recycler, TextView tvDataEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.recycler = recycler;
    this.tvDataEmpty = tvDataEmpty;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
