/*
 * Hosts four tab fragments in a ViewPager2 with swiping turned off, driven by four radio buttons.
 * Buttons and pages stay in sync both ways: checking a button sets the pager's current item, and a
 * page change checks the matching button. The fragment list and the button list are filled in the
 * same order, so a page position also indexes its button. The activity is also handed to
 * BaseCoreManager through attachMain.
 */
package com.ixrotra.tool174.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.hdsy.saq.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.ixrotra.tool174.databinding.ActivityMainBinding;
import com.ixrotra.tool174.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.tool174.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.tool174.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.tool174.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Entry i must match page i in mFragmentList, because onPageSelected picks the button by page
     * position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(this, mFragmentList);

        // With four pages, a limit of 3 on each side keeps every tab fragment loaded, so switching
        // tabs does not recreate them.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(mainPager2Adapter);
        //禁止viewpager滑動
        binding.mainPage.setUserInputEnabled(false);

        //监听页码变化
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                //切换页面的时候
                //修改导航中的状态
                RadioButton rb = radiobuttons.get(position);
                // The listener is detached while checking, so setChecked does not call
                // setCurrentItem again and loop back into this callback.
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });



        //点击导航切换页面
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        BaseCoreManager.getInstance().attachMain(this);
    }


    /**
     * 点击导航切换页面
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking events are ignored, so only the newly checked button moves the pager.
            if (!isChecked) {
                return;
            }
            // Button ids map to page indexes 0 to 3, in the same order the fragments were added to
            // mFragmentList.
            switch (buttonView.getId()) {
                case R.id.rb_one:
                    binding.mainPage.setCurrentItem(0);
                    break;
                case R.id.rb_two:
                    binding.mainPage.setCurrentItem(1);
                    break;
                case R.id.rb_three:
                    binding.mainPage.setCurrentItem(2);
                    break;
                case R.id.rb_my:
                    //我的
                    binding.mainPage.setCurrentItem(3);
                    break;
            }
        }
    };

    @Override
    public void onClickCallback(View v) {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void bindEvent() {}

    @Override
    public void networkstateChange(boolean isConnected) {}
}
