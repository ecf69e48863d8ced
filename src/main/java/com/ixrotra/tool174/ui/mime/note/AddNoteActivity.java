/*
 * Creates or edits a reading note with a title, body text and attached image paths, and stores it
 * through the note DAO. onCreate binds the layout, then reads an optional NoteEntity from the
 * launching intent and fills the fields when one is present. Images are picked one at a time after
 * a storage permission prompt and appended to imagePaths, which the grid adapter displays
 * directly. Tapping the right toolbar icon validates the inputs, copies them into the entity,
 * inserts or updates it by id, returns the modification time as a result and closes the screen.
 */
package com.ixrotra.tool174.ui.mime.note;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.hdsy.saq.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.tool174.adapter.ImageAdapter;
import com.ixrotra.tool174.dao.DataBaseManager;
import com.ixrotra.tool174.databinding.ActivityAddNoteBookBinding;
import com.ixrotra.tool174.entitys.NoteEntity;
import com.ixrotra.tool174.utils.GlideEngine2;
import com.ixrotra.tool174.utils.VTBStringUtils;
import com.ixrotra.tool174.utils.VTBTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class AddNoteActivity extends BaseActivity<ActivityAddNoteBookBinding, BasePresenter> {

    /**
     * Null when creating a new note and set from the intent when editing; it is created on first
     * save so the insert or update choice can rely on its id.
     */
    private NoteEntity noteEntity;
    /**
     * The adapter is built on this same list instance, so adding a path and notifying the adapter
     * is enough to show it.
     */
    private List<String> imagePaths = new ArrayList<>();
    private ImageAdapter imageAdapter;

    private void handleIntent() {
        noteEntity = (NoteEntity) getIntent().getSerializableExtra("entity");
        if (noteEntity != null) {
            initData(noteEntity);
        }
    }
    private void initData(NoteEntity entity) {
        binding.etAddTitle.setText(entity.getTitle());
        binding.etAddContent.setText(entity.getContent());
        // An entity with no images leaves imagePaths as it was instead of clearing it.
        if (entity.getImgPath() != null && entity.getImgPath().size() > 0) {
            imagePaths.clear();
            imagePaths.addAll(entity.getImgPath());
        }
        binding.tvAddTime.setText(VTBTimeUtils.formatDateTime(entity.getLastModified()));
        // Rebuilds the adapter so the grid shows the paths just copied in.
        setupImageAdapter();
    }

    private void saveNoteBook() {
        String title = binding.etAddTitle.getText().toString().trim();
        String content = binding.etAddContent.getText().toString().trim();
        // Both fields are checked after trimming, title first, so whitespace-only input counts as
        // empty and each tap shows at most one prompt.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        } else if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        if (noteEntity == null) {
            noteEntity = new NoteEntity();
        }
        if (imagePaths.isEmpty()) {
            noteEntity.setImgPath(new ArrayList<>());
        } else {
            // A copy is stored so that later picks on this screen do not change the list held by
            // the saved entity.
            noteEntity.setImgPath(new ArrayList<>(imagePaths));
        }
        noteEntity.setContent(content);
        noteEntity.setTitle(title);
        noteEntity.setLastModified(VTBTimeUtils.currentDateParserLong());
        // An id of 0 marks an entity not yet stored, so it is inserted; any other id updates the
        // existing row.
        if (noteEntity.getId() == 0) {
            DataBaseManager.getInstance(mContext).getNoteDao().insert(noteEntity);
        } else {
            DataBaseManager.getInstance(mContext).getNoteDao().update(noteEntity);
        }
        ToastUtils.showShort("保存成功");
        // 返回上一页并传递结果
        Intent resultIntent = new Intent();
        // The caller receives the new modification time under the key create.
        resultIntent.putExtra("create",noteEntity.getLastModified());
        setResult(Activity.RESULT_OK, resultIntent);
        // 关闭当前活动，返回上一页
        finish();
    }
    private void selectImage(){
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage()) //全部.SelectMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setMaxSelectNum(1)// 最大图片选择数量
                .isDisplayCamera(false)// 是否显示拍照按钮 ture or false
                .setImageEngine(GlideEngine2.createGlideEngine())// 外部传入图片加载引擎，必传项
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {
                    }
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is used; with a maximum of one per pick, each
                        // successful pick appends one path, so repeated picks accumulate images.
                        if (result != null && !result.isEmpty()) {
                            String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                            imagePaths.add(path);
                            imageAdapter.notifyDataSetChanged();
                        }
                    }

                });
    }
    private void setupImageAdapter() {
        // 初始化 ImageAdapter
        imageAdapter = new ImageAdapter(this, imagePaths);
        binding.recyclerImage.setLayoutManager(new GridLayoutManager(this, 3)); // 设置 GridLayoutManager，每行 3 列
        binding.recyclerImage.setAdapter(imageAdapter);
    }
    public static void start(Context context, NoteEntity entity) {
        Intent starter = new Intent(context, AddNoteActivity.class);
        starter.putExtra("entity", entity);
        context.startActivity(starter);
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.etAddContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the untrimmed length of the body, so typing five characters shows 5
                // followed by the unit 字.
                binding.tvAddCount.setText(s.length()+"字");
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    @Override
    public void initView() {
        binding.tvAddTime.setText(VTBTimeUtils.getCurrentDate());
        binding.includeAddNoteBook.setTitleStr("读书笔记");
        binding.includeAddNoteBook.ivTitleRight.setVisibility(View.VISIBLE);
        binding.includeAddNoteBook.ivTitleRight.setImageResource(R.mipmap.aa_ds_ic5);
        setupImageAdapter();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Back leaves without saving, so nothing entered is stored.
        if (id==R.id.iv_title_back) {
            finish();
        }else if (id == R.id.iv_title_right){
            saveNoteBook();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_note_book);
        // Runs after the data binding layout is set because initData writes into the bound views.
        handleIntent();
    }
    /**
     * 申请存储权限后打开图片选择器
     */
    public void openImageGallery() {
        // Both storage permissions are requested; the picker opens only when the request reports
        // success, and a refusal does nothing further.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true,true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean success) {
                if (success){
                    selectImage();
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
