/*
 * Lists every row of the Room book table through a BookSeekBarAdapter and serves as its
 * BookItemListener, so each row's menu calls back into the rename, share and delete handlers here.
 * Each handler works on the BookBean the adapter passes in, and the list is rebuilt from a fresh
 * query rather than edited in place.
 */
package com.ixrotra.tool174.ui.mime.book;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hdsy.saq.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.tool174.adapter.BookSeekBarAdapter;
import com.ixrotra.tool174.dao.DataBaseManager;
import com.ixrotra.tool174.databinding.ActivityBookshelfBinding;
import com.ixrotra.tool174.databinding.ItemRenameBinding;
import com.ixrotra.tool174.entitys.BookBean;

import java.io.File;
import java.util.ArrayList;

/**
 * 书架管理: the saved books with their progress; each row's menu renames, shares or deletes the
 * book, and the list is reloaded from the database after a rename or delete.
 */
public class BookShelfActivity extends BaseActivity<ActivityBookshelfBinding, BasePresenter> implements BookSeekBarAdapter.BookItemListener {
    private BookSeekBarAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_bookshelf);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr("书架管理");
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with an empty list; loadBooks fills it right after.
        adapter = new BookSeekBarAdapter(mContext, new ArrayList<>(), R.layout.item_book_seekbar, this);
        binding.recycler.setAdapter(adapter);
        loadBooks();
    }

    private void loadBooks() {
        // Each call reloads from a fresh queryAll, so rows always show the stored state; an empty
        // table leaves zero rows.
        adapter.addAllAndClear(DataBaseManager.getInstance(mContext).getBookDao().queryAll());
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void onRenameItem(BookBean book) {
        // A new dialog is built per request and prefilled with the current name.
        ItemRenameBinding renameBinding = ItemRenameBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(renameBinding.getRoot());
        renameBinding.etAlbumContent.setText(book.getName());
        renameBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        renameBinding.tvRight.setOnClickListener(v -> {
            String name = renameBinding.etAlbumContent.getText().toString().trim();
            // A blank entry keeps the dialog open and the stored name unchanged.
            if (name.isEmpty()) {
                ToastUtils.showShort("请输入书名");
                return;
            }
            // The adapter's own BookBean is changed, then written back by its primary key before
            // the reload.
            book.setName(name);
            DataBaseManager.getInstance(mContext).getBookDao().update(book);
            dialog.dismiss();
            loadBooks();
        });
        dialog.show();
    }

    /**
     * Sharing writes nothing, so no reload follows; getUriForFile throws IllegalArgumentException
     * when the book's path lies outside the provider's configured roots.
     */
    @Override
    public void onShareItem(BookBean book) {
        // Handed on through the manifest's FileProvider, since a file:// Uri may not leave the app.
        Uri uri = FileProvider.getUriForFile(mContext, "com.hdsy.saq.fileprovider", new File(book.getPath()));
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "分享"));
    }

    @Override
    public void onDeleteItem(BookBean book) {
        // Only the table row is removed; nothing here touches the txt file on disk.
        DataBaseManager.getInstance(mContext).getBookDao().delete(book);
        loadBooks();
    }
}
