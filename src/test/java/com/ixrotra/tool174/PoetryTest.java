/*
 * Walks the poetry screens from the home tab: a category or author image opens PoetryActivity, and
 * a list row opens PoetryShowActivity. Each screen is built from the intent the previous one
 * started. A DataServer is started and stopped around every test. openPoems waits until the list
 * has rows before the checks read its texts. Assertions compare the toolbar title, the list's
 * texts and the poem page's fields with fixed poem text.
 */
package com.ixrotra.tool174;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hdsy.saq.R;
import com.ixrotra.tool174.ui.mime.main.MainActivity;
import com.ixrotra.tool174.ui.mime.main.QueryPresenterImpl;
import com.ixrotra.tool174.ui.mime.poetry.PoetryActivity;
import com.ixrotra.tool174.ui.mime.poetry.PoetryAuthorActivity;
import com.ixrotra.tool174.ui.mime.poetry.PoetryShowActivity;

import example.server.DataServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Poems by category, the poem page, poems by author. */
@RunWith(RobolectricTestRunner.class)
public class PoetryTest {
    /**
     * The full poem text, expected both in its list row and in the poem page's content view.
     */
    private static final String GUANJU = "关关雎鸠，在河之洲。窈窕淑女，君子好逑。参差荇菜，左右流之。窈窕淑女，寤寐求之。";
    private DataServer server;

    @Before
    public void setUp() {
        server = DataServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the image with that id on screen `from` and builds the activity it starts. */
    private static <T extends Activity> T tapAndOpen(Activity from, int imageId, Class<T> cls) {
        // Idling before the tap lets the previous screen finish its work; idling after the build
        // lets the new screen start its own.
        Screens.idle();
        from.findViewById(imageId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // The started intent must target cls before that activity is built from it.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T opened = Robolectric.buildActivity(cls, next).setup().get();
        Screens.idle();
        return opened;
    }

    /** Home tab (MainActivity page 0) → image → PoetryActivity, waited until its list holds rows. */
    private static PoetryActivity openPoems(Activity from, int imageId) {
        PoetryActivity poems = tapAndOpen(from, imageId, PoetryActivity.class);
        RecyclerView list = poems.findViewById(R.id.recycler_poetry);
        // Any row is enough to stop waiting; the tests then assert the exact row count themselves.
        Screens.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return poems;
    }

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Searches tv_title inside the toolbar only, so a tv_title elsewhere in the layout is not
     * read.
     */
    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.toolbar).findViewById(R.id.tv_title)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Only texts inside recycler_poetry are collected, so the toolbar title is not mistaken for a
     * listed poem.
     */
    private static List<String> texts(Activity a) {
        return Screens.texts(a.findViewById(R.id.recycler_poetry));
    }

    // 诗经 image → titled list of the 诗经 set's poems, name and content per row.
    @Test
    public void categoryImageListsThatSetsPoems() {
        PoetryActivity poems = openPoems(home(), R.id.iv_sj);
        assertEquals("诗经", title(poems));
        RecyclerView list = poems.findViewById(R.id.recycler_poetry);
        // Exactly two rows for this set; 静夜思 from another set must be absent.
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> shown = texts(poems);
        assertTrue(shown.toString(), shown.contains("关雎（节选）"));
        assertTrue(shown.contains(GUANJU));
        assertTrue(shown.contains("桃夭（节选）"));
        assertTrue(shown.contains("桃之夭夭，灼灼其华。之子于归，宜其室家。"));
        assertFalse(shown.contains("静夜思"));
    }

    // Error path: a non-10000 answer shows its msg as a toast; the list keeps its rows.
    @Test
    public void failedQueryToastsMsgAndKeepsList() {
        PoetryActivity poems = openPoems(home(), R.id.iv_sj);
        List<String> before = texts(poems);
        // A separate QueryPresenterImpl, given the open PoetryActivity, requests a dataId that is
        // expected not to exist.
        new QueryPresenterImpl(poems)
                .requestQuery("http://poetry-data.example/data/getOssUrlByDataId?dataId=NOPE");
        // No toast was shown earlier in this test, so the first toast to appear is the failure
        // message.
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView msg = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("数据不存在", msg.getText().toString());
        // The same texts in the same order as before the failed query.
        assertEquals(before, texts(poems));
    }

    // A tapped poem opens its page (author from belong, else type); the radio buttons switch the text.
    @Test
    public void poemPageShowsPoemAndSwitchesText() {
        PoetryActivity poems = openPoems(home(), R.id.iv_sj);
        RecyclerView list = poems.findViewById(R.id.recycler_poetry);

        // Row 0 is the first poem in the list; its click starts the poem page, which is built here
        // from that intent.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(poems).getNextStartedActivity();
        PoetryShowActivity show = Robolectric.buildActivity(PoetryShowActivity.class, next).setup().get();
        assertEquals("关雎（节选）", title(show));
        assertEquals("关雎（节选）", text(show, R.id.tv_name));
        assertEquals("诗经·周南", text(show, R.id.tv_author));
        assertEquals(GUANJU, text(show, R.id.tv_content));
        // rb_fy swaps in the translation and rb_sx the appreciation text, and rb_zw restores the
        // poem; each switch replaces tv_content.
        show.findViewById(R.id.rb_fy).performClick();
        assertEquals("雎鸠在河中小洲上关关和鸣，美好的姑娘是君子的好配偶；长短不齐的荇菜随水流动，君子日夜都在追求她。",
                text(show, R.id.tv_content));
        show.findViewById(R.id.rb_sx).performClick();
        assertEquals("以水鸟和鸣起兴，写男子对心上人的思慕，情感真挚而含蓄。", text(show, R.id.tv_content));
        show.findViewById(R.id.rb_zw).performClick();
        assertEquals(GUANJU, text(show, R.id.tv_content));

        // Empty belong: the author is the type.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Popping again returns the intent from this second click, because the first one was
        // already consumed.
        next = shadowOf(poems).getNextStartedActivity();
        show = Robolectric.buildActivity(PoetryShowActivity.class, next).setup().get();
        assertEquals("桃夭（节选）", text(show, R.id.tv_name));
        assertEquals("先秦·佚名", text(show, R.id.tv_author));
    }

    // 作者 → author page → 李白 → only 李白's 古诗词 poems.
    @Test
    public void authorImageListsOnlyThatAuthorsPoems() {
        // The author page is reached the same way as the lists; iv_lb on it then opens a list
        // narrowed to one author.
        PoetryAuthorActivity authors = tapAndOpen(home(), R.id.iv_zz, PoetryAuthorActivity.class);
        PoetryActivity poems = openPoems(authors, R.id.iv_lb);
        assertEquals("李白", title(poems));
        RecyclerView list = poems.findViewById(R.id.recycler_poetry);
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> shown = texts(poems);
        assertTrue(shown.toString(), shown.contains("静夜思"));
        assertTrue(shown.contains("望庐山瀑布"));
        // 绝句 must be absent, so the list holds only that author's poems and not the whole set.
        assertFalse(shown.contains("绝句"));
    }
}
