// Stand-in for the maker's com.viterbi.common base library, which no registry serves.
package com.viterbi.common.utils;

public class ToastUtils {
    public static void showShort(String text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }
}
