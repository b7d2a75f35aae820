package com.eldaren.video.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldaren.video.R;
import com.eldaren.video.entity.RecommendList;
import com.eldaren.video.utils.DisplayImageOptionsUtils;

import java.util.List;

/**
 * 精品推荐的网格
 */
public class RecommendListAdapter extends BaseAdapter {
    private List<RecommendList> list;
    private Activity activity;

    public RecommendListAdapter(List<RecommendList> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.video_list_item, parent, false);
        }
        RecommendList item = list.get(position);
        ((TextView) convertView.findViewById(R.id.textName)).setText(item.getTitle());
        DisplayImageOptionsUtils.loadImage((ImageView) convertView.findViewById(R.id.imagePic),
                item.getImageLink(), DisplayImageOptionsUtils.defOptions());
        return convertView;
    }
}
