/*
 * Test helpers that read and drive a Robolectric screen. texts walks the view tree depth-first and
 * collects the visible text. find returns the first shown text view whose text matches exactly,
 * and tap clicks it. tap and waitFor end with idle, which runs the main looper's queued work due
 * within the next 100 ms of simulated time.
 */
package com.ixrotra.tool174;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers: what a screen shows, tapping by text, waiting for background work. */
public final class Screens {
    private Screens() {}

    /** The texts of the views a person sees, in tree order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view, or one clipped entirely off screen, is skipped along with its whole
        // subtree.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            // An empty text falls back to the hint, so an empty input box lists its placeholder.
            CharSequence s = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (s != null && s.length() > 0) {
                out.add(s.toString());
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The shown view whose text is exactly s. */
    public static View find(View v, String s) {
        // Only isShown is checked here, not the visible rect, and a hint never matches.
        if (v.isShown() && v instanceof TextView && s.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), s);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void tap(View root, String s) {
        View v = find(root, s);
        if (v == null) {
            throw new AssertionError("no view shows " + s + " in " + texts(root));
        }
        v.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until done holds (background threads deliver there), at most 10 s. */
    public static void waitFor(BooleanSupplier done) {
        // This runs at most 100 rounds of idle plus a 100 ms sleep. If done never holds, the loop
        // ends without failing.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs anything delivered during the last sleep before the caller checks the screen.
        idle();
    }
}
