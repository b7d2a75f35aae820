/*
 * Shows a banner express ad in a caller-supplied container and refreshes it on a timer. load
 * builds the ad request. The load listener renders the first ad, and when that render succeeds the
 * ad replaces the container's contents. The listener then schedules runnable 11 seconds later,
 * which destroys the current ad and loads again at the same size. Load failures and empty results
 * also reschedule, so the cycle keeps going until destroy. onStop and onResume only flip a pause
 * flag that runnable checks, and destroy sets the exit flag that stops new scheduling.
 */
package aidl.xiaowu.com.publishlib.ad;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class BannerManage {
    private ViewGroup viewGroup=null;
    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd=null;
    /**
     * Created on the constructing thread, so that thread needs a Looper; every refresh is posted
     * through this handler.
     */
    private Handler handler=new Handler();
    private int adW;
    private int adH;
    private Activity activity;
    /**
     * Protected so that a subclass can supply its own ad slot id.
     */
    protected String codeId="YOUR_BANNER_CODE_ID";
    public BannerManage(Activity activity,ViewGroup viewGroup){
        this.viewGroup=viewGroup;
        this.activity=activity;

        // Takes the ad manager straight from TTAdSdk rather than through TTAdManagerHolder, so no
        // init check is made here.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this.activity);
    }
    public void load(){
        // The default express view size is 1080 by 90.
        load(1080,90);
    }
    /**
     * 加载广告
     */
    public void load(int w,int h){
        // The size is remembered so that each timed refresh reloads at the same width and height.
        this.adW=w;
        this.adH=h;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(this.adW,this.adH)
                .setImageAcceptedSize(640,320)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, mBannerAdListener);
    }
    TTAdNative.NativeExpressAdListener mBannerAdListener = new TTAdNative.NativeExpressAdListener() {

        @Override
        public void onError(int code, String message) {
            System.out.println("广告加载失败，error 对象包含了错误码和错误信息>" + message);
            // A failed load still schedules the next refresh, so rotation goes on.
            if(!isExitAd){
                handler.postDelayed(runnable,11*1000);
            }
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            if(!isExitAd){
                System.out.println("");
                if (ads == null || ads.size() == 0){
                    // An empty result is treated like a failure: nothing is rendered, but the
                    // refresh is still scheduled.
                    handler.postDelayed(runnable,11*1000);
                    return;
                }
                mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(mExpressAdInteractionListener);
                mTTAd.setDislikeCallback(activity, mDislikeInteractionCallback);
                // The view appears only later, in onRenderSuccess of
                // mExpressAdInteractionListener.
                mTTAd.render();

                // 定时刷新广告
                handler.postDelayed(runnable,11*1000);
            }

        }
    };

    TTAdDislike.DislikeInteractionCallback mDislikeInteractionCallback = new TTAdDislike.DislikeInteractionCallback() {
        @Override
        public void onShow() {
            //当dislike弹出是移除Runnable
            handler.removeCallbacks(runnable);
        }

        @Override
        public void onSelected(int position, String value, boolean enforce) {
            //当dislike按钮点击时，移除广告
            System.out.println("");

            // Clears the banner and cancels the pending refresh, so after a dislike no new ad
            // loads until load is called again.
            viewGroup.removeAllViews();
            handler.removeCallbacks(runnable);

        }

        @Override
        public void onCancel() {
            //当dislike弹出时，取消
            System.out.println("");
            // The refresh removed in onShow is scheduled again.
            if(!isExitAd){
                handler.postDelayed(runnable,11*1000);
            }
        }
    };

    TTNativeExpressAd.AdInteractionListener mExpressAdInteractionListener =new TTNativeExpressAd.AdInteractionListener(){

        @Override
        public void onAdDismiss() {
            //自动刷新功能启用广告点击移除时不做移除操作，在dislike按钮点击中移除
        }

        @Override
        public void onAdClicked(View view, int type) {
            System.out.println("");

        }

        @Override
        public void onAdShow(View view, int type) {
            System.out.println("");

        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
            System.out.println("");

        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
            if(view!=null){
                // Old content is removed first so that the container holds only the newest banner.
                viewGroup.removeAllViews();
                viewGroup.addView(view);
            }
        }
    };

    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            // While paused, the refresh is pushed back another 11 seconds instead of loading, so a
            // stopped screen keeps polling but sends no ad requests.
            if(!isPauseAd){
                if(mTTAd!=null){
                    // The previous ad is released before a new one is requested, and mTTAd stays
                    // null until the next load returns.
                    mTTAd.destroy();
                }
                mTTAd=null;

                load(adW,adH);
            }else{
                handler.removeCallbacks(runnable);
                handler.postDelayed(this,11*1000);
            }

        }
    };

    private boolean isPauseAd=false;
    private boolean isExitAd=false;
    public void onResume() {
        isPauseAd=false;
    }

    public void onStop() {
        isPauseAd=true;
    }

    public void destroy() {
        // Set first so that any listener callback still arriving does not post a new refresh.
        isExitAd=true;
        mBannerAdListener=null;
        mTTAdNative=null;
        mExpressAdInteractionListener=null;

        handler.removeCallbacks(runnable);
        if(mTTAd!=null){
            mTTAd.destroy();
        }
        handler=null;
        activity=null;
        mTTAd=null;
    }
}
