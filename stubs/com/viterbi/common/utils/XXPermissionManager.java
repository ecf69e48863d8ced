// Stand-in for the maker's com.viterbi.common base library, which no registry serves.
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.Map;

/**
 * Asks for permissions through the system request and reports whether all were granted.
 */
public class XXPermissionManager {
    private static int requestSeq;

    public interface PermissionListener {
        void requestResult(boolean success);
    }

    /**
     * Permissions already granted answer true at once. Otherwise, with showConfirm, a dialog
     * (title, content) asks first and its cancel answers false; the prompt is toasted while the
     * system asks when showPrompt; tipOnDenied toasts a refusal.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Activity activity, boolean showConfirm, boolean tipOnDenied,
            String title, String content, boolean showPrompt, String prompt, PermissionListener listener, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.requestResult(true);
            return;
        }
        Runnable ask = () -> {
            if (showPrompt && !TextUtils.isEmpty(prompt)) {
                ToastUtils.showShort(prompt);
            }
            // Registered without a lifecycle, so it may happen after onStart; dropped after one answer.
            ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String[]> l = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "xxpermission" + requestSeq++, new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        boolean ok = !result.isEmpty() && !result.containsValue(false);
                        if (!ok && tipOnDenied) {
                            ToastUtils.showShort("未获得所需权限");
                        }
                        listener.requestResult(ok);
                    });
            launcher[0] = l;
            l.launch(permissions);
        };
        if (showConfirm) {
            DialogUtil.showConfirmRreceiptDialog(activity, title, content, new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    ask.run();
                }

                @Override
                public void cancel() {
                    listener.requestResult(false);
                }
            });
        } else {
            ask.run();
        }
    }
}
