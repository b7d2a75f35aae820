// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * A splash ad: a plain view that, once shown, closes itself when its countdown is over.
 */
public class CSJSplashAd {
    static final long COUNTDOWN_MS = 3000;
    static final int CLOSE_COUNTDOWN = 1;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdListener listener;

    CSJSplashAd(Context context) {
        view = new View(context);
        view.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
    }

    public void showSplashView(ViewGroup container) {
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Unlike the Pangle SDK, this stub never reports onSplashAdShow or onSplashAdClick. Its
        // only callback is this close, 3000 ms after the view is added.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSplashAdClose(CSJSplashAd.this, CLOSE_COUNTDOWN);
                }
            }
        }, COUNTDOWN_MS);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }
}
