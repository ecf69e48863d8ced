// Stand-in for the maker's com.viterbi.common base library, which no registry serves.
package com.viterbi.common.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * First-start consent: links to the privacy policy and the user agreement (the dialog stays open
 * while they show), then 同意 or 不同意, each of which closes it. Back does not close it.
 */
public class PermissionsDialog extends ConfirmDialog {

    public interface Callback {
        void onYinsi();

        void onXieyi();

        void onYes();

        void onNo();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context, "用户协议和隐私政策", "欢迎使用！我们非常重视您的个人信息和隐私保护。使用前请阅读并同意以下协议：",
                "不同意", "同意", new OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        callback.onYes();
                    }

                    @Override
                    public void cancel() {
                        callback.onNo();
                    }
                });
        setCancelable(false);
        LinearLayout links = new LinearLayout(context);
        links.addView(link("《隐私政策》", callback::onYinsi));
        links.addView(link("《用户协议》", callback::onXieyi));
        // Goes above the button row, the last child.
        body.addView(links, body.getChildCount() - 1);
    }

    private TextView link(String s, Runnable action) {
        TextView tv = text(s, 15);
        tv.setTextColor(Color.rgb(0x1E, 0x88, 0xE5));
        tv.setPadding(0, 0, dp(12), dp(12));
        tv.setOnClickListener(v -> action.run());
        return tv;
    }
}
