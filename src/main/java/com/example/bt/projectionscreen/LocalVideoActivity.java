/*
 * Shows the videos of one folder, received as a LocalVideo extra, in a two-column grid titled with
 * the folder's name. Tapping a video stores it in mItemClickLocalVideo and opens that item's boom
 * menu. Index 0 casts the video through ProjectionScreenManage when a device is already added;
 * otherwise it shows a device dialog, and choosing a device retries the cast. Any other index
 * opens VideoPlayerActivity with the video's path. onCreate runs initViews before setListener
 * because setListener uses the adapter that initViews creates.
 */
package com.example.bt.projectionscreen;

import aidl.xiaowu.com.publishlib.interfaces.OnItemClickListener;
import aidl.xiaowu.com.publishlib.utils.DisplayUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.bt.xiaowu.BaseActivity;
import com.example.bt.xiaowu.R;
import com.example.bt.xiaowu.databinding.RecyclerLayoutBinding;
import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.OnBoomListener;
import com.eldaren.projection.ProjectionScreenManage;
import com.eldaren.video.activity.VideoPlayerActivity;
import com.eldaren.video.dialogs.ProjectionScreenDeviceDialog;
import com.eldaren.video.view.SpaceItemDecoration;

import java.io.File;
import java.util.List;

import org.teleal.cling.model.meta.Device;

public class LocalVideoActivity extends BaseActivity {

    /**
     * Intent extra key shared by start() and initViews.
     */
    private static final String LOCAL_VIDEO_LIST = "local_video_list";

    public final int GRID_SPAN_COUNT = 2;
    private LocalVideo mLocalVideo = null;
    private LocalVideo mItemClickLocalVideo = null;
    private ProjectionScreenDeviceDialog mProjectionScreenDeviceDialog = null;
    private RecyclerLayoutBinding binding = null;

    /**
     * The passed entry must have a non-empty childVideos list, because initViews reads the first
     * child's path for the title.
     */
    public static void start(Activity activity, LocalVideo mLocalVideo){
        Intent intent = new Intent();
        intent.setClass(activity,LocalVideoActivity.class);
        intent.putExtra(LOCAL_VIDEO_LIST,mLocalVideo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initViews();
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so its window does not outlive the activity.
        if (mProjectionScreenDeviceDialog != null) {
            mProjectionScreenDeviceDialog.dismiss();
        }
        mProjectionScreenDeviceDialog = null;
    }

    /**
     * 数据初始化
     */
    public void initData() {
    }

    /**
     * 控件初始化
     */
    public void initViews() {
        getBinding().linearTitle.setVisibility(View.VISIBLE);
        // The folder entry is rebuilt from the parcel through LocalVideo.CREATOR.
        mLocalVideo = getIntent().getParcelableExtra(LOCAL_VIDEO_LIST);
        getBinding().mListView.setLayoutManager(new StaggeredGridLayoutManager(GRID_SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL));
        // A 10dp gap is converted to pixels for the spacing between grid items.
        getBinding().mListView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(getApplication(),10F)));
        List<LocalVideo> childVideos = mLocalVideo.getChildVideos();
        // The title comes from the first child's parent directory. For example,
        // "/storage/emulated/0/Movies/clip.mp4" gives the parent "/storage/emulated/0/Movies",
        // whose text after the last "/" is "Movies".
        LocalVideo mTempLocalVideo = childVideos.get(0);
        String absolutePath = mTempLocalVideo.getPath();
        File mFile = new File(absolutePath);
        String parent = mFile.getParent();
        String substring = parent.substring(parent.lastIndexOf("/")+1);
        // A parent path that contains the marker anywhere gets one fixed label, and an exact match
        // on the last segment gets another. Any other folder keeps its last segment.
        if(parent.contains("AiRecordScreen")){
            substring = "录屏文件夹";
            getBinding().tvListInfo.setText(substring);
        }else{
            if(substring.equals("WeiXin")){
                substring = "微信";
                getBinding().tvListInfo.setText(substring);
            }else{
                getBinding().tvListInfo.setText(substring);
            }
        }
        // The adapter field is assigned here, before setListener attaches the click handler to it.
        mLocalChildVideoAdapter = new LocalChildVideoAdapter();
        getBinding().mListView.setAdapter(mLocalChildVideoAdapter);
        mLocalChildVideoAdapter.setData(childVideos);
        mLocalChildVideoAdapter.notifyDataSetChanged();
        showAd(getBinding().linearAd);
    }

    public RecyclerLayoutBinding getBinding(){
        return binding;
    }


    private LocalChildVideoAdapter mLocalChildVideoAdapter;
    /**
     * 设置监听
     */
    public void setListener() {
        // The back control only finishes the activity.
        getBinding().llBack.setOnClickListener(onClickListener);
        mLocalChildVideoAdapter.setOnItemClickListener(onItemClickListener);
    }

    public int getLayoutId(){
        return R.layout.recycler_layout;
    }

    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position, Object data, View view) {
            // The item is kept in a field so that the boom callback and the device-selection
            // callback act on the same video.
            mItemClickLocalVideo = (LocalVideo)data;
            if(mItemClickLocalVideo != null){
                // The menu button is looked up inside the tapped item's view, so each item opens
                // its own menu.
                BoomMenuButton bmb = view.findViewById(R.id.bmb2);
                bmb.setOnBoomListener(mOnBoomListener);
                bmb.boom();
            }
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    OnBoomListener mOnBoomListener = new OnBoomListener() {
        @Override
        public void onClicked(int index, BoomButton boomButton) {
            // Button order matters: 0 is cast, and every other index plays locally.
            if(index == 0){ //投屏
                if(ProjectionScreenManage.get().isAddDevice()){
                    // Casting sends the display name, the file path and the MIME type stored on
                    // the clicked item.
                    ProjectionScreenManage.get().play(mItemClickLocalVideo.getDisplayName(),mItemClickLocalVideo.getPath(),mItemClickLocalVideo.getMimeType());
                    Toast.makeText(getApplication(),"投屏中...",Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(getApplication(),"请先连接电视设备",Toast.LENGTH_SHORT).show();
                    // 连接电视
                    mProjectionScreenDeviceDialog = null;
                    mProjectionScreenDeviceDialog = new ProjectionScreenDeviceDialog(LocalVideoActivity.this);
                    mProjectionScreenDeviceDialog.setOnSelectDeviceListener(onSelectDeviceListener);
                    mProjectionScreenDeviceDialog.show();
                }
            }else{ //播放
                VideoPlayerActivity.start(LocalVideoActivity.this,mItemClickLocalVideo.getPath(),false);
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


    ProjectionScreenDeviceDialog.OnSelectDeviceListener onSelectDeviceListener = new ProjectionScreenDeviceDialog.OnSelectDeviceListener() {
        @Override
        public void selectDevice(Device device) {
            // This re-runs the cast branch with index 0 for the stored item; the null button is
            // never read. If no device is added yet, another dialog opens.
            mOnBoomListener.onClicked(0,null);
        }
    };
}
