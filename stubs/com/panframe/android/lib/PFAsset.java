// Stand-in for the Panframe library's PFAsset (not served by any registry here), over the platform's MediaPlayer.
package com.panframe.android.lib;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;

/** A video asset: reports LOADED once prepared, PLAYING on play and COMPLETE at the end. */
public class PFAsset {
    private final Context context;
    private final Uri uri;
    private final PFAssetObserver observer;
    private final MediaPlayer player = new MediaPlayer();
    private int downloadProgress;

    PFAsset(Context context, Uri uri, PFAssetObserver observer) {
        this.context = context;
        this.uri = uri;
        this.observer = observer;
        player.setOnPreparedListener(mp -> report(PFAssetStatus.LOADED));
        player.setOnCompletionListener(mp -> report(PFAssetStatus.COMPLETE));
        player.setOnBufferingUpdateListener((mp, percent) -> {
            downloadProgress = percent;
            report(PFAssetStatus.DOWNLOADING);
        });
    }

    void load() {
        try {
            player.setDataSource(context, uri);
            player.prepareAsync();
        } catch (Exception e) {
            Log.w("PFAsset", "cannot load " + uri, e);
        }
    }

    void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    private void report(PFAssetStatus status) {
        if (observer != null) {
            observer.onStatusMessage(this, status);
        }
    }

    public void play() {
        player.start();
        report(PFAssetStatus.PLAYING);
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getPlaybackTime() {
        return player.getCurrentPosition();
    }

    public void setPLaybackTime(int time) {
        player.seekTo(time);
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }
}
