// Stand-in for the maker's com.viterbi.common base library, which no registry serves.
package com.viterbi.common.utils;

import android.util.Log;

public class VtbLogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
