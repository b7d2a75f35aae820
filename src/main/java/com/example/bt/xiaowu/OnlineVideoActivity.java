/*
 * Online-video screen with two tabs: a recommended page and a paged video list. Both fragments sit
 * in a pager that is linked to the tab strip, and a banner ad goes below.
 */
package com.example.bt.xiaowu;

import aidl.xiaowu.com.publishlib.adapter.TabPagerAdapter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.eldaren.video.fragment.ChoicenessFragment;
import com.eldaren.video.fragment.OnlineVideoFragment;
import com.eldaren.video.http.HttpUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Online video: the recommended page and the video list page in tabs.
 */
public class OnlineVideoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_video);
        ((TextView) findViewById(R.id.tvListInfo)).setText("在线视频");
        findViewById(R.id.llBack).setOnClickListener((v) -> {
            finish();
            overridePendingTransition(R.anim.push_right_in_ac, R.anim.push_right_out_ac);
        });
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ChoicenessFragment());
        // The list fragment reads its request URL from the "url" argument. VIDEO_LIST ends in
        // "page=", so the page number goes on the end of it.
        OnlineVideoFragment onlineVideoFragment = new OnlineVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", HttpUtils.VIDEO_LIST);
        bundle.putInt("position", 1);
        onlineVideoFragment.setArguments(bundle);
        fragments.add(onlineVideoFragment);
        ViewPager mViewPager = findViewById(R.id.mViewPager);
        TabLayout mTabLayout = findViewById(R.id.mTabLayout);
        // The titles follow the order of the fragments: 精选 for the recommended page and 最新 for the
        // list.
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("精选", "最新")));
        mTabLayout.setupWithViewPager(mViewPager);
        // Must run after setContentView because it looks up linearAd in this layout.
        showBannerAd();
    }
}
