package com.eldaren.video.activity;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.panframe.android.lib.PFAsset;
import com.panframe.android.lib.PFAssetObserver;
import com.panframe.android.lib.PFAssetStatus;
import com.panframe.android.lib.PFNavigationMode;
import com.panframe.android.lib.PFObjectFactory;
import com.panframe.android.lib.PFView;
import com.eldaren.video.R;
import com.eldaren.video.databinding.PanoramaPlayerActivityBinding;

/**
 * Player - Panorama Videos
 *
 */
public class PanoramaPlayerActivity extends AppCompatActivity implements PFAssetObserver {
    /**
     * loadVideo always replaces this with the "url" intent extra.
     */
    private String videoUrl= Environment.getExternalStorageDirectory()+"/ssd/一万年以后.mp4";
    private PFView _pfview;
    private PFAsset _pfasset;
    private PanoramaPlayerActivityBinding binding = null;
    private PFNavigationMode _currentNavigationMode = PFNavigationMode.MOTION;
    private MediaController controller;
    /**
     * Clamped to at most 2 when passed to setMode.
     */
    private int viewMode=2;
    private float aspectRatio= 4.0f;
    private ProgressDialog progressDialog;
    /**
     * Drives MediaPlayerControl.isPlaying. It is set on LOADED and by start/pause, and never read
     * from the asset.
     */
    private boolean isPlaying=false;
    /**
     * Set on LOADED, when the controller gets its player; until then a touch shows no controller.
     */
    private boolean loaded=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.panorama_player_activity, null, false);
        super.setContentView(binding.getRoot());
        loadVideo();
    }

    private void loadVideo() {
        // The launching intent must carry extras with a "url" string. getExtras() is null without
        // extras, and Uri.parse throws on a null string.
        videoUrl=getIntent().getExtras().getString("url");
        // Create a media controller
        controller = new MediaController(this);
        controller.setAnchorView(findViewById(R.id.root));
        // The dialog is cancelable. It is dismissed once the asset reports PLAYING.
        progressDialog = ProgressDialog.show(this, null, "视频缓冲中...", true, true);
        // Initial setup of a view and an asset
        _pfview = PFObjectFactory.view(this);
        // This activity is the observer, so status changes arrive in onStatusMessage.
        _pfasset = PFObjectFactory.assetFromUri(this, Uri.parse(videoUrl), this);
        // viewMode 3 becomes 2, 2 stays 2, and 1 stays 1.
        _pfview.setMode((viewMode>= 2) ? 2 : viewMode, aspectRatio);
        _pfview.displayAsset(_pfasset);
        _pfview.setNavigationMode(_currentNavigationMode);
        // Stick it on the UI
        binding.linearVideo.addView(_pfview.getView(),0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch re-shows the controller once the asset is loaded. Before that the controller
        // has no player to query.
        if (loaded) {
            controller.show();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // The asset is stopped and released before the activity is torn down.
        if(_pfasset!=null) {
            _pfasset.stop();
            _pfasset.release();
        }
        super.onDestroy();
    }

    @Override
    public void onStatusMessage(PFAsset pfAsset, PFAssetStatus pfAssetStatus) {
        switch(pfAssetStatus) {
            case LOADED:
                // Playback starts on its own once loaded. Only now does the controller get a
                // player, so before LOADED it controls nothing.
                isPlaying=true;
                _pfasset.play();
                // Setup the media controller
                controller.setMediaPlayer(mediaPlayerControl);
                loaded=true;
                controller.setEnabled(true);
                controller.show();
                break;
            case DOWNLOADING:
                // This checks on the current download progress
                Log.d("nnn", "Downloading 360\u951f\ufffdmovie: " + _pfasset.getDownloadProgress() + " percent complete");
                break;
            case PLAYING:
                if(progressDialog!=null&&progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                break;
            // The screen closes when playback ends.
            case COMPLETE:
                this.finish();
                break;
        }
    }
    /**
     * Bridges MediaController to PFAsset. Duration and position are cast to int. Buffer percentage
     * and audio session id are fixed at 0.
     */
    MediaController.MediaPlayerControl mediaPlayerControl=new MediaController.MediaPlayerControl() {
        @Override
        public void start() {
            _pfasset.play();
            isPlaying=true;
        }
        @Override
        public void pause() {
            _pfasset.pause();
            isPlaying=false;
        }
        @Override
        public int getDuration() {
            return (int)_pfasset.getDuration();
        }
        @Override
        public int getCurrentPosition() {
            return (int)_pfasset.getPlaybackTime();
        }
        @Override
        public void seekTo(int i) {
            // The controller's seek position is passed through unchanged.
            _pfasset.setPLaybackTime(i);
        }
        @Override
        public boolean isPlaying() {
            return isPlaying;
        }
        @Override
        public int getBufferPercentage() {
            return 0;
        }
        @Override
        public boolean canPause() {
            return true;
        }
        @Override
        public boolean canSeekBackward() {
            return true;
        }
        @Override
        public boolean canSeekForward() {
            return true;
        }
        @Override
        public int getAudioSessionId() {
            return 0;
        }
    };
}
