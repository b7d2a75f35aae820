/*
 * Hosts two tabs, the video and image fragments, above a collapsible panel for picking a screen to
 * cast to. onCreate inflates the layout and then calls initViews, which builds the tabs and device
 * list. initViews then calls initData, which shows the current WiFi name and either shows the
 * device that ProjectionScreenManage already holds or starts a search. setListener then wires the
 * clicks and registers onAddDeviceListener, which onDestroy removes. While no device is selected,
 * a discovered device is chosen automatically if its friendly name equals the last saved name or
 * if no name has been saved.
 */
package com.example.bt.projectionscreen;

import aidl.xiaowu.com.publishlib.adapter.TabPagerAdapter;
import aidl.xiaowu.com.publishlib.prefs.PreferenceUtils;
import aidl.xiaowu.com.publishlib.utils.AndroidDevices;
import aidl.xiaowu.com.publishlib.utils.AndroidUtil;
import aidl.xiaowu.com.publishlib.views.RotateImageView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.example.bt.xiaowu.BaseActivity;
import com.example.bt.xiaowu.R;
import com.example.bt.xiaowu.databinding.ActivityProjectionScreenTabBinding;
import com.eldaren.projection.ProjectionScreenManage;
import com.eldaren.video.adapter.DeviceListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.teleal.cling.model.meta.Device;

public class ProjectionScreenActivity extends BaseActivity {

    // 上次连接的设备名字
    private final String                AGAIN_CONNECTION_DEVICE_NAME        = "again_connection_device";
    private List<Fragment>              fragments                           = new ArrayList<>();
    // 设备列表
    private ListView                    mDeviceListView;
    // 搜索设备时的旋转图片
    private RotateImageView             mRotateImageView                    = null;
    // 设备列表适配器
    private DeviceListAdapter           mDeviceListAdapter                  = null;
    // 绑定视图
    private ActivityProjectionScreenTabBinding binding                              = null;

    /**
     * Tab pages in order, matched by index to tabItems: video first, then image.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private final String[] tabItems = {"视频", "图片"};

    /**
     * Launches through an explicit Intent that carries no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ProjectionScreenActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews and setListener, since both reach views through
        // it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initViews();
        // setListener needs mDeviceListView and mDeviceListAdapter, which initViews assigns.
        setListener();
    }

    public ActivityProjectionScreenTabBinding getBinding() {
        return binding;
    }

    public void initData() {
        initProjectionScreen();
    }

    public void initViews() {
        initFragment();
        mDeviceListView = findViewById(R.id.mDeviceListView);
        // initFragment has just set the pager adapter, and setupWithViewPager builds the tabs from
        // it.
        getBinding().mTabLayout.setupWithViewPager(getBinding().mViewPager);
        mRotateImageView = findViewById(R.id.mSearchDevice);

        mDeviceListAdapter = new DeviceListAdapter();
        mDeviceListView.setAdapter(mDeviceListAdapter);
        // Called only after mDeviceListAdapter is created and attached to the list view.
        initData();
    }

    private void initProjectionScreen() {
        // The SSID is wrapped in a font tag and rendered through Html.fromHtml so that it shows in
        // color.
        String strWifi = "当前WiFi: " + "<font color='#F4652D'>" + AndroidDevices.getConnectWifiSsid(getApplication()) + "</font>";
        getBinding().textWifiName.setText(Html.fromHtml(strWifi));
        // With a device already chosen, its name shows at once; otherwise a search starts and its
        // results arrive in onAddDeviceListener.
        if (ProjectionScreenManage.get().isAddDevice())
            setDeviceInfo(ProjectionScreenManage.get().getCurrentDevice());
        else
            ProjectionScreenManage.get().search();
    }

    private void initFragment() {
        fragmentList.add(LocalVideoFragment.getNewFragment());
        fragmentList.add(LocalImageFragment.getNewFragment());
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, Arrays.asList(tabItems));
        getBinding().mViewPager.setAdapter(tabPagerAdapter);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.llBack) {
                finish();
            } else if (id == R.id.linearSearchDevice) {
                if (AndroidUtil.isKitKatOrLater()) mRotateImageView.playMusic();
                mDeviceListAdapter.clear();
                mDeviceListAdapter.notifyDataSetChanged();
                ProjectionScreenManage.get().search();
            } else if (id == R.id.linearProjectionScreenBody || id == R.id.textColse) {
                if (getBinding().linearDeviceList.getVisibility() == View.VISIBLE) {
                    getBinding().linearDeviceList.setVisibility(View.GONE);
                    getBinding().linearBottomDevice.setBackgroundColor(ContextCompat.getColor(getApplication(), com.eldaren.video.R.color.white));
                    // The bottom panel must sit in a FrameLayout, because its params are cast to
                    // FrameLayout.LayoutParams.
                    FrameLayout.LayoutParams paramsRoot = (FrameLayout.LayoutParams) getBinding().linearBottomDevice.getLayoutParams();
                    paramsRoot.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    getBinding().linearBottomDevice.setLayoutParams(paramsRoot);
                    mRotateImageView.stopMusic();
                } else {
                    getBinding().linearDeviceList.setVisibility(View.VISIBLE);
                    getBinding().linearBottomDevice.setBackgroundColor(ContextCompat.getColor(getApplication(), com.eldaren.video.R.color.text_707070));
                    FrameLayout.LayoutParams paramsRoot = (FrameLayout.LayoutParams) getBinding().linearBottomDevice.getLayoutParams();
                    paramsRoot.height = FrameLayout.LayoutParams.MATCH_PARENT;
                    getBinding().linearBottomDevice.setLayoutParams(paramsRoot);
                    if (AndroidUtil.isKitKatOrLater()) mRotateImageView.playMusic();
                    mDeviceListAdapter.clear();
                    mDeviceListAdapter.notifyDataSetChanged();
                    ProjectionScreenManage.get().search();
                }
            }
        }
    };

    public void setListener() {
        getBinding().llBack.setOnClickListener(onClickListener);
        mDeviceListView.setOnItemClickListener(onItemClickListener);
        // Registered here and removed in onDestroy, so the callbacks stop with the activity.
        ProjectionScreenManage.get().addDeviceListener(onAddDeviceListener);
        getBinding().linearProjectionScreenBody.setOnClickListener(onClickListener);
        getBinding().getRoot().findViewById(R.id.textColse).setOnClickListener(onClickListener);
        getBinding().getRoot().findViewById(R.id.linearSearchDevice).setOnClickListener(onClickListener);
    }

    /**
     * Simulates a tap on the panel body, which toggles the device list: it opens the list only if
     * the list is hidden, and closes it otherwise.
     */
    public void searchDevice(){
        getBinding().linearProjectionScreenBody.performClick();
    }

