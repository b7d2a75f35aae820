package com.eldaren.video.activity;

import aidl.xiaowu.com.publishlib.AdManage;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.eldaren.video.R;

/**
 * Screen with an Up-enabled action bar and a banner.
 */
public class MyVideoActivity extends AppCompatActivity {
    private LinearLayout linearAd;
    private AdManage mBannerAd=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.my_video_activity);
        // getSupportActionBar returns null when the theme has no action bar. The calls below
        // assume one exists.
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setTitle("我的种子");
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDefaultDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Must be found before initBanner, which hands it to AdManage.
        linearAd=findViewById(R.id.linearAd);
        initBanner();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Assumes initBanner ran in onCreate.
        mBannerAd.destroy();
    }
    private void initBanner() {
        mBannerAd = new AdManage(this, linearAd);
        mBannerAd.show("YOUR_BANNER_AD_ID");
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id==android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
