/*
 * Loads one draw-feed express video ad with a caller-supplied AdSlot and adds its view to a
 * caller-supplied container once it renders. If the load fails, it falls back to an InstallManage
 * on the same activity and container, which then fills that container. destroy releases whichever
 * of the two was created.
 */
package aidl.xiaowu.com.publishlib.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class NativeVideoAdManage {
    private TTAdNative mTTAdNative;
    private AdSlot adSlot;
    private Activity activity;
    private ViewGroup linearAd;
    private InstallManage mInstallManage=null;
    private TTNativeExpressAd ad=null;
    public NativeVideoAdManage(AdSlot adSlot, ViewGroup linearAd, Activity activity){
        this.adSlot=adSlot;
        this.activity=activity;
        this.linearAd=linearAd;
        // The loader is built from the application rather than the activity.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(activity.getApplication());
    }
    public void load(){
        mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("error",message+"");

                // 加载失败时改用插屏广告
                mInstallManage=new InstallManage(activity,linearAd);
                mInstallManage.load();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if(ads!=null&&!ads.isEmpty()) {


                    ad = ads.get(0);
                    ad.setCanInterruptVideoPlay(true);//视频可被打断
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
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
                            System.out.println("");
                           // The view is added without clearing the container, so calling load
                           // again adds a second view beside the first.
                           linearAd.addView(ad.getExpressAdView());
                        }
                    });
                    ad.render();

                }else{
                    Log.i("error","ad is null");
                }
            }
        });
    }

    public void destroy() {
        if(mInstallManage!=null){
            mInstallManage.destroy();
        }
        if(ad!=null){
            ad.destroy();
        }
        // Both references are nulled, so a second destroy call does nothing.
        ad=null;
        mInstallManage=null;
    }
}
