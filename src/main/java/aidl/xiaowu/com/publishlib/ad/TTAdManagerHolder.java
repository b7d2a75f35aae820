/*
 * Initialises the ad SDK once and guards later access to its ad manager. init must run before get,
 * or get throws a RuntimeException. buildConfig builds the startup config and takes the
 * personalised-ads flag from AdPersonalManage's stored preference.
 */
package aidl.xiaowu.com.publishlib.ad;

import aidl.xiaowu.com.publishlib.R;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

public class TTAdManagerHolder {

    /**
     * Set as soon as TTAdSdk.init has been called, before the init callback reports success or
     * failure.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * 初始化穿山甲
     */
    public static void init(Context context) {
        doInit(context);
    }

    //穿山甲广告sdk的初始化操作，只执行一次
    private static void doInit(Context context) {
        if (!sInit) {
            TTAdSdk.init(context,buildConfig(context),new TTAdSdkInitCallback());
            sInit = true;
        }
    }

    private static TTAdConfig buildConfig(Context context){
        // This is the same JSON that AdPersonalManage.getData builds; with nothing saved the
        // preference reads true, so the value is "1".
        String data = "[{\"name\":\"personal_ads_type\",\"value\":\""+(AdPersonalManage.getInstance().isAdPersonalRecommend(context)?"1":"0")+"\"}]";
        return new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .useTextureView(false) //不使用TextureView控件播放视频
                .appName(context.getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示 true表示允许
                .debug(false)
                .directDownloadNetworkType() //允许直接下载的网络状态集合
                .supportMultiProcess(false)
                .asyncInit(false)
                .data(data)
                .customController(new TTCustomController() { //用户隐私的权限设置
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }
                })
                .build();
    }

    /**
     * Both outcomes only print an empty line, and neither changes sInit.
     */
    static class TTAdSdkInitCallback implements TTAdSdk.InitCallback {
        @Override
        public void success() {
            System.out.println("");
        }

        @Override
        public void fail(int code, String msg) {
            System.out.println("");
        }
    }
}
