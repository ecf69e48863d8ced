// Stand-in for the maker's com.viterbi.common base library, which no registry serves.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the privacy policy or the user agreement, chosen by the "type" extra (a PRIVACY name),
 * filled in with the company, app, channel and the full text's address from the other extras.
 */
public class UserPrivacyOrAgreementActivity extends Activity {

    public enum PRIVACY {privacy, agreement}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String app = "《" + extra("replayAppName") + "》";
        String company = extra("replayCompanyName");
        String title = privacy ? "隐私政策" : "用户协议";
        String text = privacy
                ? app + title + "\n\n" + company + "深知个人信息对您的重要性。" + app
                + "仅在提供服务所必需的范围内收集和使用您的信息，不会出售给任何第三方。\n\n渠道：" + extra("channelType")
                + "\n全文：" + extra("app_privacy")
                : app + title + "\n\n欢迎使用" + app + "。本协议是您与" + company + "之间关于使用" + app
                + "的约定，使用即表示您同意本协议。\n\n全文：" + extra("app_terms");
        showText(this, title, text);
    }

    private String extra(String key) {
        String s = getIntent().getStringExtra(key);
        return s == null ? "" : s;
    }

    /**
     * Makes the activity a scrolling page of text, with web addresses as links.
     */
    static void showText(Activity activity, String title, CharSequence text) {
        activity.setTitle(title);
        TextView tv = new TextView(activity);
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextSize(15);
        tv.setAutoLinkMask(Linkify.WEB_URLS);
        tv.setText(text);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(tv);
        activity.setContentView(scroll);
    }
}
