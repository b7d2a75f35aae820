/*
 * Full-screen activity that loads one rewarded video ad as soon as it is created and shows it the
 * moment loading succeeds. Callers launch it through start, which uses startActivityForResult so
 * the request code comes back to the caller's onActivityResult. When the SDK reports reward
 * verification, the verdict is saved on the application object and the activity finishes with
 * RESULT_OK. On a load failure it only shows a toast and stays open. The ad loader comes from
 * TTAdManagerHolder, so that holder's init must already have run or get throws.
 */
package aidl.xiaowu.com.publishlib;

import aidl.xiaowu.com.publishlib.ad.TTAdManagerHolder;
import aidl.xiaowu.com.publishlib.application.MyApplication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

//激励视频
public class RewardVideoActivity extends Activity {
    /**
     * Created in onCreate, and every load goes through it.
     */
    private TTAdNative mTTAdNative;
    /**
     * Holds the ad delivered to onRewardVideoAdLoad, so its listeners and the show call all act on
     * one object.
     */
    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * Set once a download reports active progress and cleared when it goes idle; nothing else in
     * this activity reads it.
     */
    private boolean mHasShowDownloadActive = false;

    public static void start(Activity activity,int code) {
        Intent intent = new Intent();
        intent.setClass(activity, RewardVideoActivity.class);
        // The request code passed in is handed back to the launching activity's onActivityResult,
        // together with the result set in onRewardVerify.
        activity.startActivityForResult(intent,code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_video);
        // Uses the application context so the ad loader does not hold this activity;
        // TTAdManagerHolder.get throws a RuntimeException if the SDK has not been initialised.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        initClickEvent();

        // Loading starts immediately with orientation value 1, so this activity shows nothing of
        // its own until the SDK answers.
        loadAd("YOUR_REWARD_VIDEO_CODE_ID", 1);
    }

    private void initClickEvent() {
    }

    private void loadAd(String codeId, int orientation) {
        //激励视频广告创建AdSlot对象
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)  // 设置广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)  // 单位px
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") // 附加参数
                .setOrientation(orientation) // 期望视频的播放方向
                .build();
        //调用广告方法
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Only a toast is shown: no result is set and the activity is not finished, so the
                // user must leave it by hand.
                Toast.makeText(getApplication(), "加载失败!", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        //广告展示
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        //广告视频条被点击
                    }

                    @Override
                    public void onAdClose() {
                        //广告被关闭
                    }

                    @Override
                    public void onVideoComplete() {
                        //视频播放完毕
                    }

                    @Override
                    public void onVideoError() {
                        //视频播放失败
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                        System.out.println("");
                        // The verdict is kept on the application object, so the caller must read
                        // it there; the activity result itself carries no reward data.
                        MyApplication.getInstance().setRewardVideoSuccess(rewardVerify);
                        // RESULT_OK is set whether rewardVerify is true or false.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                    @Override
                    public void onSkippedVideo() {
                        //视频中途用户跳过播放
                    }
                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    }

                });

                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });

                //展示广告，并传入广告展示的场景
                mttRewardVideoAd.showRewardVideoAd(RewardVideoActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }

            @Override
            public void onRewardVideoCached() {
            }


        });
    }
}
