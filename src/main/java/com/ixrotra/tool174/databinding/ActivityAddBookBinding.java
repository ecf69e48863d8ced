/*
 * Holds the add-book screen's views that callers use directly, plus a click listener. A subclass
 * maps the inflated layout into slots, passes the chosen views up through the protected
 * constructor, and copies the listener onto them when bindings run.
 */
package com.ixrotra.tool174.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for R.layout.activity_add_book: the title bar, the chosen file's name, the
 * book name and the cover.
 */
public abstract class ActivityAddBookBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final EditText etBookName;

  @NonNull
  public final ImageView ivBookCover;

  /**
   * Holds the last listener given to setOnClickListener. It is read only during a binding pass, so
   * a new value reaches the views only after the next pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, TextView tvFileName, EditText etBookName,
      ImageView ivBookCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.tvFileName = tvFileName;
    this.etBookName = etBookName;
    this.ivBookCover = ivBookCover;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
