/*
 * Collects a txt file, an optional name and an optional cover, then inserts one BookBean into the
 * Room book table and closes. The file comes back from TxtImportActivity through a result launcher
 * that fills the file fields; the cover goes through a storage-permission prompt and then
 * PictureSelector, which fills coverPath. The title bar's right icon calls saveBook, which reads
 * those fields, so saving before a file is picked only shows a toast.
 */
package com.ixrotra.tool174.ui.mime.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.hdsy.saq.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.tool174.dao.DataBaseManager;
import com.ixrotra.tool174.databinding.ActivityAddBookBinding;
import com.ixrotra.tool174.entitys.BookBean;
import com.ixrotra.tool174.utils.GlideEngine2;
import com.ixrotra.tool174.utils.VTBStringUtils;

import java.util.ArrayList;

/**
 * Adds a txt book to the shelf: the file comes from TxtImportActivity, the name from the edit
 * text (or the file name), the cover optionally from the gallery.
 */
public class AddBookActivity extends BaseActivity<ActivityAddBookBinding, BasePresenter> {
    /**
     * fileName and filePath are set together by the launcher and stay null until a file is picked;
     * filePath == null is the not-picked test.
     */
    private String fileName;
    private String filePath;
    /**
     * Starts empty so a book saved without a cover stores an empty image address, not null.
     */
    private String coverPath = "";

    // TxtImportActivity answers with RESULT_FIRST_USER, not RESULT_OK.
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled pick or a missing result Intent leaves any earlier choice untouched.
                if (result.getResultCode() == Activity.RESULT_FIRST_USER && result.getData() != null) {
                    fileName = result.getData().getStringExtra("filename");
                    filePath = result.getData().getStringExtra("fileLink");
                    binding.tvFileName.setText(fileName);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_book);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr("添加书籍");
        // The right-hand title icon is the save button, handled under iv_title_right below.
        binding.includeTitleBar.ivTitleRight.setVisibility(View.VISIBLE);
        binding.includeTitleBar.ivTitleRight.setImageResource(R.mipmap.aa_ds_ic5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_right:
                saveBook();
                break;
            case R.id.ll_select_file:
                // The answer comes back through launcher, not onActivityResult.
                launcher.launch(new Intent(mContext, TxtImportActivity.class));
                break;
            case R.id.iv_book_cover:
                openImageGallery();
                break;
        }
    }

    private void saveBook() {
        if (filePath == null) {
            ToastUtils.showShort("请选择书籍文件");
            return;
        }
        String name = binding.etBookName.getText().toString().trim();
        if (name.isEmpty()) {
            // A blank name falls back to the file name minus a trailing .txt in any letter case:
            // "Book.TXT" becomes "Book", "b.txt" becomes "b", and "notes.md" stays whole.
            name = fileName.replaceAll("(?i)\\.txt$", "");
        }
        BookBean book = new BookBean();
        book.setName(name);
        book.setPath(filePath);
        book.setImageUrl(coverPath);
        book.setProgress(0);
        // The row is written before finish(), so a screen that requeries the table when it resumes
        // sees it.
        DataBaseManager.getInstance(mContext).getBookDao().insert(book);
        ToastUtils.showShort("保存成功");
        finish();
    }

    /**
     * 申请存储权限后打开图片选择器, like AddNoteActivity; a denial does nothing.
     */
    private void openImageGallery() {
        // Asks for the read and write storage permissions behind a confirm popup; the callback
        // gets one success flag for both.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), success -> {
            if (success) {
                selectCover();
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void selectCover() {
        // One image, no camera tile, thumbnails drawn by the shared GlideEngine2 instance.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine2.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            coverPath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                            Glide.with(mContext).load(coverPath).into(binding.ivBookCover);
                        }
                    }

                    // Cancelling keeps any cover chosen earlier.
                    @Override
                    public void onCancel() {
                    }
                });
    }
}
