/*
 * Binds each BookBean to a row with a cover, a title, a reading-progress seek bar with a
 * percentage label, and a "more" icon. Tapping the icon opens an XPopup list with rename, share
 * and delete entries. The chosen entry goes to the matching BookItemListener callback along with
 * the bean bound to that row. The listener comes in through the constructor, and when it is null,
 * menu choices do nothing.
 */
package com.ixrotra.tool174.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hdsy.saq.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.VtbLogUtil;
import com.ixrotra.tool174.entitys.BookBean;
import com.ixrotra.tool174.utils.NumTipSeekBar;

import java.util.List;

public class BookSeekBarAdapter extends BaseRecylerAdapter<BookBean> {
    private Context context;
    private BookItemListener listener;

    /**
     * The host implements these callbacks to act on a row's menu choice. Each callback receives
     * the bean that was bound to the row whose icon was tapped.
     */
    public interface BookItemListener {
        void onDeleteItem(BookBean file);

        void onRenameItem(BookBean file);

        void onShareItem(BookBean file);
    }

    public BookSeekBarAdapter(Context context, List<BookBean> datas, int layoutId, BookItemListener bookItemListener) {
        super(context, datas, layoutId);
        this.context = context;
        this.listener = bookItemListener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_book_image);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_book_title);
        NumTipSeekBar progressBar = holder.itemView.findViewById(R.id.progressBar);
        ImageView ivMore = holder.itemView.findViewById(R.id.iv_book_more);
        TextView tvProgress = holder.itemView.findViewById(R.id.tv_book_progress);

        BookBean bookBean = mDatas.get(position);
        // The bar is set from the progress field cast to int, while the label text is built from
        // getProgress(). Each reads its own source, so changing one does not change the other.
        progressBar.setProgress((int) bookBean.progress);
        tvProgress.setText(bookBean.getProgress() + "%");

        VtbLogUtil.d("BookAdapter", "convert: " + bookBean.getImageUrl());
        // A blank URL skips loading and clears a recycled row's request, which leaves its
        // placeholder; a null URL would throw here.
        if (!bookBean.getImageUrl().isEmpty()){
            Glide.with(context).load(bookBean.getImageUrl())
                    .placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).into(imageView);
        } else {
            Glide.with(context).clear(imageView);
        }
        tvTitle.setText(bookBean.getName());

        // A fresh builder is made on every bind and captured by this row's click listener. Because
        // setOnClickListener replaces the listener a recycled row carried, the menu acts on the
        // bean bound here, not on an earlier item's.
        XPopup.Builder popupMenuBuilder = new XPopup.Builder(context)
                .I丨L(false)
                .Ilil(ivMore);

        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //菜单选项
                popupMenuBuilder.asAttachList(new String[]{"重命名", "分享", "删除"}, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The switch dispatches on the entry text rather than the index, so these
                        // case labels must match the strings in the array above exactly. Text that
                        // matches no case falls through with no action.
                        switch (text) {
                            case "重命名":
                                // Each case checks for a null listener because the constructor
                                // stores whatever it is given without a check.
                                if (BookSeekBarAdapter.this.listener!=null){
                                    BookSeekBarAdapter.this.listener.onRenameItem(bookBean);
                                }
                                break;
                            case "删除":
                                if (BookSeekBarAdapter.this.listener!=null){
                                    BookSeekBarAdapter.this.listener.onDeleteItem(bookBean);
                                }
                                break;
                            case "分享":
                                if (BookSeekBarAdapter.this.listener!=null){
                                    BookSeekBarAdapter.this.listener.onShareItem(bookBean);
                                }
                                break;
                        }
                    }
                }).show();
            }
        });
    }
}
