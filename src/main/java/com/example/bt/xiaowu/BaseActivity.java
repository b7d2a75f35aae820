/*
 * Base screen that loads a banner ad into a given container when the app's ad flag is on. It
 * passes resume, stop and destroy on to the banner so the banner follows the screen's lifecycle.
 */
package com.example.bt.xiaowu;

import aidl.xiaowu.com.publishlib.ad.BannerManage;
import aidl.xiaowu.com.publishlib.application.MyApplication;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: a banner ad in a given container while ads are on.
 */
public class BaseActivity extends AppCompatActivity {
    private BannerManage mBannerManage = null;

    /**
     * With ads off or a null container no banner is made, and the lifecycle hooks below then skip
     * it.
     */
    public void showAd(ViewGroup adLayout) {
        if (MyApplication.getInstance().isShowAd()) {
            if (adLayout != null) {
                mBannerManage = new BannerManage(this, adLayout);
                mBannerManage.load();
            }
        }
    }

    public void showBannerAd() {
        // findViewById gives null in a layout without linearAd, so no ad is shown there.
        showAd(findViewById(R.id.linearAd));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mBannerManage)
            mBannerManage.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != mBannerManage)
            mBannerManage.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mBannerManage)
            mBannerManage.destroy();
        mBannerManage = null;
    }
}
