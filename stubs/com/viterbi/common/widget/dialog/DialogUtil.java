// Stand-in for the maker's com.viterbi.common base library, which no registry serves.
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class DialogUtil {
    public static void showConfirmRreceiptDialog(Context context, String title, String msg, ConfirmDialog.OnDialogClickListener listener) {
        new ConfirmDialog(context, title, msg, "取消", "确定", listener).show();
    }
}
