/*
 * Shows one web page, whose URL comes in the intent, under a title bar with a back button.
 * JavaScript is on, and a plain WebViewClient keeps link taps inside this view instead of handing
 * them to an outside browser.
 */
package com.example.bt.xiaowu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * Shows a tour page in a WebView under a back title bar.
 */
public class LvYouWebActivity extends BaseActivity {
    private static final String URL = "url";
    private WebView mWebView;

    /**
     * Puts the URL under the key that onCreate reads back, then slides the new screen in from the
     * left.
     */
    public static void start(Activity context, String url) {
        Intent intent = new Intent(context, LvYouWebActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.push_left_in_ac, R.anim.push_left_out_ac);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lv_you_web);
        ((TextView) findViewById(R.id.tvListInfo)).setText("虚拟旅游");
        findViewById(R.id.llBack).setOnClickListener((v) -> {
            finish();
            overridePendingTransition(R.anim.push_right_in_ac, R.anim.push_right_out_ac);
        });
        mWebView = findViewById(R.id.mWebView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra(URL));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources once the screen is gone; the view must not be used
        // after this.
        mWebView.destroy();
    }
}
