/*
 * Shows the device's local videos, grouped by parent folder, in a two-column staggered grid and
 * reacts to taps on them. onCreateView inflates the layout and then runs initViews, setListener
 * and initData in that order. initViews creates the view model and hands it the adapter, which the
 * other two calls dereference. Tapping a single-video entry pops the BoomMenuButton inside the
 * tapped row, and tapping a folder entry opens LocalVideoActivity. The last tapped entry is kept
 * in a field that the item listener writes and the menu listener reads.
 */
package com.example.bt.projectionscreen;

import aidl.xiaowu.com.publishlib.interfaces.OnItemClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.bt.xiaowu.R;
import com.example.bt.xiaowu.databinding.RecyclerLayoutBinding;
import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.OnBoomListener;
import com.eldaren.projection.ProjectionScreenManage;
import com.eldaren.video.activity.VideoPlayerActivity;

import java.util.List;

public class LocalVideoFragment extends Fragment {
    /** 默认多列显示 */
    public final int                    GRID_SPAN_COUNT         = 2;
    /** 列表项点击监听 */
    OnItemClickListener                 onItemClickListener;
    /** 当前点击的 LocalVideo */
    private LocalVideo                  mItemClickLocalVideo    = null;
    private RecyclerLayoutBinding       binding                 = null;
    private LocalVideoViewModel         mLocalVideoViewModel    = null;

    public static Fragment getNewFragment() {
        return new LocalVideoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false; the fragment machinery attaches the
        // returned root view.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        // initViews must run first because it creates mLocalVideoViewModel and assigns its
        // mLocalVideoAdapter, and both setListener and initData dereference these.
        initViews();
        setListener();
        initData();
        return binding.getRoot();
    }

    public LocalVideoViewModel getViewModel() {
        return mLocalVideoViewModel;
    }

    public void initData() {
        // The query and grouping run directly on the calling thread, and the result is pushed into
        // the adapter from inside getLocalVideo.
        getViewModel().getLocalVideo(getActivity().getApplication());
    }

    public RecyclerLayoutBinding getBinding() {
        return binding;
    }

    public void initViews() {
        mLocalVideoViewModel = new LocalVideoViewModel();
        getBinding().linearListLayout.setBackgroundColor(ContextCompat.getColor(getActivity().getApplication(), R.color.text_efefef));
        getBinding().mListView.setLayoutManager(new StaggeredGridLayoutManager(GRID_SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL));
        LocalVideoAdapter localVideoAdapter = new LocalVideoAdapter();
        getBinding().mListView.setAdapter(localVideoAdapter);
        // The view model writes its results into this adapter, so this assignment has to happen
        // before initData.
        getViewModel().mLocalVideoAdapter = localVideoAdapter;
    }

    OnBoomListener   mOnBoomListener = new OnBoomListener() {
        @Override
        public void onClicked(int index, BoomButton boomButton) {
            switch (index) {
                case 0:{
                    // Menu index 0 casts to a screen. An entry of file type always holds exactly
                    // one child video, so the first child is the tapped video, sent with its
                    // display name, path and MIME type.
                    if (ProjectionScreenManage.get().isAddDevice()){
                        List<LocalVideo> mList = mItemClickLocalVideo.getChildVideos();
                        ProjectionScreenManage.get().play(mList.get(0).getDisplayName(), mList.get(0).getPath(), mList.get(0).getMimeType());
                        Toast.makeText(getActivity().getApplication(), "投屏中...", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        // With no device, the user is prompted and the host's searchDevice
                        // simulates a tap on its device panel; under any other host activity
                        // nothing happens.
                        if (getActivity() instanceof ProjectionScreenActivity){
                            Toast.makeText(getActivity().getApplication(), "请先连接电视设备", Toast.LENGTH_SHORT).show();
                            ((ProjectionScreenActivity)(getActivity())).searchDevice();
                        }

                    }
                }
                break;

                default:{
                    // Every other menu index plays the same first child video locally through
                    // VideoPlayerActivity.
                    List<LocalVideo> mList = mItemClickLocalVideo.getChildVideos();
                    VideoPlayerActivity.start(getActivity(),mList.get(0).getPath(),false);
                }
                break;
            }
        }

        // The remaining OnBoomListener callbacks are required by the interface and left empty.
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

    public void setListener() {
        onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object mObject, View view) {
                // The adapter passes the tapped entry as Object; it is cast to LocalVideo and kept
                // for the menu listener.
                mItemClickLocalVideo = (LocalVideo) mObject;
                if (mItemClickLocalVideo.getLocalFileType() == LocalVideo.LocalFileType.file) {
                    // The menu button is looked up inside the tapped row view, so each row layout
                    // must contain a view with id bmb2.
                    BoomMenuButton bmb = view.findViewById(R.id.bmb2);
                    bmb.setOnBoomListener(mOnBoomListener);
                    bmb.boom(); //弹出
                } else { //文件夹视频页面跳转
                    LocalVideoActivity.start(getActivity(), (LocalVideo) mObject);
                }
            }
        };
        // Requires initViews to have already attached the adapter to the view model.
        getViewModel().mLocalVideoAdapter.setOnItemClickListener(onItemClickListener);
    }

    public int getLayoutId() {
        return R.layout.recycler_layout;
    }
}
