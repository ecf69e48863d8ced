/*
 * Startup gate that reads a stored privacy-consent flag on create and either shows a consent
 * dialog or asks the presenter to start launching. The presenter later calls back toMain. That
 * prepares BaseCoreManager with the channel name, then shows a splash in the container view. Only
 * after the splash finishes does it open MainActivity and close this screen. While BaseCoreManager
 * reports blocking, a masker view swallows touches.
 */
package com.ixrotra.tool174.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.hdsy.saq.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.tool174.common.App;
import com.ixrotra.tool174.databinding.ActivityLauncherBinding;
import com.ixrotra.tool174.ui.mime.main.MainActivity;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void initView() {}

    /**
     * 检测是否已同意隐私政策
     */
    private void permissionsCheck() {
        boolean hasAgreePrivacy = SharedPreferencesUtil.getArgeePrivacy(LauncherActivity.this);

        if (!hasAgreePrivacy) {
            showPermissionsDialog();
        } else {
            presenter.startLaunch();
        }
    }

    private void showPermissionsDialog() {
        // Two callbacks open the privacy or terms page with app name, channel and URL extras;
        // accepting starts SDKs and the launch, and refusing exits the app.
        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "善语");
                intent.putExtra("channelType", App.CHANNEL_NAME);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                LauncherActivity.this.startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "善语");
                intent.putExtra("app_terms", App.TERMS_URL);
                LauncherActivity.this.startActivity(intent);
            }

            @Override
            public void onYes() {
                // Third-party SDKs start only after consent. The flag is then stored, so the next
                // permissionsCheck goes straight to startLaunch without the dialog.
                VTBApplication.getInstance().initThirdSdk();
                //开始启动应用
                presenter.startLaunch();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                VTBApplication.getInstance().exit();
            }
        });
        // Showing a dialog on an activity that is already finishing can fail, so the dialog is
        // skipped in that case.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch so views under the masker receive nothing;
                // returning false lets it pass through normally.
                if (BaseCoreManager.getInstance().isBlockingTouch()) {
                    // 阻止事件传递
                    return true;
                } else {
                    // 允许事件正常传递
                    return false;
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, which may call presenter.startLaunch
        // straight away.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void toMain() {
        BaseCoreManager.getInstance().prepare(this, App.CHANNEL_NAME, new BaseCoreManager.PrepareCallback() {
            @Override
            public void onPrepared() {
                start();
            }
        });
    }

    private void start() {
        // The splash is shown only after prepare reports ready, and it is drawn into
        // binding.container.
        BaseCoreManager.getInstance().showSplash(this, binding.container, new BaseCoreManager.SplashCallback() {

            @Override
            public void onSplashFinished() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing the launcher removes it from the back stack, so Back from MainActivity
                // does not return to the splash.
                finish();
            }
        });
    }

    //隐藏加载弹窗
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
