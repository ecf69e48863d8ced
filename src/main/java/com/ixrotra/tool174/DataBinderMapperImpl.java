/*
 * Connects Android layout resource ids and root-view tags to the data-binding class for each of
 * seventeen layouts, and supplies the mappers of other modules through collectDependencies. In
 * getDataBinder, INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local constant from 1
 * to 17. That constant picks a switch case, which checks the view's tag string before building the
 * matching binding. getLayoutId goes the other way, from a tag string back to a layout resource
 * id, and convertBrIdToString turns a small binding-variable id into its name. All tables are
 * static and filled once by static initializers, so instances carry no state of their own.
 */
package com.ixrotra.tool174;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hdsy.saq.R;
import com.ixrotra.tool174.databinding.ActivityAddBookBindingImpl;
import com.ixrotra.tool174.databinding.ActivityAddNoteBookBindingImpl;
import com.ixrotra.tool174.databinding.ActivityBookshelfBindingImpl;
import com.ixrotra.tool174.databinding.ActivityFictionDetailBindingImpl;
import com.ixrotra.tool174.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.tool174.databinding.ActivityMainBindingImpl;
import com.ixrotra.tool174.databinding.ActivityPoetryAuthorBindingImpl;
import com.ixrotra.tool174.databinding.ActivityPoetryBindingImpl;
import com.ixrotra.tool174.databinding.ActivityPoetryShowBindingImpl;
import com.ixrotra.tool174.databinding.ActivityTxtImportBindingImpl;
import com.ixrotra.tool174.databinding.FraMain01BindingImpl;
import com.ixrotra.tool174.databinding.FraMain02BindingImpl;
import com.ixrotra.tool174.databinding.FraMain03BindingImpl;
import com.ixrotra.tool174.databinding.FraMainMyBindingImpl;
import com.ixrotra.tool174.databinding.ItemRenameBindingImpl;
import com.ixrotra.tool174.databinding.LayoutTitleBarBindingImpl;
import com.ixrotra.tool174.databinding.RecItemTxtBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * kept to mean that a layout id is not one of this module's layouts.
     */
    private static final int LAYOUT_ACTIVITYADDBOOK = 1;

    private static final int LAYOUT_ACTIVITYADDNOTEBOOK = 2;

    private static final int LAYOUT_ACTIVITYBOOKSHELF = 3;

    private static final int LAYOUT_ACTIVITYFICTIONDETAIL = 4;

    private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

    private static final int LAYOUT_ACTIVITYMAIN = 6;

    private static final int LAYOUT_ACTIVITYPOETRY = 7;

    private static final int LAYOUT_ACTIVITYPOETRYAUTHOR = 8;

    private static final int LAYOUT_ACTIVITYPOETRYSHOW = 9;

    private static final int LAYOUT_ACTIVITYTXTIMPORT = 10;

    private static final int LAYOUT_FRAMAIN01 = 11;

    private static final int LAYOUT_FRAMAIN02 = 12;

    private static final int LAYOUT_FRAMAIN03 = 13;

    private static final int LAYOUT_FRAMAINMY = 14;

    private static final int LAYOUT_ITEMRENAME = 15;

    private static final int LAYOUT_LAYOUTTITLEBAR = 16;

    private static final int LAYOUT_RECITEMTXT = 17;

    /**
     * The initial capacity of 17 matches the entries put below. Keys are R.layout resource ids and
     * values are the local constants that the switch statements select on.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_book, LAYOUT_ACTIVITYADDBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_note_book, LAYOUT_ACTIVITYADDNOTEBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookshelf, LAYOUT_ACTIVITYBOOKSHELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fiction_detail, LAYOUT_ACTIVITYFICTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poetry, LAYOUT_ACTIVITYPOETRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poetry_author, LAYOUT_ACTIVITYPOETRYAUTHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poetry_show, LAYOUT_ACTIVITYPOETRYSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_txt_import, LAYOUT_ACTIVITYTXTIMPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rename, LAYOUT_ITEMRENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_txt, LAYOUT_RECITEMTXT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added. These mappers are returned alongside
        // this one so that layouts belonging to those modules can be resolved by their own mapper
        // rather than here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.library.middle.DataBinderMapperImpl());
        result.add(new com.viterbi.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId gives 0. That fails the test below, so the method returns null
        // instead of throwing, which leaves the layout to another mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked for null once, before the switch, because every case compares it
            // against a string. A known layout whose root view has no tag therefore fails with a
            // RuntimeException rather than an IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Each case accepts only the exact string "layout/<layout name>_0". For example,
                // layoutId R.layout.activity_add_book with tag "layout/activity_add_book_0" yields
                // an ActivityAddBookBindingImpl, while any other non-null tag throws
                // IllegalArgumentException naming the tag received.
                case  LAYOUT_ACTIVITYADDBOOK: {
                    if ("layout/activity_add_book_0".equals(tag)) {
                        return new ActivityAddBookBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_book is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDNOTEBOOK: {
                    if ("layout/activity_add_note_book_0".equals(tag)) {
                        return new ActivityAddNoteBookBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_note_book is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBOOKSHELF: {
                    if ("layout/activity_bookshelf_0".equals(tag)) {
                        return new ActivityBookshelfBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bookshelf is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFICTIONDETAIL: {
                    if ("layout/activity_fiction_detail_0".equals(tag)) {
                        return new ActivityFictionDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fiction_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLAUNCHER: {
                    if ("layout/activity_launcher_0".equals(tag)) {
                        return new ActivityLauncherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPOETRY: {
                    if ("layout/activity_poetry_0".equals(tag)) {
                        return new ActivityPoetryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_poetry is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPOETRYAUTHOR: {
                    if ("layout/activity_poetry_author_0".equals(tag)) {
                        return new ActivityPoetryAuthorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_poetry_author is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPOETRYSHOW: {
                    if ("layout/activity_poetry_show_0".equals(tag)) {
                        return new ActivityPoetryShowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_poetry_show is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTXTIMPORT: {
                    if ("layout/activity_txt_import_0".equals(tag)) {
                        return new ActivityTxtImportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_txt_import is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAIN01: {
                    if ("layout/fra_main_01_0".equals(tag)) {
                        return new FraMain01BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAIN02: {
                    if ("layout/fra_main_02_0".equals(tag)) {
                        return new FraMain02BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAIN03: {
                    if ("layout/fra_main_03_0".equals(tag)) {
                        return new FraMain03BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAINMY: {
                    if ("layout/fra_main_my_0".equals(tag)) {
                        return new FraMainMyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRENAME: {
                    if ("layout/item_rename_0".equals(tag)) {
                        return new ItemRenameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rename is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTITLEBAR: {
                    if ("layout/layout_title_bar_0".equals(tag)) {
                        return new LayoutTitleBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_RECITEMTXT: {
                    if ("layout/rec_item_txt_0".equals(tag)) {
                        return new RecItemTxtBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rec_item_txt is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case
        // in the switch either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any table lookup, so views[0] below is always
        // in bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // As in the single-view method, a known layout whose first view has no tag throws
            // here.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases. For a known layout with a tagged first view, the method
            // still ends at the return null below.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag. Callers can therefore treat 0
        // as "no layout" in both cases.
        if (tag == null) {
            return 0;
        }
        // The first call initializes InnerLayoutIdLookup and fills its map. The null check on the
        // next line keeps an unknown tag from unboxing null into a NullPointerException. For
        // example, "layout/fra_main_01_0" gives R.layout.fra_main_01, while "layout/fra_main_01_1"
        // gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that has no entry. For example, 2 gives
        // "titleColor", while 4 or -1 gives null, which is passed straight to the caller.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds the id-to-name table for binding variables in a nested class, so the table is built
     * only when convertBrIdToString is first called. Ids 0 to 3 are the only entries, with 0
     * mapped to "_all".
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "onClickListener");
            sKeys.put(2, "titleColor");
            sKeys.put(3, "titleStr");
        }
    }

    /**
     * Reverse of the tag check in getDataBinder: each key is the exact tag literal that the
     * matching switch case accepts. A tag resolved here therefore passes that case's check. Adding
     * a layout needs a matching local constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case
     * and an entry here, all kept in agreement.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity of 17 equals the number of tag entries, one per layout in
         * INTERNAL_LAYOUT_ID_LOOKUP.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            sKeys.put("layout/activity_add_book_0", R.layout.activity_add_book);
            sKeys.put("layout/activity_add_note_book_0", R.layout.activity_add_note_book);
            sKeys.put("layout/activity_bookshelf_0", R.layout.activity_bookshelf);
            sKeys.put("layout/activity_fiction_detail_0", R.layout.activity_fiction_detail);
            sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_poetry_0", R.layout.activity_poetry);
            sKeys.put("layout/activity_poetry_author_0", R.layout.activity_poetry_author);
            sKeys.put("layout/activity_poetry_show_0", R.layout.activity_poetry_show);
            sKeys.put("layout/activity_txt_import_0", R.layout.activity_txt_import);
            sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
            sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
            sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
            sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
            sKeys.put("layout/item_rename_0", R.layout.item_rename);
            sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
            sKeys.put("layout/rec_item_txt_0", R.layout.rec_item_txt);
        }
    }
}
