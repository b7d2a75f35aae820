/*
 * RecyclerView adapter for search results given as VideoList items, each shown as a cover image
 * and a title. setData replaces the list, addData appends to it and clear empties it, and each
 * triggers a full refresh. When the app-wide ad flag is off, rows hide the image, left-align the
 * title and show a divider line.
 */
package com.eldaren.video.adapter;

import aidl.xiaowu.com.publishlib.application.MyApplication;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldaren.video.R;
import com.eldaren.video.entity.VideoList;
import com.eldaren.video.utils.DisplayImageOptionsUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MasonryView> {

    private Activity activity;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives. setData keeps the caller's
     * list by reference, so later addData and clear calls change that caller's list.
     */
    private List<VideoList> products = new ArrayList<>();

    public SearchAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<VideoList> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    public void addData(List<VideoList> products) {
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    public void clear() {
        products.clear();
        notifyDataSetChanged();
    }

    @Override
    public MasonryView onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = activity.getLayoutInflater().inflate(R.layout.video_list_item, null, false);
        return new MasonryView(view);
    }

    @Override
    public void onBindViewHolder(MasonryView masonryViewHolder, int i) {
        VideoList product = products.get(i);
        // With ads off, the title is left-aligned with 20 px left padding in place of the hidden
        // cover, and the divider is shown.
        if (!MyApplication.getInstance().isShowAd()) {
            masonryViewHolder.imagePic.setVisibility(View.GONE);
            masonryViewHolder.textName.setGravity(Gravity.LEFT);
            masonryViewHolder.textName.setPadding(20, 0, 0, 0);
            masonryViewHolder.viewLine.setVisibility(View.VISIBLE);
        }
        DisplayImageOptionsUtils.loadImage(masonryViewHolder.imagePic, product.getImageLink(), DisplayImageOptionsUtils.defOptions());
        masonryViewHolder.textName.setText(product.getTitle());
        masonryViewHolder.linearItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class MasonryView extends RecyclerView.ViewHolder {

        ImageView imagePic;
        TextView textName;
        LinearLayout linearItem;
        View viewLine;

        public MasonryView(View itemView) {
            super(itemView);
            viewLine = itemView.findViewById(R.id.viewLine);
            linearItem = itemView.findViewById(R.id.linearItem);
            imagePic = itemView.findViewById(R.id.imagePic);
            textName = itemView.findViewById(R.id.textName);
            // The title colour is set once per holder, not on every bind.
            textName.setTextColor(Color.parseColor("#444444"));
        }
    }
}
