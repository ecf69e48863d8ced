/*
 * Binds each NoteEntity to a row with its title, content, last-modified time and an optional
 * background image. The image view is shown and loaded with Glide only when the note's first image
 * path is non-null and non-empty. Otherwise the view is set to GONE, so the row takes no space for
 * it, and the time text comes from VTBTimeUtils.formatDateTime.
 */
package com.ixrotra.tool174.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hdsy.saq.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool174.entitys.NoteEntity;
import com.ixrotra.tool174.utils.VTBTimeUtils;

import java.util.List;

public class NoteAdapter extends BaseRecylerAdapter<NoteEntity> {
    private Context context;

    public NoteAdapter(Context context, List<NoteEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_note_bg);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_note_title);
        TextView tvContent = holder.itemView.findViewById(R.id.tv_note_content);
        TextView tvTime = holder.itemView.findViewById(R.id.tv_note_time);

        NoteEntity noteEntity = mDatas.get(position);
        // Only the first image path is shown; a note saved without pictures has an empty list.
        String url = noteEntity.getImgPath().isEmpty() ? null : noteEntity.getImgPath().get(0);
        // Visibility is set in both branches because rows are recycled. Without that, a row that
        // last showed an image would stay visible for a note that has none.
        if (url != null && !url.isEmpty()){
            imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(url)
                    .placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).into(imageView);
        }else {
            imageView.setVisibility(View.GONE);
        }

        tvTitle.setText(noteEntity.getTitle());
        tvContent.setText(noteEntity.getContent());
        tvTime.setText(VTBTimeUtils.formatDateTime(noteEntity.getLastModified()));
    }
}
