/*
 * Binds LocalVideo entries as grid cards, one per entry, using each entry's childVideos. An entry
 * with more than one child is drawn as a folder: its menu button is hidden, and the card shows the
 * total size, the count, the folder label, and the first child's thumbnail and duration. An entry
 * with one child is drawn as that video, with a boom menu built from the parallel arrays. A card
 * tap passes the entry and the card's root view to onItemClickListener.
 */
package com.example.bt.projectionscreen;

import aidl.xiaowu.com.publishlib.adapter.BaseAdapter;
import aidl.xiaowu.com.publishlib.adapter.ViewHolder;
import aidl.xiaowu.com.publishlib.image.ImageLoader;
import aidl.xiaowu.com.publishlib.utils.StringUtils;

import android.view.View;
import android.view.ViewGroup;

import com.example.bt.utils.FileUtils;
import com.example.bt.xiaowu.databinding.ProjectionscreenLocalVideoItemBinding;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.eldaren.video.R;

import java.io.File;
import java.util.List;

public class LocalVideoAdapter extends BaseAdapter<LocalVideo> {
    /**
     * boom菜单功能文字描述
     */
    private final String[] mBoomMenuTexts = {"投屏","播放"};
    private final String[] mBoomMenuSubNormalText = {"当前视频投屏到电视设备","视频播放"};
    private final int[] mBoomMenuIcons = {R.mipmap.icon_item_projection_screen,R.mipmap.icon_item_play};


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout is inflated through the base adapter's helper and the binding is stored
        // on the holder for reuse in onBindViewHolder.
        ProjectionscreenLocalVideoItemBinding binding = (ProjectionscreenLocalVideoItemBinding)inflate(parent.getContext(),com.example.bt.xiaowu.R.layout.projectionscreen_local_video_item);
        ViewHolder mViewHolder = new ViewHolder(binding.getRoot());
        mViewHolder.setBinding(binding);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ProjectionscreenLocalVideoItemBinding binding = (ProjectionscreenLocalVideoItemBinding)holder.getBinding();
        final LocalVideo mLocalVideo = mData.get(position);
        List<LocalVideo> childVideos = mLocalVideo.getChildVideos();
        if(childVideos != null){
            // Only more than one child counts as a folder; a single child is shown as that video
            // itself.
            if(childVideos.size() > 1){   //多个视频则当前视频列表为文件夹
                binding.bmb2.setVisibility(View.GONE);
                // Sizes are summed as longs; for example, children of 3 MB and 5 MB give 8 MB to
                // renderFileSize.
                long fileTotalSize = 0;
                for(int i=0;i<childVideos.size();i++){
                    LocalVideo mTempLocalVideo = childVideos.get(i);
                    fileTotalSize = fileTotalSize + mTempLocalVideo.getSize();
                }
                binding.textNum.setVisibility(View.VISIBLE);
                LocalVideo mTempLocalVideo = childVideos.get(0);
                ImageLoader.displayImage(binding.imagePic,mTempLocalVideo.getPath(), R.mipmap.defultdang);
                binding.textFileSize.setText("大小: "+ FileUtils.renderFileSize(fileTotalSize));
                String absolutePath = mTempLocalVideo.getPath();
                File mFile = new File(absolutePath);
                String parent = mFile.getParent();
                // This uses the same naming rule as LocalVideoActivity: a marker anywhere in the
                // path or an exact last segment gives a fixed label, and otherwise the last path
                // segment is shown.
                String substring = parent.substring(parent.lastIndexOf("/")+1);
                if(parent.contains("AiRecordScreen")){
                    substring = "录屏文件夹";
                    binding.textName.setText(substring);
                }else{
                    if(substring.equals("WeiXin")){
                        substring = "微信";
                        binding.textName.setText(substring);
                    }else{
                        binding.textName.setText(substring);
                    }
                }
                binding.textNum.setText(childVideos.size()+"个视频");
                // The folder card shows the first child's duration, not a total.
                binding.textDuration.setText(StringUtils.generateTime((int)mTempLocalVideo.getDuration()));
            }else{
                binding.bmb2.setVisibility(View.VISIBLE);
                binding.textNum.setVisibility(View.GONE);
                LocalVideo mTempLocalVideo = childVideos.get(0);
                ImageLoader.displayImage(binding.imagePic,mTempLocalVideo.getPath(), R.mipmap.defultdang);
                binding.textFileSize.setText("大小: "+ FileUtils.renderFileSize(mTempLocalVideo.getSize()));
                binding.textName.setText(mTempLocalVideo.getDisplayName());
                binding.textDuration.setText(StringUtils.generateTime((int)mTempLocalVideo.getDuration()));
                // Builders are cleared first because the holder may be recycled and would
                // otherwise collect extra buttons.
                binding.bmb2.clearBuilders();
                // One builder is added per piece of the button's piece layout, so that count must
                // not exceed the two entries in the arrays.
                for (int i = 0;i< binding.bmb2.getPiecePlaceEnum().pieceNumber();i++){
                    binding.bmb2.addBuilder(getHamButtonBuilder(i));
                }
            }
        }
        // The listener is set again on each bind so that it captures this position's entry, not
        // one from an earlier bind.
        binding.linearItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(position,mLocalVideo,binding.getRoot());
                }
            }
        });
        // This applies the binding changes now instead of on the next frame, so the recycled card
        // is not drawn with stale content.
        binding.executePendingBindings();
    }

    /**
     * The index selects the matching icon, label and sub-label, so it must be 0 or 1.
     */
    private HamButton.Builder getHamButtonBuilder(final int index) {
        return new HamButton
                .Builder()
                .normalImageRes(mBoomMenuIcons[index])
                .normalText(mBoomMenuTexts[index])
                .subNormalText(mBoomMenuSubNormalText[index]);
    }
}
