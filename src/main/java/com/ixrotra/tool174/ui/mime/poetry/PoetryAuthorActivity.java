/*
 * Offers a fixed set of author image buttons and opens PoetryActivity in author mode for the one
 * tapped, using the text of that view's tag as the author name.
 */
package com.ixrotra.tool174.ui.mime.poetry;

import android.os.Bundle;
import android.view.View;

import com.hdsy.saq.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.tool174.databinding.ActivityPoetryAuthorBinding;

public class PoetryAuthorActivity extends WrapperBaseActivity<ActivityPoetryAuthorBinding, BasePresenter> {
    @Override
    public void bindEvent() {
        // All clicks from the bound layout go through onClickCallback, which tells them apart by
        // view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeToolbar.setTitleStr("作者分类");
        // Places the shared content from BaseCoreManager into the container view.
        BaseCoreManager.getInstance().showInContainer(this,binding.container);

    }
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Each author view carries its name in its tag, so the title and filter in PoetryActivity
        // come from the tag text rather than from strings in this class.
        if (id == R.id.iv_title_back) {
            finish();
        }else if (id == R.id.iv_tym) {
            PoetryActivity.startAuthor(this,binding.ivTym.getTag().toString());
        }else if (id == R.id.iv_df) {
            PoetryActivity.startAuthor(this,binding.ivDf.getTag().toString());
        }else if (id == R.id.iv_lzy) {
            PoetryActivity.startAuthor(this,binding.ivLzy.getTag().toString());
        }else if (id == R.id.iv_ly) {
            PoetryActivity.startAuthor(this,binding.ivLy.getTag().toString());
        }else if (id == R.id.iv_ss) {
            PoetryActivity.startAuthor(this,binding.ivSs.getTag().toString());
        }else if (id == R.id.iv_was) {
            PoetryActivity.startAuthor(this,binding.ivWas.getTag().toString());
        }else if (id == R.id.iv_bjy) {
            PoetryActivity.startAuthor(this,binding.ivBjy.getTag().toString());
        }else if (id == R.id.iv_mhr) {
            PoetryActivity.startAuthor(this,binding.ivMhr.getTag().toString());
        }else if (id == R.id.iv_lb) {
            PoetryActivity.startAuthor(this,binding.ivLb.getTag().toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_poetry_author);
    }
}
