/*
 * Declares the data-binding type for the item_rename layout, with fields for an EditText, a
 * TextView and two ImageViews. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_rename, and every bind overload ends in ViewDataBinding.bind. The overloads
 * without a component fill in DataBindingUtil's default component. The library picks the concrete
 * subclass, ItemRenameBindingImpl, that is actually returned.
 */
package com.ixrotra.tool174.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hdsy.saq.R;

public abstract class ItemRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAlbumContent;

  @NonNull
  public final TextView sourceHanFontView;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final ImageView tvRight;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0
   * for this layout.
   */
  protected ItemRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAlbumContent, TextView sourceHanFontView, ImageView tvCancel, ImageView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlbumContent = etAlbumContent;
    this.sourceHanFontView = sourceHanFontView;
    this.tvCancel = tvCancel;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so callers that never set one still get a working
    // binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object the library creates for
    // it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemRenameBinding>inflateInternal(inflater, R.layout.item_rename, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRenameBinding>inflateInternal(inflater, R.layout.item_rename, null, false, component);
  }

  public static ItemRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for R.layout.item_rename.
    return (ItemRenameBinding)bind(component, view, R.layout.item_rename);
  }
}
