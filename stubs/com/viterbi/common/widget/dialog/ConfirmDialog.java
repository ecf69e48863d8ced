// Stand-in for the maker's com.viterbi.common base library, which no registry serves.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title (left out when empty), a message and two buttons; either button dismisses the dialog
 * before telling the listener.
 */
public class ConfirmDialog extends Dialog {
    protected final LinearLayout body;

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, CharSequence msg, String no, String yes, OnDialogClickListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(20);
        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, pad, pad, pad / 2);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = text(title, 18);
            tvTitle.setGravity(Gravity.CENTER);
            body.addView(tvTitle);
        }
        body.addView(text(msg, 15));
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button(no, listener::cancel), new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(button(yes, listener::confirm), new LinearLayout.LayoutParams(0, -2, 1));
        body.addView(buttons);
        setContentView(body);
    }

    protected TextView text(CharSequence s, int sp) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setPadding(0, 0, 0, dp(12));
        return tv;
    }

    protected int dp(int v) {
        return Math.round(v * getContext().getResources().getDisplayMetrics().density);
    }

    private Button button(String s, Runnable action) {
        Button b = new Button(getContext());
        b.setText(s);
        b.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        return b;
    }
}
