/*
 * Presenter contract; requestQuery fetches data for the given href and reports it back through
 * QueryView.
 */
package com.ixrotra.tool174.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface QueryPresenter extends BasePresenter {
    void requestQuery(String href);
}
