/*
 * Binds scraped film entries to data-bound rows of title and cover. Tapping a row builds an
 * absolute link and opens VideoDetailActivity with a VideoDetail of title, image and link. setData
 * replaces the list and addData appends to it, and both redraw the whole list.
 */
package com.eldaren.video.adapter;

import aidl.xiaowu.com.publishlib.adapter.ViewHolder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaren.video.R;
import com.eldaren.video.activity.VideoDetailActivity;
import com.eldaren.video.databinding.WuYeVideoItemBinding;
import com.eldaren.video.entity.VideoDetail;
import com.eldaren.video.entity.WuYeVideo;
import com.eldaren.video.utils.DisplayImageOptionsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 网页抓取的影片列表; a tap opens the film's detail page.
 */
public class WuYeVideoAdapter extends RecyclerView.Adapter<ViewHolder> {
    /** The site the scraped links are relative to. */
    private static final String HOST = "http://www.liaocao.org";
    private Activity activity;
    /**
     * Starts empty so getItemCount works before any data arrives.
     */
    private List<WuYeVideo> list = new ArrayList<>();

    public WuYeVideoAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<WuYeVideo> list) {
        // The passed list is kept without copying, so a later addData appends to the caller's
        // list.
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<WuYeVideo> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WuYeVideoItemBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.wu_ye_video_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final WuYeVideo video = list.get(position);
        WuYeVideoItemBinding binding = (WuYeVideoItemBinding) holder.getBinding();
        binding.textName.setText(video.getTitle());
        DisplayImageOptionsUtils.loadImage(binding.imagePic, video.getImage(), DisplayImageOptionsUtils.defOptions());
        // Binding a recycled row replaces its previous listener, so a tap opens the item currently
        // shown in that row.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = video.getLink();
                // Relative links are joined to HOST with exactly one slash. For example,
                // "movie/1.html" and "/movie/1.html" both give HOST + "/movie/1.html". Anything
                // starting with http, including https, is used as it is.
                if (!link.startsWith("http")) {
                    link = HOST + (link.startsWith("/") ? "" : "/") + link;
                }
                Intent intent = new Intent(activity, VideoDetailActivity.class);
                intent.putExtra("videoDetail", new VideoDetail(video.getTitle(), video.getImage(), link));
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
