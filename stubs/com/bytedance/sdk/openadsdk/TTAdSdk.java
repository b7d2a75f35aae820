// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Entry point. Every load answers "no ad" unless setFillForTest(true) was called; the config
 * data last pushed by init or updateAdConfig can be read back.
 */
public class TTAdSdk {
    private static final TTAdManager sAdManager = new TTAdManager();
    private static boolean sFill = false;
    private static String sConfigData = null;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        sConfigData = config.getData();
        callback.success();
    }

    public static void updateAdConfig(TTAdConfig config) {
        sConfigData = config.getData();
    }

    public static String getConfigData() {
        return sConfigData;
    }

    public static void setFillForTest(boolean fill) {
        sFill = fill;
    }

    static boolean isFill() {
        return sFill;
    }
}
