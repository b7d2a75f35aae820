/*
 * RecyclerView adapter showing VideoList items as a cover image and a title. setData replaces the
 * list, addData appends to it and clear empties it, and each triggers a full refresh.
 */
package com.eldaren.video.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldaren.video.R;
import com.eldaren.video.entity.VideoList;
import com.eldaren.video.utils.DisplayImageOptionsUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.MasonryView> {

    /**
     * Starts empty so getItemCount returns 0 before setData. After setData the adapter holds the
     * caller's list itself, so addData and clear change that list.
     */
    private List<VideoList> products = new ArrayList<>();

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
        // Inflated with no parent, so the item layout's root layout parameters are not applied
        // against the RecyclerView.
        View view = View.inflate(viewGroup.getContext(), R.layout.video_list_item, null);
        return new MasonryView(view);
    }

    @Override
    public void onBindViewHolder(MasonryView masonryViewHolder, int i) {
        VideoList product = products.get(i);

        // Each cover is loaded from the item's image link with the shared default display options.
        DisplayImageOptionsUtils.loadImage(masonryViewHolder.imagePic, product.getImageLink(), DisplayImageOptionsUtils.defOptions());
        masonryViewHolder.textName.setText(product.getTitle());
        masonryViewHolder.imagePic.setOnClickListener(new View.OnClickListener() {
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

        /**
         * Looks up the two row views once per holder, so binds reuse them without searching the
         * view tree.
         */
        public MasonryView(View itemView) {
            super(itemView);
            imagePic = itemView.findViewById(R.id.imagePic);
            textName = itemView.findViewById(R.id.textName);
        }
    }
}
