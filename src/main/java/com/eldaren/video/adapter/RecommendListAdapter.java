/*
 * A grid adapter for recommended items built on ListBaseAdapter. Each row inflates the video list
 * item layout and shows the item's title and image.
 */
package com.eldaren.video.adapter;

import aidl.xiaowu.com.publishlib.adapter.ListBaseAdapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldaren.video.R;
import com.eldaren.video.entity.RecommendList;
import com.eldaren.video.utils.DisplayImageOptionsUtils;

import java.util.List;

/**
 * 精品推荐的网格
 */
public class RecommendListAdapter extends ListBaseAdapter<RecommendList> {
    private Activity activity;

    public RecommendListAdapter(List<RecommendList> list, Activity activity) {
        setData(list);
        this.activity = activity;
    }

    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        // Inflated against the parent without being attached, so the layout params of the parent
        // apply.
        return activity.getLayoutInflater().inflate(R.layout.video_list_item, parent, false);
    }

    @Override
    protected void bindView(View view, int position, RecommendList item) {
        ((TextView) view.findViewById(R.id.textName)).setText(item.getTitle());
        // Loads the image link with the shared default display options.
        DisplayImageOptionsUtils.loadImage((ImageView) view.findViewById(R.id.imagePic),
                item.getImageLink(), DisplayImageOptionsUtils.defOptions());
    }
}
