/*
 * Takes a keyword from the text box, URL-encodes it and requests the search URL with FinalHttp.
 * The data field of the response is parsed into VideoList items, which replace the adapter's
 * contents. Ad mode uses a three-column grid, otherwise a single column.
 */
package com.eldaren.video.activity;

import aidl.xiaowu.com.publishlib.application.MyApplication;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.eldaren.video.R;
import com.eldaren.video.adapter.SearchAdapter;
import com.eldaren.video.databinding.SearchActivityBinding;
import com.eldaren.video.entity.VideoList;
import com.eldaren.video.http.HttpUtils;

import java.net.URLEncoder;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONObject;

/**
 * 影视搜索: results of the search URL, one row each when ads are off, a grid otherwise.
 */
public class SearchActivity extends AppCompatActivity {
    private SearchActivityBinding binding;
    private SearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.search_activity);
        // The column count is fixed when the screen is created, so a change to the ad setting
        // shows only after the screen is recreated.
        binding.mRecyclerView.setLayoutManager(new GridLayoutManager(this, MyApplication.getInstance().isShowAd() ? 3 : 1));
        adapter = new SearchAdapter(this);
        binding.mRecyclerView.setAdapter(adapter);
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = binding.editKeyword.getText().toString().trim();
                // Blank or whitespace-only input sends no request.
                if (!TextUtils.isEmpty(keyword)) {
                    search(keyword);
                }
            }
        });
    }

    private void search(String keyword) {
        try {
            // Encoding turns spaces and non-ASCII text into escapes so the keyword can be appended
            // to the URL. For example, a space becomes +.
            keyword = URLEncoder.encode(keyword, "UTF-8");
        } catch (Exception e) {
        }
        new FinalHttp().get(HttpUtils.SEARCH + keyword, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    // The body must be a JSON object whose data field holds an array. A malformed
                    // body or a missing field is swallowed and the current results stay.
                    List<VideoList> list = JSON.parseArray(new JSONObject(t).getString("data"), VideoList.class);
                    if (list != null) {
                        adapter.setData(list);
                    }
                } catch (Exception e) {
                }
            }
        });
    }
}
