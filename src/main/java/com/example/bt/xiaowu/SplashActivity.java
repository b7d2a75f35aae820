/*
 * Runs the startup gate: the privacy dialog must be accepted once, and then the ad flag decides
 * the path. With ads off, it fetches a text flag in the background that may turn them on. It then
 * either shows the app info for two seconds or loads a splash ad. Each path, whether timer, ad
 * load failure, render failure or ad close, ends in toNextActivity, which records the version,
 * reads a cache setting and opens the home screen.
 */
package com.example.bt.xiaowu;

import aidl.xiaowu.com.publishlib.ad.TTAdManagerHolder;
import aidl.xiaowu.com.publishlib.application.MyApplication;
import aidl.xiaowu.com.publishlib.prefs.PreferenceUtils;
import aidl.xiaowu.com.publishlib.utils.AndroidDevices;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.example.bt.app.App;
import com.example.bt.privacy.PrivacyDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class SplashActivity extends BaseActivity {
    /**
     * Preference key for whether the privacy dialog was accepted; only onAgree writes it, and only
     * as true.
     */
    private final String PRIVACY = "privacy";
    private LinearLayout linearAd = null;
    private LinearLayout linearLayout = null;
    private LinearLayout linearAPPInfo = null;

    private PrivacyDialog mPrivacyDialog = null;
    private TTAdNative mTTAdNative;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        linearAd = findViewById(R.id.linearAd);
        linearLayout = findViewById(R.id.linearLayout);
        linearAPPInfo = findViewById(R.id.linearAPPInfo);
        // 显示隐私提示
        serviceAgreement();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 服务协议检测
     */
    private void serviceAgreement() {
        boolean privacy = PreferenceUtils.getPrefBoolean(this.getApplication(), PRIVACY, false);
        if (!privacy) { //未进行确认隐私政策
            mPrivacyDialog = new PrivacyDialog(this);
            mPrivacyDialog.setOnPrivacyBtnClickListener(onPrivacyBtnClickListener);
            // Nothing further runs until the dialog calls back: declining finishes the activity,
            // and agreeing continues to checkPermission.
            mPrivacyDialog.show();
        } else {
            checkPermission();
        }
    }

    /**
     * 权限检测
     */
    private void checkPermission() {
        // Goes straight to the ad-state check; no permission request happens here.
        getAdState();
    }

    /**
     * 权限检测后跳转首页
     */
    private void toNextActivity() {
        // Runs before jump so the version is stored and App.hasVideoListCache is set before the
        // home screen starts.
        saveVersion();
        loadSettingsInfo();
        jump();
    }

    /**
     * 开关广告
     */
    private void getAdState() {
        // An already enabled flag skips the network check; only a disabled flag is checked
        // remotely.
        if (MyApplication.getInstance().isShowAd()) {
            startNextActivity();
        } else {
            new AsyncTask<String, String, String>() {
                @Override
                protected String doInBackground(String... urls) {
                    // 此处执行异步操作
                    return pareUrlTxtInfo(urls[0]);
                }

                // Runs on the main thread: an empty reply, such as one from a failed request,
                // keeps the current flag, "y" enables ads, and any other text disables them;
                // startNextActivity runs in every case.
                @Override
                protected void onPostExecute(String state) {
                    //获取数据或刷新UI
                    if (!TextUtils.isEmpty(state)) {
                        if (state.equals("y")) {
                            MyApplication.getInstance().setShowAd(true);
                        } else {
                            MyApplication.getInstance().setShowAd(false);
                        }
                    }
                    startNextActivity();
                    super.onPostExecute(state);
                }
            }.execute(URL);
        }
    }

    /*
     * 得到网页上的文本信息
     */
    private final String URL = "https://settings.example/bt/state.txt";

    /**
     * Joins all lines of the body with no separators, so "y" followed by a newline still yields
     * "y"; any exception stops reading and returns the text gathered so far, empty if none.
     */
    public String pareUrlTxtInfo(String apiUrl) {
        String result = "";
        BufferedReader br = null;
        try {
            URL url = new URL(apiUrl);
            HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
            httpConn.setRequestMethod("GET");
            // Connecting and reading are each capped at 5000 ms, so a stalled server delays the
            // splash screen by at most about that much per phase.
            httpConn.setConnectTimeout(5000);
            httpConn.setReadTimeout(5000);
            httpConn.connect();
            br = new BufferedReader(new InputStreamReader(httpConn.getInputStream()));
            String line;
            while ((line = br.readLine()) != null) {
                result += line;
            }
        } catch (Exception e) {
            System.out.println("");
        } finally {
            try {
                // The reader is null when the failure happened before the input stream opened.
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                System.out.println("");
            }
        }
        return result;
    }

    /**
     * 隐私协议回调
     */
    PrivacyDialog.OnPrivacyBtnClickListener onPrivacyBtnClickListener = new PrivacyDialog.OnPrivacyBtnClickListener() {
        @Override
        public void onNotAgree() {
            finish();
        }

        @Override
        public void onAgree() {
            // Saved before agreePrivacyPolicy and the ad check run, so later launches skip the
            // dialog.
            PreferenceUtils.setPrefBoolean(getApplication(), PRIVACY, true);
            App.getInstance().agreePrivacyPolicy();
            checkPermission();
        }
    };

    /**
     * 开屏广告加载
     */
    private void startNextActivity() {
        if (!MyApplication.getInstance().isShowAd()) {
            // 不显示广告
            linearAPPInfo.setVisibility(View.VISIBLE);
            // On this path the app info stays visible for 2000 ms before moving on.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toNextActivity();
                }
            }, 2000);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            // 显示广告
            mTTAdNative = TTAdManagerHolder.get().createAdNative(getApplication());
            // The requested image height is the screen height minus 190 pixels; e.g. a 1080 by
            // 2340 screen asks for 1080 by 2150.
            AdSlot adSlot = new AdSlot.Builder()
                    //广告请求码
                    .setCodeId("YOUR_SPLASH_CODE_ID")
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(AndroidDevices.getScreenWidth(getApplication()), AndroidDevices.getScreenHeight(getApplication()) - 190)
                    .build();


            // 传入adSlot和超时时长加载广告
            mTTAdNative.loadSplashAd(adSlot, mSplashADListener, 5000);
        }
    }

    /**
     * Load failures and render failures both go straight to toNextActivity; only a successful
     * render shows the ad, and its close callback then moves on.
     */
    TTAdNative.CSJSplashAdListener mSplashADListener = new TTAdNative.CSJSplashAdListener() {
        //加载失败
        @Override
        public void onSplashLoadFail(CSJAdError error) {
            toNextActivity();
        }

        //开屏渲染成功
        @Override
        public void onSplashRenderSuccess(CSJSplashAd ad) {
            //先removeAllViews再showSplashView，避免view重复添加
            linearAd.removeAllViews();
            ad.showSplashView(linearAd);
            // The close callback of this listener is what advances to the home screen after a
            // shown ad.
            ad.setSplashAdListener(mAdInteractionListener);
        }

        @Override
        public void onSplashLoadSuccess() {
        }

        //开屏渲染失败
        @Override
        public void onSplashRenderFail(CSJSplashAd ad, CSJAdError msg) {
            toNextActivity();
        }
    };


    /**
     * 广告回调
     */
    CSJSplashAd.SplashAdListener mAdInteractionListener = new CSJSplashAd.SplashAdListener() {
        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
        }

        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            // Closing the ad moves on for any close type.
            toNextActivity();
        }
    };

    /**
     * 读取参数
     */
    private void loadSettingsInfo() {
        // Stored as a string setting with default "false" and assigned as-is to
        // App.hasVideoListCache.
        App.hasVideoListCache = App.getInstance().getSetting("VIDEO_LIST_CACHE", "false");
    }

    /**
     * 跳转界面
     */
    private void jump() {
        Intent intent = new Intent(this, OppoHomeActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back on the home screen does not
        // return here.
        finish();
    }

    /**
     * 保存版本号
     */
    private void saveVersion() {
        int verCode = App.getInstance().getVersionCode();
        // The version is stored as text, and the "0" default makes the first launch save it; e.g.
        // code 12 against a stored 10 saves 12, while a lower code leaves the stored value
        // unchanged.
        int savedVersion = Integer.parseInt(App.getInstance().getSetting("version", "0"));
        if (verCode > savedVersion) { // new version
            App.getInstance().putSetting("version", String.valueOf(verCode));
        }
    }

    /**
     * The empty override ignores Back, so it cannot leave the splash while the gate runs.
     */
    @Override
    public void onBackPressed() {
    }

}
