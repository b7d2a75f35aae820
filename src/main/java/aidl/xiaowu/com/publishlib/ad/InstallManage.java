/*
 * Loads up to three interaction express ads at the screen's width and shows them one after
 * another. The load listener renders the first ad and, when more than one arrives, posts runnable
 * to step through the rest. Each render success either swaps the view into the caller's container
 * or, when there is no container, shows the ad as a popup over the activity. Rotation stops after
 * the last ad and does not restart until load runs again. destroy cancels the timer and destroys
 * every loaded ad.
 */
package aidl.xiaowu.com.publishlib.ad;

import aidl.xiaowu.com.publishlib.application.MyApplication;
import aidl.xiaowu.com.publishlib.utils.AndroidDevices;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class InstallManage {
    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;
    private Activity activity=null;
    private ViewGroup viewGroup=null;
    private Handler handler=new Handler();
    /**
     * The batch from the latest load; position indexes into it.
     */
    private List<TTNativeExpressAd> mAds;
    public InstallManage(Activity activity,ViewGroup viewGroup){
        this.activity=activity;
        this.viewGroup=viewGroup;
        mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
    }

    /**
     * 加载广告
     */
    public void load(){
       // A height of 0 is passed to the express view size unchanged.
       load(0);
    }

    public void load(int h){
        // Width is the screen width read through the application instance, and setAdCount(3) asks
        // for three ads in one batch.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_INTERACTION_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(AndroidDevices.getScreenWidth(MyApplication.getInstance()),h)
                .setImageAcceptedSize(640,320)
                .build();
        mTTAdNative.loadInteractionExpressAd(adSlot, mNativeExpressAdListener);
    }
    TTAdNative.NativeExpressAdListener mNativeExpressAdListener = new TTAdNative.NativeExpressAdListener() {

        @Override
        public void onError(int code, String message) {
            System.out.println("广告加载失败，error 对象包含了错误码和错误信息>" + message);
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            if (ads == null || ads.size() <= 0 ) {
                return;
            }
            mAds=ads;
            // Each load starts again from its first ad.
            position=0;
            mTTAd = mAds.get(position);
            bindAdListener(mTTAd);
            mTTAd.render();
            // 多条广告时轮播
            if(ads.size()>1) {
                // Any rotation still pending from an earlier batch is cancelled first, so only one
                // runnable chain runs at a time.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 5 * 1000);
            }
        }
    };

    Runnable runnable=new Runnable() {
        @Override
        public void run() {

            // Worked example with three ads: ad 0 shows at load, ad 1 five seconds later, and ad 2
            // six seconds after that. On the next run position becomes 3, past the last index 2,
            // so nothing is posted and the rotation ends.
            position++;
            if(position>mAds.size()-1){
                System.out.println("没有了");
            }else{
                Log.i("adInfo",position+"");
                mTTAd= mAds.get(position);
                bindAdListener(mTTAd);
                mTTAd.render();
                handler.postDelayed(this,6*1000);
            }

        }
    };
    private int position=0;
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // With no container, the current mTTAd is shown as a popup over the activity
                // instead, and the view passed in goes unused.
                if(viewGroup!=null) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(view);
                }else{
                    mTTAd.showInteractionExpressAd(activity);
                }
            }

            @Override
            public void onAdDismiss() {
            }
        });
    }

    public void destroy() {
        // The callback is removed first so that runnable cannot touch mAds after it is cleared.
        handler.removeCallbacks(runnable);
        if(mAds!=null){
            for(int i=0;i<mAds.size();i++){
                mAds.get(i).destroy();
            }
            mAds.clear();
        }
        mAds=null;
        mNativeExpressAdListener=null;
        mTTAdNative=null;
    }
}
