// Stand-in for the TxtReader library's reader page (com.bifan.txtreaderlib), which no registry serves.
package com.bifan.txtreaderlib.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;

/**
 * Shows the UTF-8 text of the "FilePath" file in one scrolling page. On leaving it returns
 * RESULT_OK with "currentProgress", the scroll position in percent (0 to 100).
 */
public class HwTxtPlayActivity extends Activity {
    private ScrollView scroll;
    private float progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("FilePath");
        String text = path == null ? null : FileIOUtils.readFile2String(path, "UTF-8");
        setTitle(path == null ? "" : new File(path).getName());
        TextView tv = new TextView(this);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextSize(18);
        tv.setText(text == null ? "无法打开文件" : text);
        scroll = new ScrollView(this);
        scroll.addView(tv);
        scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> trackProgress());
        setContentView(scroll);
    }

    private void trackProgress() {
        // Before the first layout both heights are 0 and nothing is known yet.
        if (scroll.getHeight() == 0) {
            return;
        }
        int range = scroll.getChildAt(0).getHeight() - scroll.getHeight();
        // Text that fits on one screen is read in full.
        progress = range <= 0 ? 100f : Math.min(100f, scroll.getScrollY() * 100f / range);
    }

    @Override
    public void onBackPressed() {
        // Finishing here, not through the platform's back handling, always sends the result.
        finish();
    }

    @Override
    public void finish() {
        trackProgress();
        setResult(RESULT_OK, new Intent().putExtra("currentProgress", progress));
        super.finish();
    }
}
