/*
 * View contract that receives the original href and the fetched payload as a JSON string.
 */
package com.ixrotra.tool174.ui.mime.main;

import com.viterbi.common.base.BaseView;

public interface QueryView extends BaseView {
    void queryJsonSuccess(String href, String s);
}
