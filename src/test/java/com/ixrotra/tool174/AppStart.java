/*
 * Walks the app from launch through each main tab under Robolectric and prints every visible text
 * per screen. DataServer starts first and is stopped in finally, so a failure partway still stops
 * it. Each screen is reached as the app reaches it: tapping the consent dialog's button starts the
 * next activity, and that recorded Intent is replayed to build MainActivity.
 */
package com.ixrotra.tool174;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hdsy.saq.R;
import com.ixrotra.tool174.ui.mime.launcher.LauncherActivity;
import com.ixrotra.tool174.ui.mime.main.MainActivity;

import example.server.DataServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README): the host's part under Robolectric. Starts the real LauncherActivity with the
 * real App and the data-server stand-in, and prints what each screen shows. Run only by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        DataServer server = DataServer.start();
        try {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            // The launcher shows its consent dialog during setup, so the latest dialog is that
            // one.
            Dialog consent = ShadowDialog.getLatestDialog();
            print("consent dialog", consent.getWindow().getDecorView());
            Screens.tap(consent.getWindow().getDecorView(), "同意");
            Intent next = shadowOf(launcher).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            ViewPager2 pager = main.findViewById(R.id.main_page);
            RecyclerView fictions = main.findViewById(R.id.rv_book);
            // The fiction list fills from the server asynchronously; waiting for rows keeps the
            // first printed page from coming out empty.
            Screens.waitFor(() -> fictions.getAdapter().getItemCount() > 0);
            int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
            for (int tab : tabs) {
                main.findViewById(tab).performClick();
                Screens.idle();
                print("MainActivity, page " + pager.getCurrentItem(), main.getWindow().getDecorView());
            }
        } finally {
            server.stop();
        }
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen + " ==");
        for (String s : Screens.texts(root)) {
            // Newlines are flattened so each text prints as one indented line.
            System.out.println("  " + s.replace('\n', ' '));
        }
    }
}
