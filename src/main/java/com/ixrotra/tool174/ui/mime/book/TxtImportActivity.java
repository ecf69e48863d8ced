/*
 * Scans local storage for txt files through EBookSourceProvider and lists them in a RecyclerView,
 * tracking one chosen row in selectedIndex. The index starts at -1 and becomes 0 once a scan
 * returns any file. Tapping a row moves both the adapter highlight and selectedIndex. The right
 * title icon then returns the chosen file's name and path as the extras "filename" and "fileLink",
 * or shows a toast if nothing is chosen.
 */
package com.ixrotra.tool174.ui.mime.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hdsy.saq.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.tool174.adapter.TxtAdapter;
import com.ixrotra.tool174.databinding.ActivityTxtImportBinding;
import com.ixrotra.tool174.utils.EBookSourceProvider;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one local txt file and returns its name and path to the caller with result
 * code RESULT_FIRST_USER.
 */
public class TxtImportActivity extends BaseActivity<ActivityTxtImportBinding, BasePresenter> {
    /**
     * Replaced wholesale by each scan result; selectedIndex indexes into this list, so the adapter
     * is refilled from the same list to keep row positions and list indexes aligned.
     */
    private List<File> fileList = new ArrayList<>();
    private TxtAdapter txtAdapter;
    /**
     * -1 means no file is chosen; onClickCallback checks for a value of at least 0 before indexing
     * fileList.
     */
    private int selectedIndex = -1;

    //遍历电子书文件
    private void scanEBook() {
        // The callback swaps in the new list and refills the adapter. It preselects row 0 when at
        // least one file was found, and shows the empty-state text only when zero files came back.
        EBookSourceProvider.scanEBookByMineTypes(this,"txt", new Consumer<List<File>>() {
            @Override
            public void accept(List<File> files) throws Throwable {
                fileList = files;
                txtAdapter.addAllAndClear(fileList);
                if (txtAdapter.getItemCount() > 0) {
                    selectedIndex = 0;
                    txtAdapter.setSelectedPosition(0);
                }
                binding.tvDataEmpty.setVisibility(txtAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr("导入书籍");
        binding.includeTitleBar.ivTitleRight.setVisibility(View.VISIBLE);
        binding.includeTitleBar.ivTitleRight.setImageResource(R.mipmap.aa_dr_ic1);
        //遍历出本地的所有txt文件
        scanEBook();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        txtAdapter = new TxtAdapter(mContext, fileList, R.layout.rec_item_txt);
        binding.recycler.setAdapter(txtAdapter);
        // A row tap updates the adapter highlight, redraws all rows with notifyDataSetChanged,
        // then records the position that the confirm icon reads.
        txtAdapter.setOnItemClickLitener((view, position, bean) -> {
            txtAdapter.setSelectedPosition(position);
            txtAdapter.notifyDataSetChanged();
            selectedIndex = position;
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_right:
                // After an empty scan selectedIndex stays -1, so the confirm icon only shows the
                // toast and the screen stays open.
                if (selectedIndex >= 0) {
                    Intent intent = new Intent();
                    intent.putExtra("filename", fileList.get(selectedIndex).getName());
                    intent.putExtra("fileLink", fileList.get(selectedIndex).getPath());
                    // The result code is RESULT_FIRST_USER, not RESULT_OK, so the caller must check
                    // for it to read the extras.
                    setResult(Activity.RESULT_FIRST_USER, intent);
                    finish();
                } else {
                    ToastUtils.showShort("请选择书籍文件");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_txt_import);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }
}
