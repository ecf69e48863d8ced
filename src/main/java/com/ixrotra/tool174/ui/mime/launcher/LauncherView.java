/*
 * View contract that the launcher presenter calls back through toMain when launch may proceed.
 */
package com.ixrotra.tool174.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {

    void toMain();
}
