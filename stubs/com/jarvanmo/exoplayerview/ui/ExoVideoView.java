// Stand-in for exoplayerview's ExoVideoView (not served by any registry here), on the platform's VideoView.
package com.jarvanmo.exoplayerview.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.VideoView;

import com.jarvanmo.exoplayerview.media.SimpleMediaSource;

/**
 * A player view: a VideoView and a full-screen toggle. The toggle reports the orientation
 * (0 portrait, 1 landscape); back leaves landscape first, then asks the back listener to finish.
 */
public class ExoVideoView extends FrameLayout {
    public interface BackListener {
        boolean onClick(View view, boolean finishOnBack);
    }

    public interface OrientationListener {
        void onOrientationChange(int current);
    }

    private final VideoView videoView;
    private BackListener backListener;
    private OrientationListener orientationListener;
    private int orientation = 0;

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Playback goes through the platform VideoView, not ExoPlayer, so only sources the
        // platform player supports will play.
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        ImageButton fullScreen = new ImageButton(context);
        fullScreen.setImageResource(android.R.drawable.ic_menu_crop);
        fullScreen.setContentDescription("fullscreen");
        fullScreen.setOnClickListener(v -> changeOrientation(1 - orientation));
        addView(fullScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
    }

    private void changeOrientation(int current) {
        orientation = current;
        if (orientationListener != null) {
            orientationListener.onOrientationChange(current);
        }
    }

    public void play(SimpleMediaSource source) {
        videoView.setVideoPath(source.getUrl());
        videoView.start();
    }

    public void resume() {
        videoView.start();
    }

    public void pause() {
        videoView.pause();
    }

    public void releasePlayer() {
        videoView.stopPlayback();
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    public void setOrientationListener(OrientationListener orientationListener) {
        this.orientationListener = orientationListener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (orientation == 1) {
            changeOrientation(0);
        } else if (backListener != null) {
            backListener.onClick(this, true);
        }
        return true;
    }
}
