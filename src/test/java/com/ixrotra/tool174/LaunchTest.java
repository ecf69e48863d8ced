/*
 * Drives the launcher's consent dialog, the main screen's tab bar and the my tab under
 * Robolectric, with a DataServer started before each test and stopped after it. Tests tap views
 * through the Screens helpers, then read what an activity started with
 * shadowOf(...).getNextStartedActivity(), which hands out each started intent once. The helpers
 * next, page and assertMainOpened therefore consume intents in the order the taps produced them.
 * Consent is read back through SharedPreferencesUtil and the personalized setting through
 * BaseCoreManager, so stored values are checked as well as the screen.
 */
package com.ixrotra.tool174;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.hdsy.saq.R;
import com.ixrotra.tool174.common.App;
import com.ixrotra.tool174.ui.mime.launcher.LauncherActivity;
import com.ixrotra.tool174.ui.mime.main.MainActivity;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import example.server.DataServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Start and consent, the main tabs and the my tab. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The application context whose stored consent flag and personalized setting the assertions
     * read back.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private DataServer server;

    @Before
    public void setUp() {
        // A new server for every test, stopped again in tearDown, so no test shares a server
        // instance with another.
        server = DataServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** First start asks, the links open the pages, 同意 stores consent and opens main; the next start skips the dialog. */
    @Test
    public void firstStartAgreeThenNextStartGoesStraightToMain() {
        // setup() takes the launcher through create, start and resume, and the consent dialog is
        // expected to be showing by then.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        View dv = consent.getWindow().getDecorView();
        // containsAll passes whatever order the labels come in and whatever other text the dialog
        // shows.
        assertTrue(Screens.texts(dv).containsAll(java.util.Arrays.asList("《隐私政策》", "《用户协议》", "不同意", "同意")));

        // Each link tap must start one page; page() pops that intent, so the agreement tap's
        // intent is the next one in the queue.
        Screens.tap(dv, "《隐私政策》");
        Intent privacy = page(launcher, "privacy", "示例企业");
        assertEquals(App.CHANNEL_NAME, privacy.getStringExtra("channelType"));
        assertEquals(App.PRIVACY_URL, privacy.getStringExtra("app_privacy"));
        Screens.tap(dv, "《用户协议》");
        assertEquals(App.TERMS_URL, page(launcher, "agreement", "示例企业").getStringExtra("app_terms"));
        // Links leave the dialog up and the consent flag unset; only the agree button is expected
        // to write it.
        assertTrue("links keep the dialog open", consent.isShowing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(app));

        Screens.tap(dv, "同意");
        assertFalse(consent.isShowing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(app));
        // Pops the MainActivity intent started by the first launcher and checks that launcher is
        // finishing.
        assertMainOpened(launcher);

        // The second launcher reads the flag stored above; the latest dialog is still the first
        // object, so no new dialog was built.
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertSame("no new dialog", consent, ShadowDialog.getLatestDialog());
        assertMainOpened(again);
    }

    /** 不同意 exits every activity of the app and stores nothing, so the dialog returns. */
    @Test
    public void disagreeExitsAndStoresNothing() {
        // MainActivity is started first so the exit can be seen reaching an activity other than
        // the launcher.
        Activity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        Screens.tap(consent.getWindow().getDecorView(), "不同意");
        assertTrue(launcher.isFinishing());
        assertTrue("exit finishes all activities", other.isFinishing());
        // Null means no intent was started at all, so MainActivity was not opened.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(app));

        // With nothing stored, a fresh launcher must show a new dialog, a different object from
        // the first.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertTrue("asked again", ShadowDialog.getLatestDialog() != consent && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Each button selects its page, and setting the page checks its button. */
    @Test
    public void tabsAndPagerFollowEachOther() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idled after each step so the pager and buttons are read only after the click has been
        // handled.
        Screens.idle();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // tabs[i] is the button for pager page i, so the loop index is also the expected current
        // item.
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        assertEquals(0, pager.getCurrentItem());
        // The order 1, 2, 3, 0 visits every page and returns to the first, so each button is
        // clicked while another page is current.
        for (int i : new int[] {1, 2, 3, 0}) {
            main.findViewById(tabs[i]).performClick();
            Screens.idle();
            assertEquals(i, pager.getCurrentItem());
            assertChecked(main, tabs, i);
        }
        // The second pass moves the pager directly, without smooth scrolling and in another order;
        // the buttons must follow it.
        for (int i : new int[] {3, 1, 2, 0}) {
            pager.setCurrentItem(i, false);
            Screens.idle();
            assertEquals(i, pager.getCurrentItem());
            assertChecked(main, tabs, i);
        }
    }

    /** The switch shows and stores the setting, the rows open their pages, 隐私设置 stays hidden. */
    @Test
    public void myTabSwitchAndRows() {
        BaseCoreManager core = BaseCoreManager.getInstance();
        // Stored as off before the activity is built, so the switch's first state must come from
        // storage.
        core.setPersonalizedEnabled(app, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        Screens.idle();
        View root = main.getWindow().getDecorView();

        CompoundButton gxh = main.findViewById(R.id.st_gxh);
        assertFalse("shows the stored value", gxh.isChecked());
        // Two clicks: off to on, then back to off, each one expected to be written through to
        // BaseCoreManager.
        gxh.performClick();
        assertTrue(core.isPersonalizedEnabled(app));
        gxh.performClick();
        assertFalse(core.isPersonalizedEnabled(app));

        // The hidden row is checked twice, by the container's visibility and by its label missing
        // from the texts on screen.
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());
        assertFalse(Screens.texts(root).contains("隐私设置"));

        // Each row tap is followed by exactly one next() or page() call, which pops that row's
        // intent in tap order.
        row(root, "意见反馈");
        assertEquals(FeedbackActivity.class.getName(), next(main).getComponent().getClassName());
        row(root, "关于我们");
        assertEquals(AboutActivity.class.getName(), next(main).getComponent().getClassName());
        row(root, "用户协议");
        Intent terms = page(main, "agreement", "示例工作室");
        assertEquals(App.TERMS_URL, terms.getStringExtra("app_terms"));
        row(root, "隐私政策");
        Intent privacy = page(main, "privacy", "示例工作室");
        assertEquals(App.CHANNEL_NAME, privacy.getStringExtra("channelType"));
        assertEquals(App.PRIVACY_URL, privacy.getStringExtra("app_privacy"));
        // After the four rows no intent is left in the queue, so each row started exactly one
        // activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Clicks the label's direct parent, so the label must sit directly inside the clickable row;
     * the failure message lists every text on screen.
     */
    private static void row(View root, String label) {
        View text = Screens.find(root, label);
        assertNotNull("no row " + label + " in " + Screens.texts(root), text);
        ((View) text.getParent()).performClick();
        Screens.idle();
    }

    /**
     * Pops the next intent started by a and fails if there is none; a second call returns the
     * intent after it.
     */
    private static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", i);
        return i;
    }

    /** The next started intent: the privacy/agreement page of the given type, from the given company, for the app 善语. */
    private static Intent page(Activity from, String type, String company) {
        // Checks the component and the extras type, replayAppName and replayCompanyName shared by
        // both page types.
        Intent i = next(from);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(type, i.getStringExtra("type"));
        assertEquals("善语", i.getStringExtra("replayAppName"));
        assertEquals(company, i.getStringExtra("replayCompanyName"));
        // The page itself must open with these extras.
        Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, i).setup();
        // Returned so the caller can check the extras that differ by type, such as channelType and
        // the URLs.
        return i;
    }

    /**
     * Consumes one intent, so it must be called once per launcher that opened main.
     */
    private static void assertMainOpened(LauncherActivity launcher) {
        assertEquals(MainActivity.class.getName(), next(launcher).getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    /**
     * Exactly one button, the one at index page, may be checked; page 2 expects false, false,
     * true, false for rb_one through rb_my.
     */
    private static void assertChecked(Activity main, int[] tabs, int page) {
        for (int j = 0; j < tabs.length; j++) {
            assertEquals("button " + j + " on page " + page, j == page, ((RadioButton) main.findViewById(tabs[j])).isChecked());
        }
    }
}
