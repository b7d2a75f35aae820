/*
 * Builds the home menu screen: it inflates the layout through data binding, wires each menu tile
 * to one of two click listeners, and decides from the ad flag and a stored first-launch time
 * whether the first tile opens torrent downloads or a gallery. Click handling routes each view id
 * to a target screen, with the video and BT tiles branching on state. On resume it may schedule a
 * rating dialog after a delay, and onDestroy cancels that pending runnable and dismisses any open
 * dialog. Back presses go through a two-press exit check kept in mExitTime.
 */
package com.example.bt.xiaowu;

import aidl.xiaowu.com.publishlib.application.MyApplication;
import aidl.xiaowu.com.publishlib.prefs.PreferenceUtils;
import aidl.xiaowu.com.publishlib.utils.IntentUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.example.bt.projectionscreen.ProjectionScreenActivity;
import com.renrifen.ui.DownloadManagementActivity;
import com.example.bt.xiaowu.databinding.HomeActivityBinding;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class OppoHomeActivity extends BaseActivity {
    /**
     * Set only in onCreate and read again by the BT tile's click handler, so the tile's label and
     * its target stay in step.
     */
    private boolean isShowBtDownload = false;    //是否显示BT下载
    /**
     * Time of the last back press that showed the exit toast; it starts at zero, so the first
     * press always passes the 2000 ms check.
     */
    private long mExitTime;
    private final String APP_CREATE_TIME = "app_create_time";
    private final String SHARE_STATE = "share_state";
    /**
     * The rating dialog on screen, or null; either dialog button clears it, and onDestroy
     * dismisses it if still set.
     */
    private AlertDialog dialog = null;
    /**
     * Main-thread handler that delays the rating runnable; onDestroy must remove it through this
     * same instance.
     */
    private Handler handler = new Handler();

    private HomeActivityBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and then set as the content view, so the binding's root
        // becomes the whole screen.
        binding = DataBindingUtil.inflate(this.getLayoutInflater(),
                R.layout.home_activity, null, false);
        super.setContentView(binding.getRoot());

        binding.imageAD1.setOnClickListener(mClickListener);
        binding.imageAD2.setOnClickListener(mClickListener);
        binding.linearBt.setOnClickListener(onClickListener);
        binding.linearVideo.setOnClickListener(onClickListener);
        // 投屏
        binding.linearLive.setOnClickListener(onClickListener);
        binding.linearLvYou.setOnClickListener(onClickListener);
        binding.linearZhiBoYuan.setOnClickListener(onClickListener);
        binding.imageLogo.setOnClickListener(onClickListener);
        binding.linearNativeVideo.setOnClickListener(onClickListener);

        // 加载横幅广告
        showBannerAd();
        //显示广告时才显示原生视频入口
        if (MyApplication.getInstance().isShowAd()) {
            binding.linearNativeVideo.setVisibility(View.VISIBLE);
            binding.linearLine.setVisibility(View.VISIBLE);
            // The first-launch time is written once: a stored value of zero or less means none
            // yet, so the current time is saved and the one-day wait starts now.
            long app_create_time = PreferenceUtils.getPrefLong(this.getApplication(), APP_CREATE_TIME, 0);
            if (app_create_time <= 0) {
                app_create_time = System.currentTimeMillis();
                PreferenceUtils.setSettingLong(this.getApplication(), APP_CREATE_TIME, app_create_time);
            }
            // The limit is 86,400,000 ms; e.g. a time saved at first launch and read 25 hours
            // later gives 90,000,000 ms, which enables BT download.
            if ((System.currentTimeMillis() - app_create_time) > 1000 * 3600 * 24) {//大于一天后才显示BT下载
                isShowBtDownload = true;
            }

        }
        //不显示BT下载则替换功能VR图库
        if (!isShowBtDownload) {
            // The tile keeps its id, so its click handler checks isShowBtDownload again and opens
            // the VR gallery instead of downloads.
            binding.textCili.setText("VR图库");
            binding.textCili.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_menu_gallery, 0, 0);
        }
    }


    /**
     * Reads the current Wi-Fi connection's IPv4 address and returns null when the connection info
     * reports 0.
     */
    public static InetAddress getIpAddress(Context context) throws UnknownHostException {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifi.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        if (ip == 0) {
            return null;
        }
        return InetAddress.getByAddress(convertIpAddress(ip));
    }

    /**
     * WifiInfo packs the first octet into the low byte, so bytes are taken lowest first:
     * 0x0100A8C0 gives C0, A8, 00, 01, which is 192.168.0.1.
     */
    private static byte[] convertIpAddress(int ip) {
        return new byte[]{
                (byte) (ip & 0xff),
                (byte) (ip >> 8 & 0xff),
                (byte) (ip >> 16 & 0xff),
                (byte) (ip >> 24 & 0xff)
        };
    }

    /**
     * Routes menu tiles by view id; the video and BT tiles branch on state, and each other tile
     * always opens the same screen.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.linearVideo: {
                    // With ads off, the video tile opens the same player group as
                    // linearNativeVideo; with ads on, it opens a separate video main activity.
                    if (!MyApplication.getInstance().isShowAd()) { // 免费版本
                        FragmentGroupActivity.start(OppoHomeActivity.this, "全格式播放", 1);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(OppoHomeActivity.this, com.eldaren.video.activity.MainActivity.class);
                        startActivity(intent);
                    }
                    break;
                }
                case R.id.linearBt: {
                    if (isShowBtDownload) {
                        goTorrentHome();
                    } else {
                        FragmentGroupActivity.start(OppoHomeActivity.this, "VR图库", 5);
                    }
                    break;
                }
                case R.id.linearLive:
                    ProjectionScreenActivity.start(OppoHomeActivity.this);
                    break;
                case R.id.linearLvYou:
                    FragmentGroupActivity.start(OppoHomeActivity.this, "虚拟旅游", 4);
                    break;
                case R.id.linearZhiBoYuan: {
                    Intent intent = new Intent(OppoHomeActivity.this, OnlineVideoActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in_ac, R.anim.push_left_out_ac);
                    break;
                }
                case R.id.imageLogo: {
                    Intent intent = new Intent(OppoHomeActivity.this, AboutActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in_ac, R.anim.push_left_out_ac);
                    break;
                }
                case R.id.linearNativeVideo: {
                    FragmentGroupActivity.start(OppoHomeActivity.this, "全格式播放", 1);
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Only a share count of exactly 1 schedules the prompt; the runnable sets the count to 2
        // before showing the dialog.
        if (MyApplication.getInstance().getShareCount() == 1) {
            // SHARE_STATE becomes true only through the dialog's positive button, so declining
            // leaves the prompt eligible whenever the count is 1 again.
            boolean share_state = PreferenceUtils.getPrefBoolean(OppoHomeActivity.this, SHARE_STATE, false);
            if (!share_state) {
                // 隔2.5秒后显示对话框
                handler.postDelayed(runnable, 2500);
            }
        }
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Two resumes within 2.5 s post two runs; dismissing the earlier dialog first keeps
            // two from stacking.
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            MyApplication.getInstance().setShareCount(2);
            dialog = new AlertDialog.Builder(OppoHomeActivity.this).create();
            // Not cancelable, so only the two buttons close it, and each button clears the dialog
            // field.
            dialog.setCancelable(false);
            dialog.setMessage("请给我们新版一个5星好评吧!犒劳我们几个月的熬夜 ≧◇≦");
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "去评价", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    IntentUtils.goAppShop(OppoHomeActivity.this, getPackageName(), "");
                    // Saved only after the store is opened; the negative button skips this step
                    // and stores nothing.
                    PreferenceUtils.setPrefBoolean(OppoHomeActivity.this.getApplication(), SHARE_STATE, true);
                    OppoHomeActivity.this.dialog = null;
                }
            });
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "算了", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    OppoHomeActivity.this.dialog = null;
                }
            });
            dialog.show();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores the key-repeat events from a held button, so holding Back
        // cannot pass the two-press check by itself.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // A press more than 2000 ms after the recorded one shows the toast and restarts the
        // window; a second press within 2000 ms finishes the activity.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出!", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();

        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable stops it from building a dialog on a destroyed activity,
        // and the dismiss closes one already shown so its window is not leaked.
        handler.removeCallbacks(runnable);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Each of the two ad images opens its own fixed web page in LvYouWebActivity.
     */
    View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.imageAD1:       //广告1
                    String url1 = "http://www.quanjingke.com/jq/m/1394";
                    LvYouWebActivity.start(OppoHomeActivity.this, url1);
                    break;
                case R.id.imageAD2:       //广告2
                    String url2 = "http://www.quanjingke.com/jq/m/1388";
                    LvYouWebActivity.start(OppoHomeActivity.this, url2);
                    break;
                default:
                    break;
            }
        }
    };
    
    /**
     * Reached only from the BT tile when isShowBtDownload is true.
     */
    private void goTorrentHome() {
        DownloadManagementActivity.start(this);
    }
}