    /**
     * 监听 添加设备的状态
     */
    ProjectionScreenManage.OnAddDeviceListener onAddDeviceListener = new ProjectionScreenManage.OnAddDeviceListener() {
        @Override
        public void newDevice(List<Device> mDeviceList, Device device) {
            // The manager's full device list replaces the adapter contents on every new device.
            mDeviceListAdapter.setData(mDeviceList);
            mDeviceListAdapter.notifyDataSetChanged();
            // Auto-selection while none is chosen. With 'Living Room' saved, a device named
            // 'Bedroom' is ignored and 'Living Room' is selected. With nothing saved, whichever
            // device is reported is taken.
            if (!ProjectionScreenManage.get().isAddDevice()) {
                String strDeviceName = device.getDetails().getFriendlyName();
                String strAgainConnection = PreferenceUtils.getPrefString(getApplication(), AGAIN_CONNECTION_DEVICE_NAME, "");
                if (!TextUtils.isEmpty(strAgainConnection)) {
                    if (strAgainConnection.equals(strDeviceName))
                        ProjectionScreenManage.get().setDevice(device);
                } else {
                    ProjectionScreenManage.get().setDevice(device);
                }
            } else {
                // When a device is already chosen, its info is shown again instead.
                connectionDevice(ProjectionScreenManage.get().getCurrentDevice());
            }
        }

        @Override
        public void connectionDevice(Device device) {
            // Shows the given device through setDeviceInfo, which also stores its name.
            setDeviceInfo(device);
        }
    };

    private void setDeviceInfo(Device device) {
        // A null device is ignored, leaving the label and the saved name unchanged.
        if (device != null) {
            String strDeviceName = "已连接设备: "+ "<font color='#F4652D'>" + device.getDetails().getFriendlyName() + "</font>";
            getBinding().textDeviceName.setText(Html.fromHtml(strDeviceName));
            // This saved name is what newDevice matches against in later sessions.
            PreferenceUtils.setPrefString(getApplication(), AGAIN_CONNECTION_DEVICE_NAME, device.getDetails().getFriendlyName());
        }
    }

    /**
     * 设备列表项点击事件
     */
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Selecting a row sets that device on the manager and refreshes the list. It then
            // collapses the open panel by simulating a tap on the body.
            Device device = mDeviceListAdapter.getItem(position);
            if (null != device) {
                ProjectionScreenManage.get().setDevice(device);
                mDeviceListAdapter.notifyDataSetChanged();
                getBinding().linearProjectionScreenBody.performClick();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener that setListener added.
        ProjectionScreenManage.get().removeDeviceListener(onAddDeviceListener);
        fragments.clear();
        fragments = null;
    }

    public int getLayoutId() {
        return R.layout.activity_projection_screen_tab;
    }
}
