/*
 * Application subclass that initialises the global image loader and the download manager when the
 * process starts. It then starts ads only if the "privacy" preference records consent given
 * earlier. It also wraps string preference reads and writes, and holds two static fields that any
 * screen can share.
 */
package com.example.bt.app;

import aidl.xiaowu.com.publishlib.application.MyApplication;
import aidl.xiaowu.com.publishlib.prefs.PreferenceUtils;

import com.eldaren.video.entity.LocalVideo;
import com.example.bt.xiaowu.BuildConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.renrifen.filedownloadrecord.down.FileDownloadManage;

import java.util.List;

/**
 * The app's Application: consent-gated ad start, string settings and shared state.
 */
public class App extends MyApplication {
    /**
     * Both fields are static and start as null; nothing in this class sets either one.
     */
    public static String hasVideoListCache = null;
    public static List<LocalVideo> searchVideos = null;

    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        FileDownloadManage.Companion.init(this);
        // Consent given at an earlier launch: start what waits for it now.
        if (PreferenceUtils.getPrefBoolean(this, "privacy", false)) {
            agreePrivacyPolicy();
        }
    }

    public static App getInstance() {
        return (App) MyApplication.getInstance();
    }

    /**
     * Public, so it can also run outside onCreate; here it only calls the inherited initAd.
     */
    public void agreePrivacyPolicy() {
        initAd();
    }

    public String getSetting(String key, String def) {
        return PreferenceUtils.getPrefString(this, key, def);
    }

    public void putSetting(String key, String value) {
        PreferenceUtils.setPrefString(this, key, value);
    }

    public int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }
}
