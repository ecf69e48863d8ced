// Stand-in for the maker's com.viterbi.common base library, which no registry serves.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Shows the app's name and version.
 */
public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        UserPrivacyOrAgreementActivity.showText(this, "关于我们",
                getApplicationInfo().loadLabel(getPackageManager()) + "\n版本 " + version);
    }
}
