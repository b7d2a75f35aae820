/*
 * Shows a single switch for personalized ads: initViews sets it from the stored AdPersonalManage
 * value, and setListener attaches the listener that writes each later change back through the same
 * manager.
 */
package com.example.bt.xiaowu;

import aidl.xiaowu.com.publishlib.ad.AdPersonalManage;
import aidl.xiaowu.com.publishlib.base.MTitleBaseActivity;
import aidl.xiaowu.com.publishlib.viewmodel.ViewModel;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.example.bt.xiaowu.databinding.ActivityPrivateSettingBinding;

/**
 * 隐私设置
 * 开关是否同意个性化广告
 */

public class PrivateSettingActivity extends MTitleBaseActivity<ViewModel, ActivityPrivateSettingBinding> {

    /**
     * Launches the screen with an explicit intent; because the caller is an Activity, no new-task
     * flag is needed.
     */
    public static void start(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, PrivateSettingActivity.class);
        context.startActivity(intent);
    }
    
    @Override
    protected void initViews() {
        setViewModel(new ViewModel());
        // The initial state comes from the stored choice, read through the application context.
        getBinding().mAdSwitcher.setChecked(AdPersonalManage.getInstance().isAdPersonalRecommend(getApplication()));
        // 标题栏
        LinearLayout llBack = findViewById(R.id.llBack);
        llBack.setOnClickListener((v) -> {
            finish();
            // The right-slide exit animation is applied after finish, so it plays as this screen
            // closes.
            overridePendingTransition(R.anim.push_right_in_ac, R.anim.push_right_out_ac);
        });
    }


    @Override
    protected void setListener() {
        getBinding().mAdSwitcher.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_setting;
    }

    @Override
    public void initData() {
    }

    CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
            // Both branches pass on the switch's new value, so every toggle is saved at once.
            if (isCheck) { //同意个性化广告
                AdPersonalManage.getInstance().setAdPersonalRecommend(getApplication(), true);
            } else {   //不同意个性化广告
                AdPersonalManage.getInstance().setAdPersonalRecommend(getApplication(), false);
            }
        }
    };
}
