// Stand-in for the maker's com.viterbi.basecore ad service, which no registry serves: it shows no ads.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Preparation and the splash finish at once, the containers stay empty, and only the
 * personalised-content switch is kept (in SharedPreferences, on by default).
 */
public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();
    private static final String KEY_PERSONALIZED = "personalized";

    public interface PrepareCallback {
        void onPrepared();
    }

    public interface SplashCallback {
        void onSplashFinished();
    }

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void prepare(Activity activity, String channel, PrepareCallback callback) {
        callback.onPrepared();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onSplashFinished();
    }

    public void attachMain(Activity activity) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showInSecondaryContainer(Activity activity, ViewGroup container) {
    }

    public void loadIntoContainer(Activity activity, ViewGroup container) {
    }

    public void showOnActivity(Activity activity) {
    }

    public void onPageResume(Activity activity, String pageKey) {
    }

    public boolean isBlockingTouch() {
        return false;
    }

    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences("basecore", Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences("basecore", Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }
}
