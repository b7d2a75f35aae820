/*
 * Holds process-wide app state. onCreate stores the instance in a static field for getInstance and
 * seeds two flags, one from a date check and one from saved preferences. The other flags and the
 * share counter live only in memory and start at their defaults on each launch. The torrent hint
 * flag is written through to preferences, so it survives restarts.
 */
package aidl.xiaowu.com.publishlib.application;

import aidl.xiaowu.com.publishlib.ad.TTAdManagerHolder;
import aidl.xiaowu.com.publishlib.prefs.PreferenceUtils;
import aidl.xiaowu.com.publishlib.utils.DateUtils;

import android.app.Application;
import android.content.Context;

/**
 * APP类
 */
public class MyApplication extends Application {
    /**
     * Set only in onCreate, so getInstance returns null until the application has been created.
     */
    private static MyApplication application = null;
    private Context context = null;
    private final String TIME_WAN_TIME = "19:30";
    private boolean isRewardVideoSuccess = false, isRelieveLimit = false, showPlayToast = false, isTorrentHint = false;
    protected boolean showAd = false;
    private int mShareCount = 0;

    public boolean isRelieveLimit() {
        return isRelieveLimit;
    }

    public void setRelieveLimit(boolean relieveLimit) {
        isRelieveLimit = relieveLimit;
    }

    public boolean isRewardVideoSuccess() {
        return isRewardVideoSuccess;
    }

    public void setRewardVideoSuccess(boolean rewardVideoSuccess) {
        isRewardVideoSuccess = rewardVideoSuccess;
    }

    public int getShareCount() {
        return mShareCount;
    }

    public void addShareCount() {
        this.mShareCount = getShareCount() + 1;
    }

    public void setShareCount(int mShareCount) {
        this.mShareCount = mShareCount;
    }

    public boolean isTorrentHint() {
        return isTorrentHint;
    }

    public void setTorrentHint(boolean torrentHint) {
        isTorrentHint = torrentHint;
        // Stored under the same key that onCreate reads back, which keeps the field and
        // preferences in step.
        PreferenceUtils.setPrefBoolean(this, "torrentHine", torrentHint);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        application = this;
        // Computed once at startup from the fixed time and pattern; it does not change while the
        // process runs unless setRelieveLimit is called.
        isRelieveLimit = DateUtils.compareDate(TIME_WAN_TIME, "HH:mm");
        isTorrentHint = PreferenceUtils.getPrefBoolean(this, "torrentHine", false);
    }

    public void initAd() {
        TTAdManagerHolder.init(this);
    }

    public Context getContext() {
        return context;
    }

    public static MyApplication getInstance() {
        return application;
    }

    public void setShowPlayToast(boolean showPlayToast) {
        this.showPlayToast = showPlayToast;
    }

    public boolean isShowAd() {
        return showAd;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }
}
