// Stand-in for the maker's com.viterbi.common base library, which no registry serves.
package com.viterbi.common.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the layout given to setDataBindingLayout, then runs initView and bindEvent in that order.
 */
public abstract class BaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity implements BaseView {
    protected VDB binding;
    protected P presenter;
    protected BaseActivity mContext;
    private Dialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    protected void createPresenter(P p) {
        presenter = p;
    }

    protected void skipAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    public void showLoadingDialog() {
        // A finishing activity has no window left to show it on.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loading == null) {
            loading = new Dialog(this);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.setContentView(new ProgressBar(this));
        }
        loading.show();
    }

    public void hideLoadingDialog() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    public void networkstateChange(boolean isConnected) {
    }

    @Override
    protected void onDestroy() {
        // Dismissed while the window still exists; later calls find it hidden and do nothing.
        hideLoadingDialog();
        super.onDestroy();
    }
}
