/*
 * Lists the videos found in the device's shared media store as an animated grid and opens the
 * chosen one in a player. On view creation, init calls getList to query the store and fill the
 * list field. Only if rows were found does init wrap an adapter in a card animation adapter,
 * attach it to the grid and register itself for item clicks. An ad is then loaded into its
 * container. A click reads the path at that position from the same list and picks the player
 * activity from the host activity's type.
 */
package com.eldaren.video.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldaren.video.R;
import com.eldaren.video.activity.PanoramaPlayerActivity;
import com.eldaren.video.activity.PanoramaVideoActivity;
import com.eldaren.video.activity.VRPlayActivity;
import com.eldaren.video.adapter.CardsAnimationAdapter;
import com.eldaren.video.adapter.VRVideoListAdapter;
import com.eldaren.video.databinding.VrVideoFragmentBinding;
import com.eldaren.video.entity.LocalVideo;

import java.util.ArrayList;
import java.util.List;

public class VRLocalVideoFragment extends BaseFragment<VrVideoFragmentBinding> implements VRVideoListAdapter.OnItemClickVideoListener{
    /**
     * Filled by getList and indexed by position in itemClick, so its order must match the
     * adapter's rows.
     */
    private List<LocalVideo> list = new ArrayList<LocalVideo>();
    private VRVideoListAdapter adapter = null;
    /**
     * Wraps the list adapter to animate cards; the grid is given this wrapper rather than the
     * plain adapter.
     */
    private CardsAnimationAdapter animationAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.vr_video_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        loadAd(getActivity(),getBinding().adviewContainer);
    }

    @Override
    public void init() {
        getList();
        // With no cursor or no rows, the grid gets no adapter and no click can arrive.
        if(list!=null&&list.size()>0){
            adapter = new VRVideoListAdapter(list,getActivity());
            animationAdapter = new CardsAnimationAdapter(adapter);
            animationAdapter.setAbsListView(getBinding().mGridView);
            getBinding().mGridView.setAdapter(animationAdapter);
            adapter.setOnItemClickVideoListener(this);
        }
    }
    /**
     * Queries every column of every external video row, with no filter and no sort order; a null
     * cursor leaves the list as it was.
     */
    public void getList(){
        Cursor cursor = getActivity().getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null,
                null);
        if(cursor != null){
            // A recreated view queries again, so the rows of the last query go first.
            list.clear();
            while(cursor.moveToNext()){
                // getColumnIndexOrThrow throws for a missing column instead of returning -1.
                @SuppressLint("Range") int videoId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                // 视频文件名
                @SuppressLint("Range") String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                // 媒体格式
                @SuppressLint("Range") String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                // 视频文件的绝对路径
                @SuppressLint("Range") String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // 时长(毫秒)
                @SuppressLint("Range") long duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                // 文件大小(字节)
                @SuppressLint("Range") long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                // The duration is read with getInt and widened to long; the ID is stored as text,
                // so row 42 becomes "42".
                LocalVideo localVideo = new LocalVideo();
                localVideo.setDuration(duration);
                localVideo.setId(String.valueOf(videoId));
                localVideo.setSize(size);
                localVideo.setDisplayName(displayName);
                localVideo.setPath(data);
                list.add(localVideo);
            }
            // Closed after the last row so the query's resources are released.
            cursor.close();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Releases the adapter's bitmap cache. The adapter is null when no videos were found,
            // and any error here is ignored.
            if (adapter!=null)
                adapter.clearBitmapMap();
        } catch (Exception e) {

        }
    }

    @Override
    public void itemClick(int position) {
        Intent intent = new Intent();
        intent.putExtra("url",list.get(position).getPath());
        // Inside the panorama activity it opens the panorama player, otherwise the VR player;
        // either one receives the file path under "url".
        if(getActivity() instanceof PanoramaVideoActivity){
            intent.setClass(getActivity(), PanoramaPlayerActivity.class);
        }else {
            intent.setClass(getActivity(), VRPlayActivity.class);
        }
        startActivity(intent);
    }
}
