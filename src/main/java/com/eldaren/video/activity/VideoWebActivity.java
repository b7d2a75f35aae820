/*
 * Shows a web page from the intent's "url" extra inside an AgentWeb view, with a banner ad above
 * it. onCreate runs init, which finds linearAd and linearWeb and loads the page, before initBanner
 * fills linearAd. The home button finishes the screen, and onDestroy tears down both the banner
 * and the web view.
 */
package com.eldaren.video.activity;

import aidl.xiaowu.com.publishlib.AdManage;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.just.agentweb.AgentWeb;
import com.eldaren.video.R;

/**
 * 加载第三方视频
 */
public class VideoWebActivity extends AppCompatActivity {
    private String url = null;
    private String mUrl = null;
    private ActionBar actionBar = null;

    private LinearLayout linearAd = null;  //广告条
    private LinearLayout linearWeb = null;
    private AgentWeb mAgentWeb = null;

    private AdManage mBannerAd = null;  //广告条

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout must be set before init, since init looks up linearAd and linearWeb.
        super.setContentView(R.layout.web_activity);
        init();
        initBanner();
    }

    private void initBanner() {
        mBannerAd = new AdManage(this, linearAd);
        mBannerAd.show("YOUR_BANNER_AD_ID");
    }

    private void init() {
        // getExtras() must be non-null here; the "url" string is loaded into the web view below.
        url = getIntent().getExtras().getString("url");
        initActionBar();
        // initBanner runs after init, so linearAd is already found when AdManage receives it.
        linearAd = findViewById(R.id.linearAd);
        linearWeb = findViewById(R.id.linearWeb);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(linearWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    private void initActionBar() {
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both objects are created in onCreate, so they are non-null here.
        mBannerAd.destroy();
        mAgentWeb.destroy();
    }
}
