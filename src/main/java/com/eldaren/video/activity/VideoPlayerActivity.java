/*
 * Plays a video stream full screen and keeps the player in step with the activity. onCreate reads
 * the url and an optional flag from the intent, starts ExoVideoView on that url, and registers
 * listeners that finish the screen on back and switch the window between normal and fullscreen
 * flags as orientation changes. onResume, onPause and onDestroy resume, pause and release the
 * player, and the back key is routed to the player first. A device-selection listener prepares
 * casting: it rewrites a loopback address in the url and calls projection, which either shows a
 * progress dialog when ads are enabled or hands the url to ProjectionScreenManage. showAdVideo
 * asks before launching a reward ad.
 */
package com.eldaren.video.activity;

import aidl.xiaowu.com.publishlib.RewardVideoActivity;
import aidl.xiaowu.com.publishlib.application.MyApplication;
import aidl.xiaowu.com.publishlib.dialogs.CustomProgressDialog;
import aidl.xiaowu.com.publishlib.system_bar.controller.MySystemBarController;
import aidl.xiaowu.com.publishlib.utils.StringUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.jarvanmo.exoplayerview.media.SimpleMediaSource;
import com.jarvanmo.exoplayerview.ui.ExoVideoView;
import com.eldaren.projection.ProjectionScreenManage;
import com.eldaren.projection.enums.MimeType;
import com.eldaren.video.R;
import com.eldaren.video.dialogs.ProjectionScreenDeviceDialog;

import org.teleal.cling.model.meta.Device;

public class VideoPlayerActivity extends AppCompatActivity {

    private ExoVideoView videoView;
    private boolean isPortrait;
    private String videoUrl = "";
    private boolean isProjectionScreen = false;
    private ProjectionScreenDeviceDialog mProjectionScreenDeviceDialog = null;
    private CustomProgressDialog mCustomProgressDialog = null;
    private MySystemBarController systemBarController;
    private boolean isDownloadTbVideo = false;
    private int videoPlayTime = 0; //视频播放的时间

    /**
     * The url goes under "key1", which onCreate reads as the stream to play, and the flag under
     * "key3", where onCreate reads it.
     */
    public static void start(Activity activity, String url, boolean isDownloadTbVideo) {
        Intent intent = new Intent();
        intent.setClass(activity, VideoPlayerActivity.class);
        intent.putExtra("key1", url);
        intent.putExtra("key3", isDownloadTbVideo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.video_player_activity);
        // getExtras() must be non-null; "key1" is the url that start puts in.
        videoUrl = getIntent().getExtras().getString("key1");
        // "key3" is optional, so isDownloadTbVideo stays false when it is absent.
        if (getIntent().hasExtra("key3")) {
            isDownloadTbVideo = getIntent().getBooleanExtra("key3", false);
        }
        videoView = findViewById(R.id.videoView);

        // Playback starts right away on the intent url; lifecycle callbacks below only pause,
        // resume or release it.
        SimpleMediaSource mSource = new SimpleMediaSource(videoUrl);
        videoView.play(mSource);

        // Finishes the activity only when the player reports finishOnBack as true.
        videoView.setBackListener((view, finishOnBack) -> {
            if (finishOnBack) {
                this.finish();
            }
            return false;
        });

        // 0：竖屏，1：横屏
        videoView.setOrientationListener(current -> {
            if (current == 0) {
                changeToPortrait();
            } else if (current == 1) {
                changeToLandscape();
            }
        });
    }

    /**
     * Undoes changeToLandscape by clearing both the fullscreen and no-limits flags, then makes
     * sure the player is visible.
     */
    private void changeToPortrait() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(lp);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        videoView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets fullscreen and lets the window extend past the screen decorations so the video can fill
     * the landscape screen.
     */
    private void changeToLandscape() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the pause below so playback stops while the activity is not in front.
        videoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player when the activity is destroyed; the view cannot play again after
        // this.
        videoView.releasePlayer();
    }

    /**
     * 投屏
     *
     * @param title    名称
     * @param url      地址
     * @param mimeType MimeType类型
     */
    private void projection(String title, String url, String mimeType) {
        //判断是否需要观看广告
        if (MyApplication.getInstance().isShowAd()) {
            // With ads enabled this branch only creates and shows the progress dialog; with ads
            // off the title, url and MIME type go straight to the ProjectionScreenManage
            // singleton.
            mCustomProgressDialog = new CustomProgressDialog(this, "正在投送...");
            mCustomProgressDialog.show();
        } else {
            //不需要看广告，正常投屏
            ProjectionScreenManage.get().play(title, url, mimeType);
        }
    }

    private void showAdVideo() {
        //判断是否需要显示广告
        if (MyApplication.getInstance().isShowAd()) {
            // Not cancelable, so the user must pick a button: confirm launches the reward ad with
            // request code 2, cancel closes the player.
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setCancelable(false);
            dialog.setMessage("你好，因为APP全部免费不收费，我们只能加点广告维持开发，继续观看需要看几秒广告 谢谢 亲");
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    RewardVideoActivity.start(VideoPlayerActivity.this, 2);
                }
            });
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    VideoPlayerActivity.this.finish();
                }
            });
            dialog.show();
        }
    }

    /**
     * 选择设备
     */
    ProjectionScreenDeviceDialog.OnSelectDeviceListener onSelectDeviceListener = new ProjectionScreenDeviceDialog.OnSelectDeviceListener() {
        @Override
        public void selectDevice(Device device) {
            String url = videoUrl;
            if (videoUrl.contains("127.0.0.1")) {
                url = videoUrl.replaceAll("127.0.0.1", StringUtils.getIpAddressString());
            }
            projection("投屏", url, MimeType.video.name());
            // Set after projection is called, whichever branch projection took.
            isProjectionScreen = true;
        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key's result comes from the player's onKeyDown, so super never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键
            return videoView.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
