// Stand-in for the maker's com.viterbi.common base library, which no registry serves.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps whether the user agreed to the privacy policy.
 */
public class SharedPreferencesUtil {
    private static final String KEY_AGREE = "agree_privacy";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("vtb_common", Context.MODE_PRIVATE);
    }

    public static boolean getArgeePrivacy(Context context) {
        return prefs(context).getBoolean(KEY_AGREE, false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        prefs(context).edit().putBoolean(KEY_AGREE, agree).apply();
    }
}
