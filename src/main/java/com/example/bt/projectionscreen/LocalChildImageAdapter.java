/*
 * Adapter for the images in one folder. newView inflates a data-binding item layout and returns
 * its root. bindView re-attaches the binding to that view and loads the image file path into it,
 * showing a placeholder until the image loads.
 */
package com.example.bt.projectionscreen;

import aidl.xiaowu.com.publishlib.adapter.ListBaseAdapter;
import aidl.xiaowu.com.publishlib.image.ImageLoader;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.bt.xiaowu.R;
import com.example.bt.xiaowu.databinding.ProjectionscreenLocalChildImageItemBinding;

public class LocalChildImageAdapter extends ListBaseAdapter<LocalImage> {

  @Override protected View newView(int position, View convertView, ViewGroup parent) {
    ProjectionscreenLocalChildImageItemBinding itemImageBinding =
        (ProjectionscreenLocalChildImageItemBinding) inflate(parent.getContext(),
            R.layout.projectionscreen_local_child_image_item);
    return itemImageBinding.getRoot();
  }

  @Override protected void bindView(View convertView, int position, LocalImage item) {
    ProjectionscreenLocalChildImageItemBinding localChildImageItemBinding =
        DataBindingUtil.bind(convertView);
    ImageLoader.displayImage(localChildImageItemBinding.imagePic, item.getPath(),
        com.eldaren.video.R.mipmap.defultdang);
    // Applies the binding immediately so the item is complete before it is drawn.
    localChildImageItemBinding.executePendingBindings();
  }
}
