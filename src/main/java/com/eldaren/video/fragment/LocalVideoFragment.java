/*
 * Lists the videos recorded in the external MediaStore and plays the one the user picks. init()
 * fills the list field through getList(), wraps the list in LocalVideoAdapter and wires row
 * clicks. Tapping a row opens that row's boom menu and remembers its video. Menu index 0 or 1 then
 * starts VideoPlayerActivity with the video's path and false or true. The fragment also loads an
 * ad banner into linearAd and hides its view while it is not the visible page.
 */
package com.eldaren.video.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.OnBoomListener;
import com.eldaren.video.R;
import com.eldaren.video.activity.VideoPlayerActivity;
import com.eldaren.video.adapter.LocalVideoAdapter;
import com.eldaren.video.databinding.LocalVideoFragmentBinding;
import com.eldaren.video.entity.LocalVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地视屏
 */

public class LocalVideoFragment extends BaseFragment<LocalVideoFragmentBinding> {

    private List<LocalVideo> list = new ArrayList<>();
    private LocalVideoAdapter adapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.local_video_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        loadAd(getActivity(),getBinding().linearAd);
    }

    @Override
    public void init() {
        // Any exception from the query or the adapter setup is swallowed, leaving the list without
        // an adapter. For example, the query can throw a SecurityException when storage access has
        // not been granted.
        try {
            getList();
            adapter = new LocalVideoAdapter(getActivity(),list);
            getBinding().mListView.setAdapter(adapter);
            getBinding().mListView.setOnItemClickListener(onItemClickListener);
        }catch (Exception e){

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are cleared when the fragment is destroyed; the listener is only attached to
        // a row's boom menu on a later click.
        localItemClickVideo = null;
        mOnBoomListener = null;
    }

    LocalVideo localItemClickVideo = null;
    /**
     * The rows of the last query are dropped first, so a view made again lists each video once.
     */
    public void getList()throws Exception{


        // Null projection, selection and sort order select all columns and all rows, in the
        // provider's default order.
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            // The old rows are kept if the query returns a null cursor.
            list.clear();
            try {
                while (cursor.moveToNext()) {
                    //视频ID
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    //视频名称：
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                    //视频的类型
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                    //视频的文件路径
                    String url = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    //视频的总时长,以毫秒为单位
                    long duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    //视频的文件大小
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));

                    LocalVideo localVideo = new LocalVideo();
                    localVideo.setDuration(duration);
                    // The numeric MediaStore id is stored as a string.
                    localVideo.setId(String.valueOf(id));
                    localVideo.setSize(size);
                    localVideo.setDisplayName(name);
                    localVideo.setPath(url);
                    list.add(localVideo);
                }
            } finally {
                // The cursor is closed even when a column lookup throws, and the exception then
                // reaches init()'s catch.
                cursor.close();
            }
        }
    }


    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The listener is set again on each click because ListView rows are reused across
            // positions.
            BoomMenuButton boomMenuButton = view.findViewById(R.id.bmb2);
            boomMenuButton.setOnBoomListener(mOnBoomListener);
            boomMenuButton.boom();
            // The position indexes the same list the adapter was built on, so it matches the
            // tapped row. The remembered video is read later, when a menu button is pressed.
            localItemClickVideo = list.get(position);
        }
    };

    OnBoomListener mOnBoomListener = new OnBoomListener() {
        @Override
        public void onClicked(int index, BoomButton boomButton) {
            // Index 0 plays with false and index 1 plays with true; any other index does nothing.
            if (index == 0) {
                if (localItemClickVideo != null){
                    VideoPlayerActivity.start(
                            getActivity(), localItemClickVideo.getPath(),false);
                }
            } else  if (index == 1){
                VideoPlayerActivity.start(
                        getActivity(), localItemClickVideo.getPath(),true);

            }
        }

        @Override
        public void onBackgroundClick() {

        }

        @Override
        public void onBoomWillHide() {

        }

        @Override
        public void onBoomDidHide() {

        }

        @Override
        public void onBoomWillShow() {

        }

        @Override
        public void onBoomDidShow() {

        }
    };

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // As in HomeFragment, the whole view is hidden while the fragment is not the visible page.
        View view = getView();
        if (view != null) {
            view.setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }
}
