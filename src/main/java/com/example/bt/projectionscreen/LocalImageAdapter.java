/*
 * RecyclerView-style adapter for the folder list. Each item is a LocalImage folder whose child
 * images supply a label, a count and up to four rounded thumbnails. The label comes from the first
 * child's parent directory, using the same mapping as LocalImageActivity's title. Row taps go to
 * onItemClickListener with the folder item.
 */
package com.example.bt.projectionscreen;

import aidl.xiaowu.com.publishlib.adapter.BaseAdapter;
import aidl.xiaowu.com.publishlib.adapter.ViewHolder;
import aidl.xiaowu.com.publishlib.image.ImageLoader;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.example.bt.xiaowu.R;
import com.example.bt.xiaowu.databinding.ProjectionscreenLocalImageItemBinding;

import java.io.File;
import java.util.List;

public class LocalImageAdapter extends BaseAdapter<LocalImage> {

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ProjectionscreenLocalImageItemBinding mItemImageBinding =
          (ProjectionscreenLocalImageItemBinding) inflate(parent.getContext(),
          R.layout.projectionscreen_local_image_item);
    ViewHolder viewHolder = new ViewHolder(mItemImageBinding.getRoot());
    viewHolder.setBinding(mItemImageBinding);
    return viewHolder;
  }

  @Override public void onBindViewHolder(ViewHolder holder, final int position) {
    final ProjectionscreenLocalImageItemBinding binding =
        (ProjectionscreenLocalImageItemBinding) holder.getBinding();

    final LocalImage mLocalImage = mData.get(position);
    final List<LocalImage> childImages =
        mLocalImage.getChildImages();
    // With a null or empty child list, the labels and thumbnails are not set; only the click
    // listener below is attached.
    if (childImages != null) {
      if (childImages.size() > 0) {
        // Holders are reused, so the second to fourth thumbnails are reset to the placeholder
        // first, and a folder with fewer images leaves the rest showing it. imagePic needs no
        // reset, because a non-empty list always loads it.
        binding.imagePic1.setImageResource(com.eldaren.video.R.mipmap.defultdang);
        binding.imagePic2.setImageResource(com.eldaren.video.R.mipmap.defultdang);
        binding.imagePic3.setImageResource(com.eldaren.video.R.mipmap.defultdang);
        LocalImage localImage = childImages.get(0);
        String path = localImage.getPath();
        File file = new File(path);
        // 上一层目录的路径
        String parent = file.getParent();
        // parent是带上一层目录的
        int index = parent.lastIndexOf("/");
        // Example: a parent of /storage/emulated/0/Pictures/WeiXin gives substring WeiXin.
        String substring = parent.substring(index + 1);
        // Fixed labels cover the public Download, Pictures, DCIM/Camera and DCIM/Screenshots paths
        // and WeiXin folders; any other folder shows its own name.
        if (parent.equals(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getPath())) {
          binding.textFolderName.setText("下载");
        } else if (parent.equals(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath())) {
          binding.textFolderName.setText("相册");
        } else if (parent.equals(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()
                + "/"
                + "Camera")) {
          binding.textFolderName.setText("相机");
        } else if (parent.equals(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()
                + "/"
                + "Screenshots")) {
          binding.textFolderName.setText("截图");
        } else if (substring.equals("WeiXin")) {
          binding.textFolderName.setText("微信");
        } else {
          binding.textFolderName.setText(substring);
        }
        // The count covers all child images, not just the four shown.
        binding.textNum.setText("|  " + childImages.size());
        // Child i goes to the i-th thumbnail, and the loop breaks after index 3. Example: six
        // images fill all four views and stop; two images fill only imagePic and imagePic1.
        for (int i = 0; i < childImages.size(); i++) {
          final LocalImage image = childImages.get(i);
          if (i == 0) {
            ImageLoader.displayFilletImage(binding.imagePic, image.getPath(), 2, com.eldaren.video.R.mipmap.defultdang);
          } else if (i == 1) {
            ImageLoader.displayFilletImage(binding.imagePic1, image.getPath(), 2, com.eldaren.video.R.mipmap.defultdang);
          } else if (i == 2) {
            ImageLoader.displayFilletImage(binding.imagePic2, image.getPath(), 2, com.eldaren.video.R.mipmap.defultdang);
          } else if (i == 3) {
            ImageLoader.displayFilletImage(binding.imagePic3, image.getPath(), 2, com.eldaren.video.R.mipmap.defultdang);
            break;
          }
        }
      }
    }
    binding.linearItem.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (onItemClickListener != null) {
          // Reports the folder item, not a child image, together with its position and the row
          // root.
          onItemClickListener.onItemClick(position, mLocalImage, binding.getRoot());
        }
      }
    });
    binding.executePendingBindings();
  }
}
