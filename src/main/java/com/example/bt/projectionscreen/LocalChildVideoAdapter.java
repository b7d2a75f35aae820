/*
 * RecyclerView-style adapter for a folder's videos. Each row shows a thumbnail, size, name and
 * duration, reports row taps through onItemClickListener, and carries a boom menu filled with
 * HamButton entries. The three arrays are parallel, so entry i of each one describes the same menu
 * button: projection first, playback second.
 */
package com.example.bt.projectionscreen;

import aidl.xiaowu.com.publishlib.adapter.BaseAdapter;
import aidl.xiaowu.com.publishlib.adapter.ViewHolder;
import aidl.xiaowu.com.publishlib.image.ImageLoader;
import aidl.xiaowu.com.publishlib.utils.StringUtils;

import android.view.View;
import android.view.ViewGroup;

import com.example.bt.utils.FileUtils;
import com.example.bt.xiaowu.databinding.ProjectionscreenLocalChildVideoItemBinding;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.eldaren.video.R;

public class LocalChildVideoAdapter extends BaseAdapter<LocalVideo> {

  /**
   * Menu titles; their index order must match the subtitle and icon arrays.
   */
  private final String[] mBoomMenuTexts = new String[] {
      "投屏", "播放"
  };

  private final String[] mBoomMenuSubNormalText = new String[] {
      "当前视频投屏到电视设备", "视频播放"
  };

  private final int[] mBoomMenuIcons = new int[] {
      R.mipmap.icon_item_projection_screen, R.mipmap.icon_item_play
  };

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ProjectionscreenLocalChildVideoItemBinding mItemVideoBinding =
        (ProjectionscreenLocalChildVideoItemBinding) inflate(parent.getContext(),
            com.example.bt.xiaowu.R.layout.projectionscreen_local_child_video_item);
    ViewHolder viewHolder = new ViewHolder(mItemVideoBinding.getRoot());
    // Stored on the holder so onBindViewHolder can reuse the binding instead of looking views up
    // again.
    viewHolder.setBinding(mItemVideoBinding);
    return viewHolder;
  }

  @Override public void onBindViewHolder(ViewHolder holder, final int position) {
    final ProjectionscreenLocalChildVideoItemBinding mItemVideoBinding =
        (ProjectionscreenLocalChildVideoItemBinding) holder.getBinding();

    final LocalVideo mLocalVideo = mData.get(position);
    ImageLoader.displayImage(mItemVideoBinding.imagePic, mLocalVideo.getPath(),
        R.mipmap.defultdang);
    // FileUtils.renderFileSize formats the raw size, and the result is shown after the size label.
    mItemVideoBinding.textFileSize.setText("大小: " + FileUtils.renderFileSize(mLocalVideo.getSize()));
    mItemVideoBinding.textName.setText(mLocalVideo.getDisplayName());
    // The duration is narrowed to int before StringUtils.generateTime formats it.
    mItemVideoBinding.textDuration.setText(StringUtils.generateTime((int) mLocalVideo.getDuration()));
    mItemVideoBinding.linearItem.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (onItemClickListener != null) {
          // Reports the bound position, the video and the row root; nothing happens when no
          // listener is set.
          onItemClickListener.onItemClick(position, mLocalVideo, mItemVideoBinding.getRoot());
        }
      }
    });
    // Holders are reused, so old builders are removed first; otherwise each rebind would append
    // another set of buttons.
    mItemVideoBinding.bmb2.clearBuilders();
    // Adds one builder per piece in the menu's layout, so pieceNumber must not exceed 2, the
    // length of the three arrays.
    for (int i = 0; i < mItemVideoBinding.bmb2.getPiecePlaceEnum().pieceNumber(); i++) {
      mItemVideoBinding.bmb2.addBuilder(getHamButtonBuilder(i));
    }
    mItemVideoBinding.executePendingBindings();
  }

  /**
   * Builds one menu button from entry index of the three parallel arrays.
   */
  HamButton.Builder getHamButtonBuilder(int index) {
    return new HamButton.Builder()
        .normalImageRes(mBoomMenuIcons[index])
        .normalText(mBoomMenuTexts[index])
        .subNormalText(mBoomMenuSubNormalText[index]);
  }
}
