/*
 * Binds each FictionEntity to a row with a cover image and title. A non-empty image string is
 * loaded through Glide, with the error drawable as placeholder and fallback; otherwise the view's
 * pending request is cleared.
 */
package com.ixrotra.tool174.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hdsy.saq.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool174.entitys.FictionEntity;

import java.util.List;

/**
 * Row data comes from the base class's mDatas list, indexed by the position passed to convert.
 */
public class FictionAdapter extends BaseRecylerAdapter<FictionEntity> {
    private Context context;
    public FictionAdapter(Context context, List<FictionEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_image);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        FictionEntity fictionEntity = mDatas.get(position);

        // An empty image string skips loading and clears a recycled row's request, which leaves
        // its placeholder; a null one would throw.
        if (!fictionEntity.getImg().isEmpty()) {
            Glide.with(context).load(fictionEntity.getImg())
                    .placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).into(imageView);
        } else {
            Glide.with(context).clear(imageView);
        }
        tvTitle.setText(fictionEntity.getTitle());
    }

}
