/*
 * Holds the add-note screen's title and content fields, the time and count labels, the picture
 * list and the included title bar for callers to use. A subclass fills them from mapped slots and
 * copies the stored click listener only onto the title bar.
 */
package com.ixrotra.tool174.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for R.layout.activity_add_note_book. The click listener goes to the title bar.
 */
public abstract class ActivityAddNoteBookBinding extends ViewDataBinding {
  public final EditText etAddContent;

  public final EditText etAddTitle;

  public final LayoutTitleBarBinding includeAddNoteBook;

  public final RecyclerView recyclerImage;

  public final TextView tvAddCount;

  public final TextView tvAddTime;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameters follow the alphabetical order of the field names, not slot order, so the
   * subclass must cast each slot into the matching position.
   */
  protected ActivityAddNoteBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddContent, EditText etAddTitle, LayoutTitleBarBinding includeAddNoteBook,
      RecyclerView recyclerImage, TextView tvAddCount, TextView tvAddTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddContent = etAddContent;
    this.etAddTitle = etAddTitle;
    this.includeAddNoteBook = includeAddNoteBook;
    this.recyclerImage = recyclerImage;
    this.tvAddCount = tvAddCount;
    this.tvAddTime = tvAddTime;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
