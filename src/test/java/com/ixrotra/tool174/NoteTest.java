/*
 * Tests the notes tab of MainActivity and the note editor AddNoteActivity against the NoteDao from
 * DataBaseManager, with a DataServer running around each test. Notes either come in through the
 * UI, where open builds the editor from the intent that was started, or are inserted straight
 * through the dao. Results are then checked on screen and again through dao.queryAll. The helpers
 * type text, tap the save icon and read the latest toast. row climbs from a label to the
 * RecyclerView child holding it, so clicks land on the list item.
 */
package com.ixrotra.tool174;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.hdsy.saq.R;
import com.ixrotra.tool174.dao.DataBaseManager;
import com.ixrotra.tool174.dao.NoteDao;
import com.ixrotra.tool174.entitys.NoteEntity;
import com.ixrotra.tool174.ui.mime.main.MainActivity;
import com.ixrotra.tool174.ui.mime.note.AddNoteActivity;
import com.ixrotra.tool174.utils.VTBTimeUtils;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import example.server.DataServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The notes tab and writing or editing a note. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp") // a phone screen: on the default 470dp one the image grid gets no height
public class NoteTest {
    private DataServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Looked up after the server starts; the same dao seeds notes for the list test and reads back
     * what the editor saved.
     */
    private NoteDao dao;

