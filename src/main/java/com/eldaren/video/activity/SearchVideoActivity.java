/*
 * Hosts a WuYeVideoFragment whose classify argument is "search", and forwards each URL-encoded
 * keyword from the search box to that fragment's search method.
 */
package com.eldaren.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.eldaren.video.R;
import com.eldaren.video.databinding.ActivitySearchVideoBinding;
import com.eldaren.video.fragment.WuYeVideoFragment;

import java.net.URLEncoder;

/**
 * 影片搜索: a keyword box over a WuYeVideoFragment in search mode.
 */
public class SearchVideoActivity extends AppCompatActivity {
    private ActivitySearchVideoBinding binding;
    private WuYeVideoFragment mFragment;

    /**
     * Opens the screen from any activity, with no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SearchVideoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_video);
        // A recreated screen gets its fragment back from the fragment manager; none is added then.
        if (savedInstanceState == null) {
            mFragment = new WuYeVideoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("classify", "search");
            mFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.frameContent, mFragment).commit();
        } else {
            // Uses the fragment restored into frameContent, which keeps the arguments it was given
            // when it was first added.
            mFragment = (WuYeVideoFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        }
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = binding.editKeyword.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    try {
                        // The keyword reaches the fragment already encoded, so a space arrives as
                        // +. An encoding failure drops the search without notice.
                        mFragment.search(URLEncoder.encode(keyword, "UTF-8"));
                    } catch (Exception e) {
                    }
                }
            }
        });
    }
}
