/*
 * Shows one FictionEntity handed over by start(), which puts it into the Intent as a Serializable
 * extra; initView reads it back and fills the bound views. The title bar and the detail title both
 * show the fiction's title, Glide loads the cover with the same error image as placeholder and
 * fallback, and the back icon finishes.
 */
package com.ixrotra.tool174.ui.mime.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.hdsy.saq.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool174.databinding.ActivityFictionDetailBinding;
import com.ixrotra.tool174.entitys.FictionEntity;

/**
 * Shows one fiction passed in as the "entity" extra: cover, title, author, type and description.
 */
public class FictionDetailActivity extends BaseActivity<ActivityFictionDetailBinding, BasePresenter> {

    public static void start(Context context, FictionEntity entity) {
        Intent intent = new Intent(context, FictionDetailActivity.class);
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_fiction_detail);
    }

    @Override
    public void initView() {
        FictionEntity entity = (FictionEntity) getIntent().getSerializableExtra("entity");
        // Without the extra, the screen stays on the bare layout instead of failing.
        if (entity == null) {
            return;
        }
        binding.includeTitleBar.setTitleStr(entity.getTitle());
        Glide.with(this).load(entity.getImg())
                .placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).into(binding.ivCover);
        binding.tvDetailTitle.setText(entity.getTitle());
        // Author and type are shown behind fixed label prefixes; a null field prints as "null"
        // after its label.
        binding.tvAuthor.setText("作者：" + entity.getAuthor());
        binding.tvType.setText("类型：" + entity.getType());
        binding.tvDesc.setText(entity.getDesc());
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
}
