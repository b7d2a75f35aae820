// Stand-in for the X5 web kit (com.tencent.tbs), which no registry here serves.
package com.tencent.smtt.sdk;

import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

/**
 * Browser-frame events of an X5 web view; toSystem bridges a system WebView's title to it. The
 * app shows no full-screen view, so custom view events are not bridged.
 */
public class WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onShowCustomView(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }

    android.webkit.WebChromeClient toSystem(final WebView x5) {
        return new android.webkit.WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                WebChromeClient.this.onReceivedTitle(x5, title);
            }
        };
    }
}
