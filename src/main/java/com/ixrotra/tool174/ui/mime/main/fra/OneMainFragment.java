/*
 * Home tab that turns taps on category icons into PoetryActivity launches, with each icon passing
 * one fixed category string. The author icon opens PoetryAuthorActivity instead. initView asks
 * BaseCoreManager to use container5, and onResume reports the TAB_HOME page key.
 */
package com.ixrotra.tool174.ui.mime.main.fra;

import android.view.View;

import com.hdsy.saq.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool174.databinding.FraMain01Binding;
import com.ixrotra.tool174.ui.mime.poetry.PoetryActivity;
import com.ixrotra.tool174.ui.mime.poetry.PoetryAuthorActivity;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onClickCallback(View v) {
        // Any id not listed here is ignored, so a new icon in fra_main_01 needs its own case
        // before a tap on it does anything.
        switch (v.getId()) {
            case R.id.iv_qx:
                PoetryActivity.start(mContext, "劝学");
                break;
            case R.id.iv_sj:
                PoetryActivity.start(mContext, "诗经");
                break;
            case R.id.iv_gsc:
                PoetryActivity.start(mContext, "古诗词");
                break;
            case R.id.iv_cc:
                PoetryActivity.start(mContext, "楚辞");
                break;
            case R.id.iv_bs:
                PoetryActivity.start(mContext, "边塞");
                break;
            case R.id.iv_sb:
                PoetryActivity.start(mContext, "送别");
                break;
            case R.id.iv_zz:
                // Authors have no category string, so this entry goes through skipAct rather than
                // PoetryActivity.start.
                skipAct(PoetryAuthorActivity.class);
                break;
            case R.id.iv_wyw:
                PoetryActivity.start(mContext, "文言文");
                break;
            case R.id.iv_yf:
                PoetryActivity.start(mContext, "乐府");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the tab, not only the first, so the page key is reported
        // each time the home tab resumes.
        BaseCoreManager.getInstance().onPageResume(getActivity(), PageKeys.TAB_HOME);
    }
}
