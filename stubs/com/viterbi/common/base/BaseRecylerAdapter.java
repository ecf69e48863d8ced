// Stand-in for the maker's com.viterbi.common base library, which no registry serves.
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows inflated from one layout and filled by convert. The list passed in is kept, not copied, so
 * the caller and the adapter share it.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private final int layoutId;
    private OnItemClickLitener onItemClickLitener;
    private OnItemLongClickLitener onItemLongClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, Object obj);
    }

    public interface OnItemLongClickLitener {
        void onItemLongClick(View view, int position);
    }

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    /**
     * Replaces the rows with the given ones; copied first, since callers often pass mDatas itself.
     */
    public void addAllAndClear(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        mDatas.clear();
        mDatas.addAll(copy);
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.onItemClickLitener = listener;
    }

    public void setOnLongItemClickLitener(OnItemLongClickLitener listener) {
        this.onItemLongClickLitener = listener;
    }

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyRecylerViewHolder holder = new MyRecylerViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
        // The position is read at click time, so rows moved since binding report where they are now.
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            if (onItemClickLitener != null && p != RecyclerView.NO_POSITION) {
                onItemClickLitener.onItemClick(v, p, mDatas.get(p));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            if (onItemLongClickLitener == null || p == RecyclerView.NO_POSITION) {
                return false;
            }
            onItemLongClickLitener.onItemLongClick(v, p);
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyRecylerViewHolder holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
