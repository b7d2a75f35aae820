// Stand-in for the X5 web kit (com.tencent.tbs), which no registry here serves.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The X5 web view, handing its work on to a system WebView it holds. */
public class WebView extends FrameLayout {
    private final android.webkit.WebView mWebView;
    private final WebSettings mSettings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWebView = new android.webkit.WebView(context);
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSettings = new WebSettings(mWebView.getSettings());
    }

    public WebSettings getSettings() {
        return mSettings;
    }

    public void setWebViewClient(final WebViewClient client) {
        mWebView.setWebViewClient(client.toSystem(this));
    }

    public void setWebChromeClient(final WebChromeClient client) {
        mWebView.setWebChromeClient(client.toSystem(this));
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        mWebView.setOnLongClickListener(listener);
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public void destroy() {
        removeView(mWebView);
        mWebView.destroy();
    }
}
