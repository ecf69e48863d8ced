/*
 * Lists File entries, showing each name, a size for plain files or a child count for directories,
 * and a check mark on the selected position. convert compares each row with selectedPosition and
 * shows the checked icon on the match, hiding the unchecked icon everywhere else.
 * setSelectedPosition only stores the value, so the host must refresh the rows for a new selection
 * to show.
 */
package com.ixrotra.tool174.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hdsy.saq.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class TxtAdapter extends BaseRecylerAdapter<File> {
    private Context context;
    private int base = 1024;
    private String[] sizeUnit = {"B", "KB", "MB", "GB"};
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * The value -1 matches no adapter position, so no row shows as checked until a position is
     * set.
     */
    private int selectedPosition = -1;  // 记录选中的位置

    public TxtAdapter(Context context, List<File> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        TextView tvSize = (TextView) holder.getView(R.id.tv_size);

        // Both branches set the icon and visibility because a recycled holder still carries the
        // previous row's state.
        if (selectedPosition == position) {
            holder.setImageResource(R.id.check, R.mipmap.aa_dr_ic3);
            holder.getView(R.id.check).setVisibility(View.VISIBLE);
        } else {
            holder.setImageResource(R.id.check, R.mipmap.aa_dr_ic4);
            holder.getView(R.id.check).setVisibility(View.INVISIBLE);
        }
        File f = mDatas.get(position);
        holder.setText(R.id.tv_name, f.getName());
        if (f.isFile()) {
            String size = parseFileSize(f.length());
            tvSize.setText(size);
        } else {
            // A directory shows its child count; listFiles gives null when it cannot be read.
            File[] children = f.listFiles();
            tvSize.setText(String.format("%d项", children == null ? 0 : children.length));
        }
    }

    public String parseFileSize(Long fileSize) {
        // Zero returns early because Math.log(0) is negative infinity, which would make the unit
        // index meaningless.
        if (fileSize == 0) return "0B";
        // The unit index is the whole part of log base 1024 of the size. For 1536 bytes the ratio
        // is about 1.06, so the index is 1 and the value is 1.5, giving "1.50KB". For 1023 bytes
        // the index is 0, giving "1023.00B".
        int digitGroup = (int) (Math.log(fileSize) / Math.log(base));
        double value = fileSize / Math.pow(base, digitGroup);
        return decimalFormat.format(value) + sizeUnit[digitGroup];
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
