// Stand-in for the maker's com.viterbi.common base library, which no registry serves.
package com.viterbi.common.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
