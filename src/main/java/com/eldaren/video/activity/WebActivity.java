/*
 * Shows a web page in an X5 WebView, hides parts of its layout, and waits for the page to request
 * a video stream, whose address it passes to PlayWebActivity with the page title before closing
 * itself. init reads the "url" extra, configures the view and loads the page. The WebViewClient
 * filters every resource request, and the first stream-like request schedules playVideo one second
 * later on the main-thread handler. The chrome client copies each reported page title into title
 * and the action bar. onPageFinished hides page elements by script and reveals linearWeb after the
 * second finished load.
 */
package com.eldaren.video.activity;

import aidl.xiaowu.com.publishlib.application.MyApplication;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.eldaren.video.R;
import com.eldaren.video.view.NoScrollWebView;

public class WebActivity extends AppCompatActivity {

    /**
     * Request code checked in onActivityResult to recognise the reward-video result.
     */
    private final int REWARD_VIDEO = 101;
    private ActionBar actionBar;
    private LinearLayout linearWeb;
    private LinearLayout linearAd;
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * UI thread even when posted from request-interception callbacks.
     */
    private Handler handler = new Handler();
    private String url = null;
    /**
     * Title passed to the player if the page never reports one; onReceivedTitle overwrites it.
     */
    private String title = "投屏";
    private NoScrollWebView mAgentWeb = null;
    /**
     * Counts onPageFinished calls; the web area is revealed only when this reaches exactly 2.
     */
    private int webFinishCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_web_movie_detail);
        init();
        initBanner();
    }

    private void init() {
        // Precondition: the starting intent must carry extras with a "url" string; it is the first
        // page loaded.
        url = getIntent().getExtras().getString("url");
        // Must run before loadUrl, because onReceivedTitle writes to actionBar.
        initActionBar();
        linearWeb = findViewById(R.id.linearWeb);
        linearAd = findViewById(R.id.linearAd);
        mAgentWeb = findViewById(R.id.mAgentWebView);
        mAgentWeb.setOnLongClickListener(mOnLongClickListener);
        mAgentWeb.setWebChromeClient(mWebChromeClient);
        mAgentWeb.setWebViewClient(mWebViewClient);
        WebSettings s = mAgentWeb.getSettings();
        // JavaScript is required for the element-hiding scripts run in onPageFinished.
        s.setJavaScriptEnabled(true);
        s.setPluginState(WebSettings.PluginState.ON);
        s.setUseWideViewPort(true);
        // With the app cache off and LOAD_NO_CACHE, every load goes to the network, so each
        // resource passes through shouldInterceptRequest again.
        s.setAppCacheEnabled(false);
        s.setAllowFileAccess(true);
        s.setSupportZoom(true);
        // Pages opened from file URLs may not read other files or other origins.
        s.setAllowUniversalAccessFromFileURLs(false);
        s.setAllowFileAccessFromFileURLs(false);
        s.setLoadWithOverviewMode(true);
        s.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mAgentWeb.loadUrl(url);
    }


    private String getPlayHtml1(String result) {
        String temp = result.split("href=")[1];
        if (TextUtils.isEmpty(temp) || temp.length() <= 10) return null;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < temp.length(); i++) {
            buffer.append(temp.charAt(i));
            if (buffer.toString().endsWith("html")) {
                buffer.delete(0, 1);
                break;
            }
        }
        String html = buffer.toString();
        if (html.endsWith("html")) {
            return html;
        } else {
            return null;
        }
    }

    private String getPlayHtml2(String result) {
        String temp = result.split("movie/")[1];
        if (TextUtils.isEmpty(temp) || temp.length() <= 10) return null;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < temp.length(); i++) {
            buffer.append(temp.charAt(i));
            if (buffer.toString().endsWith("html")) {
                buffer.deleteCharAt(0);
                break;
            }
        }
        String html = buffer.toString();
        if (html.endsWith("html")) {
            return "/movie/?" + html;
        } else {
            return null;
        }
    }

    private void initActionBar() {
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    View.OnLongClickListener mOnLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so the view shows no default long-press
            // action.
            return true;
        }
    };

    WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String pageTitle) {
            super.onReceivedTitle(webView, pageTitle);
            actionBar.setTitle(pageTitle);
            title = pageTitle;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        }
    };


    private String playUrl = "";

    WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the link in this same view and returns true, so navigation stays inside the
            // WebView and every page passes the same filters.
            view.loadUrl(url);
            Log.i("url", "点击加载" + url);
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            Log.i("url", "地址" + url);
            if (url.contains("liaocao") || url.contains("play.shy99") || url.endsWith("m3u8")) {
                if (url.contains("play.shy99") || url.endsWith("m3u8")) {
                    // Only the first stream request schedules the hand-on. Requests may come on
                    // several threads, hence the lock.
                    synchronized (WebActivity.this) {
                        // Later stream requests still overwrite playUrl, so after the one-second
                        // delay the player gets the last stream address seen, not the first.
                        boolean first = playUrl.isEmpty();
                        playUrl = url;
                        if (first) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    playVideo();
                                }
                            }, 1000);
                        }
                    }
                    // A response with no MIME type, encoding or data stops the WebView from
                    // fetching the resource itself.
                    return new WebResourceResponse(null, null,
                            null);
                } else {
                    return super.shouldInterceptRequest(view, url);
                }
            } else {
                return new WebResourceResponse(null, null,
                        null);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            webFinishCount += 1;
            // Each script is a separate loadUrl, so if one element is absent its lookup yields
            // null or undefined, that script throws in the page, and only that element stays
            // visible; the others still run.
            webView.loadUrl("javascript:(function() { document.getElementById('detail_tab_nav').style.display='none';})()");
            webView.loadUrl("javascript:(function() { document.getElementById('first_list').style.display='none';})()");
            webView.loadUrl("javascript:(function() { document.getElementById('nav_menu').style.display='none';})()");
            webView.loadUrl("javascript:(function() { document.getElementsByClassName('ulIntroTxt globalPadding clearfix')[0].style.display='none'; })()");
            webView.loadUrl("javascript:(function() { document.getElementsByClassName('footer')[0].style.display='none'; })()");
            webView.loadUrl("javascript:(function() { document.getElementsByClassName('liTit')[0].style.display='none'; })()");
            webView.loadUrl("javascript:(function() { document.getElementsByClassName('liHalf')[0].style.display='none'; })()");
            webView.loadUrl("javascript:(function() { document.getElementsByClassName('ding2')[0].style.display='none'; })()");
            webView.loadUrl("javascript:(function() { document.getElementsByClassName('searchMenu')[0].style.display='none'; })()");
            // Equality makes the reveal happen once, 700 ms after the second page finishes; later
            // loads do not run it again.
            if (webFinishCount == 2) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        linearWeb.setVisibility(View.VISIBLE);
                    }
                }, 700);
            }
        }
    };

    private void initBanner(){
    }

    private void playVideo() {
        toPlayActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void toPlayActivity() {
        // Hands over the recorded stream address and current title, clears the app-wide reward
        // flag, and finishes so Back does not return to this page.
        PlayWebActivity.start(WebActivity.this, playUrl, title);
        MyApplication.getInstance().setRewardVideoSuccess(false);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REWARD_VIDEO is handled; the app-wide flag then decides between
        // playing and showing a toast and closing.
        if (requestCode == REWARD_VIDEO && resultCode == RESULT_OK) {
            if (MyApplication.getInstance().isRewardVideoSuccess()) {
                toPlayActivity();
            } else {
                Toast.makeText(getApplication(), "播放失败，未完整看完广告", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending hand-on or reveal, so nothing runs for a closed screen.
        handler.removeCallbacksAndMessages(null);
        // Called after the handler is cleared, so no posted runnable can touch the destroyed view.
        mAgentWeb.destroy();
    }
}
