/*
 * Drives the book features end to end under Robolectric: the fiction list and detail, adding a txt
 * through the import picker, reading with kept progress, the shelf's row menu, and NumTipSeekBar.
 * A DataServer runs for each test between setUp and tearDown. Books go into the real Room database
 * through DataBaseManager and txt files under external storage, so each test arranges its own rows
 * and files. Screen changes are followed by reading the next started Intent and building that
 * activity from it, since Robolectric only records started activities.
 */
package com.ixrotra.tool174;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bifan.txtreaderlib.ui.HwTxtPlayActivity;
import com.google.gson.Gson;
import com.hdsy.saq.R;
import com.ixrotra.tool174.dao.BookDao;
import com.ixrotra.tool174.dao.DataBaseManager;
import com.ixrotra.tool174.entitys.BookBean;
import com.ixrotra.tool174.entitys.FictionEntity;
import com.ixrotra.tool174.ui.mime.book.*;
import com.ixrotra.tool174.ui.mime.main.MainActivity;
import com.ixrotra.tool174.utils.NumTipSeekBar;

import example.server.DataServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

/** Fictions, adding a txt book, reading with kept progress, managing the shelf. */
@RunWith(RobolectricTestRunner.class)
public class BookTest {
    private DataServer server;
    /**
     * Kept so tests can pause and resume MainActivity, which makes the books tab reload the shelf.
     */
    private ActivityController<MainActivity> mainCtl;

    @Before public void setUp() { server = DataServer.start(); }

    @After public void tearDown() { server.stop(); }

    private static BookDao dao() {
        return DataBaseManager.getInstance(RuntimeEnvironment.getApplication()).getBookDao();
    }

