/*
 * Builds the "mine" tab: a personalization switch that mirrors the value held by BaseCoreManager
 * and writes changes back to it, plus rows that open the feedback, about, terms and privacy
 * screens. Clicks reach onClickCallback through the data binding's listener set in bindEvent, and
 * each row id picks one destination. onResume reports the TAB_MINE page key to BaseCoreManager
 * each time the tab comes back into view.
 */
package com.ixrotra.tool174.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.hdsy.saq.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.ixrotra.tool174.common.App;
import com.ixrotra.tool174.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The stored state is applied before the listener below is attached, so this first
        // setChecked does not write the value straight back through setPersonalizedEnabled.
        binding.stGxh.setChecked(BaseCoreManager.getInstance().isPersonalizedEnabled(getActivity()));
        //监听
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BaseCoreManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
        // With this row hidden, the ll_yinsi_setting branch in onClickCallback can only run if
        // this visibility is changed.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_message: //意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us: //关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_tiaokuan: //条款
                // Terms and privacy both open UserPrivacyOrAgreementActivity. The type extra,
                // passed as the enum constant's name, tells that screen which document to show,
                // and each branch adds its own URL extra.
                Intent mineXieyi = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                mineXieyi.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                mineXieyi.putExtra("replayCompanyName", "示例工作室");
                mineXieyi.putExtra("replayAppName", "善语");
                mineXieyi.putExtra("app_terms", App.TERMS_URL);
                startActivity(mineXieyi);
                break;
            case R.id.ll_mine_yinsi: //隐私
                Intent mineYinsi = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                mineYinsi.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                mineYinsi.putExtra("replayCompanyName", "示例工作室");
                mineYinsi.putExtra("replayAppName", "善语");
                // 渠道类型
                mineYinsi.putExtra("channelType",App.CHANNEL_NAME);
                mineYinsi.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(mineYinsi);
                break;
            case R.id.ll_yinsi_setting: //隐私设置
                JumpPermissionManagement mJumpPermission = new JumpPermissionManagement(getActivity());
                mJumpPermission.jumpPermissionPage();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseCoreManager.getInstance().onPageResume(getActivity(), PageKeys.TAB_MINE);
    }
}
