// Stand-in for the maker's com.viterbi.basecore ad service, which no registry serves: it shows no ads.
package com.viterbi.basecore;

public final class PageKeys {
    public static final String TAB_HOME = "tab_home";
    public static final String TAB_BOOK = "tab_book";
    public static final String TAB_NOTE = "tab_note";
    public static final String TAB_MINE = "tab_mine";
}
