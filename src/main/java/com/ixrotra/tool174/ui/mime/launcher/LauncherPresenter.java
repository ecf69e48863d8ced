/*
 * Presenter contract for the launcher; startLaunch begins the launch sequence.
 */
package com.ixrotra.tool174.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    void startLaunch();
}
