/*
 * Fills each row with a PoetryEntity's name and content. It uses the holder's setText helper keyed
 * by view id, reading the entity from the base class's list at the bound position.
 */
package com.ixrotra.tool174.adapter;

import android.content.Context;

import com.hdsy.saq.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool174.entitys.PoetryEntity;

import java.util.List;

public class PoetryAdapter extends BaseRecylerAdapter<PoetryEntity> {
    private Context context;

    public PoetryAdapter(Context context, List<PoetryEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title, mDatas.get(position).getName());
        holder.setText(R.id.tv_content, mDatas.get(position).getContent());
    }
}
