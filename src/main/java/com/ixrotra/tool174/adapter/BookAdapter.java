/*
 * Binds each BookBean from the base adapter's list to a row showing its cover and name. Glide
 * loads the cover from the bean's image URL and uses the same error drawable while loading and on
 * failure.
 */
package com.ixrotra.tool174.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hdsy.saq.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool174.entitys.BookBean;

import java.util.List;

public class BookAdapter extends BaseRecylerAdapter<BookBean> {
    private Context context;

    public BookAdapter(Context context, List<BookBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_image);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        BookBean bookBean = mDatas.get(position);
        // Glide's into() replaces any earlier request on this ImageView, so a recycled row does
        // not end up showing the previous book's cover.
        Glide.with(context).load(bookBean.getImageUrl())
                .placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).into(imageView);
        tvTitle.setText(bookBean.getName());
    }
}