    /**
     * Writes UTF-8 text at a path relative to external storage, making parent folders first, e.g.
     * "sub/b.txt" creates sub.
     */
    private static File txt(String rel, String text) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), rel);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static void store(String name, String path, float progress) {
        BookBean b = new BookBean();
        b.setName(name);
        b.setPath(path);
        b.setProgress(progress);
        dao().insert(b);
    }

    /**
     * Builds a fresh MainActivity and switches to the second tab, idling after each step so queued
     * work lands first.
     */
    private MainActivity booksTab() {
        mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainCtl.get();
        Screens.idle();
        main.findViewById(R.id.rb_two).performClick();
        Screens.idle();
        return main;
    }

    /**
     * Asserts the next started activity is cls, then builds it from that Intent so its extras
     * arrive as sent; this consumes the Intent, unlike peekNextStartedActivity.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /**
     * Idles first so layout has created holders; a position not laid out has none and the lookup
     * returns null.
     */
    private static View row(Activity a, int rv, int pos) {
        Screens.idle();
        return ((RecyclerView) a.findViewById(rv)).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static List<String> texts(Activity a) {
        return Screens.texts(a.getWindow().getDecorView());
    }

    /**
     * The books tab must show 15 distinct fictions, all from the server's JSON, and tapping one
     * must open a detail screen with its fields.
     */
    @Test
    public void fictionListShowsFifteenFromTheSetAndOpensDetail() throws Exception {
        Map<String, FictionEntity> byTitle = new HashMap<>();
        // The resource the server serves is parsed into a title map, so shown titles can be
        // checked and the tapped row's entity found by title.
        for (FictionEntity f : new Gson().fromJson(new InputStreamReader(DataServer.class.getResourceAsStream(
                "data/EFYIBPEJ985893343684997120.json"), StandardCharsets.UTF_8), FictionEntity[].class)) {
            byTitle.put(f.getTitle(), f);
        }
        MainActivity main = booksTab();
        RecyclerView rv = main.findViewById(R.id.rv_book);
        Screens.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = (RecyclerView.Adapter) rv.getAdapter();
        assertEquals(15, ad.getItemCount());
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 15; i++) {
            // Each position is bound into a fresh holder by hand, because only rows that fit on
            // screen have views to read.
            RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(i));
            ad.bindViewHolder(h, i);
            titles.add(((TextView) h.itemView.findViewById(R.id.tv_title)).getText().toString());
        }
        assertEquals(15, titles.size());
        assertTrue(byTitle.keySet().containsAll(titles));

        View first = row(main, R.id.rv_book, 0);
        FictionEntity f = byTitle.get(((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        first.performClick();
        List<String> shown = texts(next(main, FictionDetailActivity.class));
        // Title and description appear as given; author and type appear behind their label
        // prefixes.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(f.getTitle(), "作者：" + f.getAuthor(),
                "类型：" + f.getType(), f.getDesc())));
    }

    /**
     * The import list shows both files, keeps a row whose file vanished, moves the single check on
     * tap and returns the pick, and saving shelves it.
     */
    @Test
    public void txtFilePickedFromStorageIsSavedAndShelved() throws Exception {
        // 1536 'x' characters are 1536 UTF-8 bytes, shown as 1536 / 1024 = "1.50KB".
        File a = txt("a.txt", new String(new char[1536]).replace('\0', 'x'));
        File b = txt("sub/b.txt", "第二本");
        MainActivity main = booksTab();
        View add = main.findViewById(R.id.iv_add_book);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        AddBookActivity addBook = next(main, AddBookActivity.class);
        addBook.findViewById(R.id.ll_select_file).performClick();
        // Peeked, not taken, so next() still consumes it; the same Intent later routes the result
        // back.
        Intent pick = shadowOf(addBook).peekNextStartedActivity();
        TxtImportActivity imp = next(addBook, TxtImportActivity.class);
        RecyclerView rv = imp.findViewById(R.id.recycler);
        Screens.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // The scan sorts each directory, so root a.txt comes before sub/b.txt.
        assertTrue(texts(imp).containsAll(Arrays.asList("a.txt", "1.50KB", "b.txt")));
        // After a.txt is deleted, rebinding its row still shows the entry already scanned.
        assertTrue(a.delete());
        rv.getAdapter().notifyItemChanged(0);
        Screens.idle();
        assertTrue(texts(imp).contains("a.txt"));
        assertEquals(View.VISIBLE, row(imp, R.id.recycler, 0).findViewById(R.id.check).getVisibility());
        // Tapping row 1 moves the check from row 0, so only one row is marked.
        row(imp, R.id.recycler, 1).performClick();
        assertEquals(View.VISIBLE, row(imp, R.id.recycler, 1).findViewById(R.id.check).getVisibility());
        assertEquals(View.INVISIBLE, row(imp, R.id.recycler, 0).findViewById(R.id.check).getVisibility());
        imp.findViewById(R.id.iv_title_right).performClick();
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(imp).getResultCode());
        Intent data = shadowOf(imp).getResultIntent();
        assertEquals("b.txt", data.getStringExtra("filename"));
        assertEquals(b.getPath(), data.getStringExtra("fileLink"));

        // 1 is RESULT_FIRST_USER's value, which AddBookActivity's launcher accepts.
        shadowOf(addBook).receiveResult(pick, 1, data);
        Screens.idle();
        assertTrue(texts(addBook).contains("b.txt"));
        // The name field is empty, so the book is named "b" after "b.txt".
        addBook.findViewById(R.id.iv_title_right).performClick();
        List<BookBean> books = dao().queryAll();
        assertEquals(1, books.size());
        assertEquals("b", books.get(0).getName());
        assertEquals(b.getPath(), books.get(0).getPath());
        assertTrue(addBook.isFinishing());

        // After a resume the shelf holds a book, so the add button hides and the new title shows.
        mainCtl.pause().resume();
        Screens.waitFor(() -> add.getVisibility() == View.GONE);
        assertEquals(View.GONE, add.getVisibility());
        assertTrue(texts(main).contains("b"));
    }

    /**
     * With no file chosen, both screens only toast and stay open, leaving the table empty; with no
     * txt on storage the import list shows its empty message.
     */
    @Test
    public void withoutATxtFileNothingIsPickedOrSaved() {
        AddBookActivity addBook = Robolectric.buildActivity(AddBookActivity.class).setup().get();
        Screens.idle();
        addBook.findViewById(R.id.iv_title_right).performClick();
        assertEquals("请选择书籍文件", toast());
        assertTrue(dao().queryAll().isEmpty());
        assertFalse(addBook.isFinishing());

        TxtImportActivity imp = Robolectric.buildActivity(TxtImportActivity.class).setup().get();
        Screens.waitFor(() -> texts(imp).contains("暂无txt文件"));
        assertTrue(texts(imp).contains("暂无txt文件"));
        imp.findViewById(R.id.iv_title_right).performClick();
        assertEquals("请选择书籍文件", toast());
        assertFalse(imp.isFinishing());
    }

    /**
     * Opens a shelved book in HwTxtPlayActivity with its path under "FilePath"; only an OK result
     * stores the returned "currentProgress".
     */
    @Test
    public void readingAShelvedBookKeepsItsProgress() throws Exception {
        File f = txt("book.txt", "第一章 开始");
        store("书一", f.getPath(), 0);
        MainActivity main = booksTab();
        RecyclerView shelf = main.findViewById(R.id.rv_book_list);
        Screens.waitFor(() -> shelf.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, main.findViewById(R.id.iv_add_book).getVisibility());
        row(main, R.id.rv_book_list, 0).performClick();
        Intent read = shadowOf(main).peekNextStartedActivity();
        assertEquals(f.getPath(), read.getStringExtra("FilePath"));
        assertTrue(texts(next(main, HwTxtPlayActivity.class)).contains("第一章 开始"));

        // A cancelled result carrying 9 leaves the stored progress at 0.
        shadowOf(main).receiveResult(read, Activity.RESULT_CANCELED, new Intent().putExtra("currentProgress", 9f));
        assertEquals(0f, dao().queryAll().get(0).progress, 0f);
        // A second row is stored before the OK result, so the reload after it must show both
        // titles; 42.5 lands on the first row, the opened book.
        store("书二", f.getPath(), 0);
        shadowOf(main).receiveResult(read, Activity.RESULT_OK, new Intent().putExtra("currentProgress", 42.5f));
        assertEquals(42.5f, dao().queryAll().get(0).progress, 0f);
        Screens.waitFor(() -> shelf.getAdapter().getItemCount() == 2);
        assertTrue(texts(main).containsAll(Arrays.asList("书一", "书二")));
    }

    /**
     * Opens row 0's more menu and returns the newest popup's ListView.
     */
    private ListView menu(BookShelfActivity shelf) {
        row(shelf, R.id.recycler, 0).findViewById(R.id.iv_book_more).performClick();
        Screens.idle();
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Runs rename, share and delete on one stored book, checking the database and the screens
     * after each.
     */
    @Test
    public void shelfRowsRenameShareAndDelete() throws Exception {
        File path = txt("s.txt", "分享的书");
        store("旧名", path.getPath(), 42f);
        MainActivity main = booksTab();
        main.findViewById(R.id.tv_bookshelf_more).performClick();
        BookShelfActivity shelf = next(main, BookShelfActivity.class);
        View r = row(shelf, R.id.recycler, 0);
        // A stored progress of 42 shows as 42 on the seek bar and as "42%".
        assertEquals(42, ((NumTipSeekBar) r.findViewById(R.id.progressBar)).getSelectProgress());
        assertTrue(texts(shelf).containsAll(Arrays.asList("旧名", "42%")));

        ListView list = menu(shelf);
        ListAdapter m = list.getAdapter();
        assertEquals(3, m.getCount());
        assertEquals(Arrays.asList("重命名", "分享", "删除"), Arrays.asList(m.getItem(0), m.getItem(1), m.getItem(2)));
        list.performItemClick(null, 0, 0);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_album_content)).setText("新名");
        d.findViewById(R.id.tv_right).performClick();
        Screens.idle();
        assertEquals("新名", dao().queryAll().get(0).getName());
        assertTrue(texts(shelf).contains("新名"));

        menu(shelf).performItemClick(null, 1, 1);
        Intent chooser = shadowOf(shelf).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Querying the shared Uri shows the provider resolves it to s.txt with the file's real
        // size.
        try (Cursor c = shelf.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("s.txt", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(path.length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }

        // Delete empties the table and the shelf list; after a resume the main tab shows its add
        // button again.
        menu(shelf).performItemClick(null, 2, 2);
        Screens.idle();
        assertTrue(dao().queryAll().isEmpty());
        assertEquals(0, ((RecyclerView) shelf.findViewById(R.id.recycler)).getAdapter().getItemCount());
        mainCtl.pause().resume();
        Screens.waitFor(() -> main.findViewById(R.id.iv_add_book).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_book_list)).getAdapter().getItemCount());
    }

    /**
     * At xhdpi (density 2) a 10dp radius is 20 px and a 4dp halo is 8 px; the expected height 56
     * is 2 × (20 + 8).
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void progressBarSizesItsHaloOnceAndMapsTapsFromTheStart() {
        NumTipSeekBar bar = new NumTipSeekBar(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.circle_button_radius, "10dp").addAttribute(R.attr.circle_aperture_width, "4dp")
                .addAttribute(R.attr.start_progress, "20").addAttribute(R.attr.max_progress, "100").build());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.addView(bar);
        int any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bar.measure(any, any);
        assertEquals(56, bar.getMeasuredHeight());
        bar.layout(0, 0, 200, 56);
        bar.draw(new Canvas(Bitmap.createBitmap(200, 56, Bitmap.Config.ARGB_8888)));
        // A tap at x = 100, the middle of the 200 px width, expects 60: halfway from start 20 to
        // max 100, 20 + (100 − 20) / 2.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 28, 0));
        assertEquals(60, bar.getSelectProgress());
    }
}
