/*
 * Shows one poem passed in the intent, with its name as both toolbar title and heading, an author
 * line, and a body text that three radio buttons switch between the original content, the
 * translation and the thought field.
 */
package com.ixrotra.tool174.ui.mime.poetry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.hdsy.saq.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.tool174.databinding.ActivityPoetryShowBinding;
import com.ixrotra.tool174.entitys.PoetryEntity;

public class PoetryShowActivity extends WrapperBaseActivity<ActivityPoetryShowBinding, BasePresenter> {
    private PoetryEntity entity;

    public static void start(Context context, PoetryEntity entity){
        Intent intent = new Intent(context, PoetryShowActivity.class);
        intent.putExtra("entity",entity);
        context.startActivity(intent);
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Uses the same extra key as start; a missing extra leaves every text view unset.
        entity = (PoetryEntity) getIntent().getSerializableExtra("entity");
        if (entity != null) {
            binding.includeToolbar.setTitleStr(entity.getName());
            binding.tvName.setText(entity.getName());
            // The belong field is preferred for the author line; when it is null or empty the type
            // field is shown instead.
            String author = entity.getBelong()!=null && !entity.getBelong().isEmpty() ? entity.getBelong():entity.getType();
            binding.tvAuthor.setText(author);
            binding.tvContent.setText(entity.getContent());
        }
        // All three buttons share one listener; as a field initializer it is assigned when the
        // activity is constructed, so it is already set at this point.
        binding.rbFy.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbSx.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbZw.setOnCheckedChangeListener(onCheckedChangeListener);
        BaseCoreManager.getInstance().showInSecondaryContainer(this,binding.container5);
    }
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecked events are ignored, so only the button that becomes checked changes the
            // body text.
            if (isChecked) {
                int id = buttonView.getId();
                if (id == R.id.rb_zw) {
                    binding.tvContent.setText(entity.getContent());
                } else if (id == R.id.rb_fy) {
                    binding.tvContent.setText(entity.getTranslation()) ;
                } else if (id == R.id.rb_sx) {
                    binding.tvContent.setText(entity.getThought());
                }
            }
        }
    };
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_poetry_show);
    }
}
