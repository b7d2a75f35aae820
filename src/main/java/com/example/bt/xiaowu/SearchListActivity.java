/*
 * Reuses the local video list layout, titles it as search results, and either binds the results to
 * a vertical RecyclerView or shows the empty-state text.
 */
package com.example.bt.xiaowu;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bt.adapter.LocalListVideoAdapter;
import com.example.bt.app.App;

/**
 * Lists search results taken from the shared App.searchVideos list.
 */
public class SearchListActivity extends BaseActivity implements LocalListVideoAdapter.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_video_list);
        TextView tvListInfo = findViewById(R.id.tvListInfo);
        TextView tvNullInfo = findViewById(R.id.tvNullInfo);
        RecyclerView rvVideoList = findViewById(R.id.rvVideoList);
        // 标题栏
        LinearLayout llBack = findViewById(R.id.llBack);
        llBack.setOnClickListener((v) -> {
            finish();
            overridePendingTransition(R.anim.push_right_in_ac, R.anim.push_right_out_ac);
        });
        tvListInfo.setText("搜索结果");
        // Only null counts as no results; an empty list still builds the adapter, which leaves the
        // empty-state text hidden and the list blank.
        if (App.searchVideos == null) {
            tvNullInfo.setVisibility(View.VISIBLE);
        } else {
            tvNullInfo.setVisibility(View.GONE);
            rvVideoList.setLayoutManager(new LinearLayoutManager(this));
            LocalListVideoAdapter adapter = new LocalListVideoAdapter(this, App.searchVideos);
            rvVideoList.setAdapter(adapter);
            // Item clicks come back to this activity's onItemClick2D and onItemClickVR, one for
            // each viewing mode the adapter offers.
            adapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClick2D(View v, int position) {

    }

    @Override
    public void onItemClickVR(View v, int position) {

    }
}