    @Before
    public void setUp() {
        server = DataServer.start();
        dao = DataBaseManager.getInstance(app).getNoteDao();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * rb_three is the button for the notes page; idling after the click lets callers find that
     * page's views.
     */
    private MainActivity notesTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_three).performClick();
        Screens.idle();
        return main;
    }

    /**
     * Fails unless the intent targets AddNoteActivity, then builds the editor with that same
     * intent, so whatever extras it carries reach the activity.
     */
    private static AddNoteActivity open(Intent intent) {
        assertEquals(AddNoteActivity.class.getName(), intent.getComponent().getClassName());
        AddNoteActivity a = Robolectric.buildActivity(AddNoteActivity.class, intent).setup().get();
        Screens.idle();
        return a;
    }

    /**
     * setText replaces the whole field and fires its text watchers, which is what updates the
     * character counter checked later.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * iv_title_right is the save icon; the tests read the outcome afterwards from the toast, the
     * dao, the result or isFinishing.
     */
    private static void save(Activity a) {
        a.findViewById(R.id.iv_title_right).performClick();
        Screens.idle();
    }

    /**
     * Reads the android.R.id.message text inside the latest toast's view, which is how the refusal
     * messages are compared.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Walks up the parents from the label until the view whose parent is the list itself, which is
     * the item view for that note.
     */
    private static View row(RecyclerView rows, String title) {
        View v = Screens.find(rows, title);
        while (v.getParent() != rows) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Builds an unsaved entity; the varargs pics become a mutable ArrayList, so note("无图", "内容二",
     * t2) carries an empty image list.
     */
    private static NoteEntity note(String title, String content, long time, String... pics) {
        NoteEntity n = new NoteEntity();
        n.setTitle(title);
        n.setContent(content);
        n.setLastModified(time);
        n.setImgPath(new ArrayList<>(Arrays.asList(pics)));
        return n;
    }

    /** New note from the tab's add icon, a picture picked through PictureSelector, saved. */
    @Test
    public void writeNoteWithPicture() {
        MainActivity main = notesTab();
        main.findViewById(R.id.iv_add).performClick();
        AddNoteActivity add = open(shadowOf(main).getNextStartedActivity());

        type(add, R.id.et_add_title, "春晓");
        type(add, R.id.et_add_content, "春眠不觉晓");
        // 春眠不觉晓 has five characters, so the counter reads 5字; the title is not counted.
        assertEquals("5字", text(add, R.id.tv_add_count));

        // Grants both storage permissions, then advances the main looper by one second so work
        // posted after the grant has run before the grid is read.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView grid = add.findViewById(R.id.recycler_image);
        // Before any pick the grid holds a single item, the one containing add_image_button.
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.findViewById(R.id.add_image_button).performClick();
        Intent picker = shadowOf(add).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());

        // The picker screen is not run; one LocalMedia with matching path and real path is
        // delivered by calling the result listener held in the selector config.
        LocalMedia media = new LocalMedia();
        media.setPath("/sdcard/DCIM/a.jpg");
        media.setRealPath("/sdcard/DCIM/a.jpg");
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        Screens.idle();
        // One more child than before the pick, and an image_view is now inside the grid.
        assertEquals(2, grid.getChildCount());
        assertNotNull(grid.findViewById(R.id.image_view));

        save(add);
        // Exactly one stored note is expected, the one this save inserted, holding the picked path
        // in its image list.
        List<NoteEntity> all = dao.queryAll();
        assertEquals(1, all.size());
        NoteEntity saved = all.get(0);
        assertEquals("春晓", saved.getTitle());
        assertEquals("春眠不觉晓", saved.getContent());
        assertEquals(List.of("/sdcard/DCIM/a.jpg"), saved.getImgPath());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The result intent carries the saved note's lastModified under "create"; -1 is only the
        // default returned when that extra is missing.
        assertEquals(saved.getLastModified(), shadowOf(add).getResultIntent().getLongExtra("create", -1));
        assertTrue(add.isFinishing());
    }

    /** Save refuses an empty title, then a whitespace-only content, and stores nothing. */
    @Test
    public void saveRefusesEmptyTitleOrContent() {
        // An intent with no extras opens an empty form, as for a new note.
        AddNoteActivity add = open(new Intent(app, AddNoteActivity.class));
        save(add);
        assertEquals("请输入标题", toast());
        type(add, R.id.et_add_title, "标题");
        // Three spaces must count as empty content, so the check looks past whitespace rather than
        // only at the length.
        type(add, R.id.et_add_content, "   ");
        save(add);
        assertEquals("请输入内容", toast());
        assertTrue(dao.queryAll().isEmpty());
        // Neither refusal finishes the editor or writes to the dao.
        assertFalse(add.isFinishing());
    }

    /**
     * Notes with and without a picture list; long press + 确定 deletes one; a tap opens
     * the other in AddNoteActivity, whose save updates that row.
     */
    @Test
    public void notesTabListsDeletesAndEdits() {
        // Two distinct lastModified values, each formatted with VTBTimeUtils to find its own time
        // label on screen.
        long t1 = 1700000000000L;
        long t2 = 1710000000000L;
        dao.insert(note("有图", "内容一", t1, "/sdcard/DCIM/a.jpg"));
        dao.insert(note("无图", "内容二", t2));

        MainActivity main = notesTab();
        RecyclerView rows = main.findViewById(R.id.recycler);
        // The list may fill after the tab is shown, so the test waits for both notes to reach the
        // adapter.
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        View root = main.getWindow().getDecorView();
        List<String> shown = Screens.texts(root);
        for (String s : new String[] {"有图", "内容一", VTBTimeUtils.formatDateTime(t1),
                "无图", "内容二", VTBTimeUtils.formatDateTime(t2)}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        View noPicRow = row(rows, "无图");
        // iv_note_bg is visible for the note with an image path and gone for the one whose list is
        // empty.
        assertEquals(View.VISIBLE, row(rows, "有图").findViewById(R.id.iv_note_bg).getVisibility());
        assertEquals(View.GONE, noPicRow.findViewById(R.id.iv_note_bg).getVisibility());

        // A long press opens the confirm dialog; tapping 确定 must remove the note from both the
        // adapter and the dao.
        noPicRow.performLongClick();
        Screens.idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(ask.getWindow().getDecorView()).contains("确定删除该笔记吗?"));
        Screens.tap(ask.getWindow().getDecorView(), "确定");
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());
        List<NoteEntity> left = dao.queryAll();
        assertEquals(1, left.size());
        assertEquals("有图", left.get(0).getTitle());
        assertFalse(Screens.texts(root).contains("无图"));

        // Tapping the remaining row starts the editor for that note, which must show its title,
        // content and formatted time.
        row(rows, "有图").performClick();
        AddNoteActivity edit = open(shadowOf(main).getNextStartedActivity());
        assertEquals("有图", text(edit, R.id.et_add_title));
        assertEquals("内容一", text(edit, R.id.et_add_content));
        assertEquals(VTBTimeUtils.formatDateTime(t1), text(edit, R.id.tv_add_time));
        // Two items, the same count the new-note grid reached after one picked image.
        assertEquals(2, ((RecyclerView) edit.findViewById(R.id.recycler_image)).getAdapter().getItemCount());

        type(edit, R.id.et_add_content, "改过");
        save(edit);
        List<NoteEntity> after = dao.queryAll();
        assertEquals(1, after.size());
        // The id is unchanged, so the save updated the existing note instead of inserting another,
        // and it kept the image list.
        assertEquals(left.get(0).getId(), after.get(0).getId());
        assertEquals("改过", after.get(0).getContent());
        assertEquals(List.of("/sdcard/DCIM/a.jpg"), after.get(0).getImgPath());
        assertNotNull(shadowOf(edit).getResultIntent());
    }
}
