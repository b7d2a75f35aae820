/*
 * Shows one of two agreement screens, chosen by an int "type" extra. Type 0 loads a remote privacy
 * page in a WebView, and type 1 shows a bundled service-agreement string in a scrolling TextView.
 * onCreate runs initViews before setListener, so the page load starts before the WebView gets its
 * client. That client then swaps the bundled asset page into the same WebView whenever the
 * main-frame load fails, an SSL error occurs or the server returns an HTTP error. The WebView is
 * destroyed in onDestroy.
 */
package com.example.bt.privacy;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.bt.xiaowu.BaseActivity;
import com.example.bt.xiaowu.R;

public class AreementActivity extends BaseActivity {

  private LinearLayout llBack;
  private TextView textTitle;
  private TextView textContent;
  private WebView mWebView;

  /**
   * Any type other than 0 or 1 opens the screen with no title set and no text.
   */
  public static void start(Context context, int type) {
    Intent intent = new Intent();
    intent.putExtra("type", type);
    intent.setClass(context, AreementActivity.class);
    context.startActivity(intent);
  }

  /**
   * Back button handler: it only closes this screen.
   */
  private View.OnClickListener onClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      finish();
    }
  };

  /**
   * Every fallback path calls loadAssetsHtml, which reuses initWebView, so the WebView stays
   * visible with JavaScript on and just switches to the bundled page.
   */
  WebViewClient mWebViewClient = new WebViewClient() {
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // Reject invalid certificates and show the bundled page instead
      handler.cancel();
      loadAssetsHtml();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
      // From API 23 on, errors are handled by the request-based callback
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        loadAssetsHtml();
      }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);

      // Failures of images, scripts or other subresources are ignored; only a failed page load
      // replaces the content.
      if (!request.isForMainFrame()) {
        return;
      }

      loadAssetsHtml();
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request,
        WebResourceResponse errorResponse) {
      super.onReceivedHttpError(view, request, errorResponse);

      // The same main-frame rule applies to HTTP status errors, such as a 404 or 500 for the page
      // itself.
      if (!request.isForMainFrame()) {
        return;
      }

      loadAssetsHtml();
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.arreement_content);
    initViews();
    setListener();
  }

  public void initViews() {
    llBack = findViewById(R.id.llBack);
    textTitle = findViewById(R.id.tvListInfo);
    textContent = findViewById(R.id.textContent);
    mWebView = findViewById(R.id.mWebView);
    textContent.setMovementMethod(ScrollingMovementMethod.getInstance());

    // A missing extra defaults to 0, so the privacy page is shown. For example, start(context, 1)
    // gives the service-agreement title and text.
    int type = getIntent().getIntExtra("type", 0);
    String contentData = null;
    if (type == 0) {
      textTitle.setText("隐私政策");
      initWebView("http://app.example/bt/btdown.html");
    } else if (type == 1) {
      textTitle.setText("服务协议");
      textContent.setVisibility(View.VISIBLE);
      contentData = getResources().getString(R.string.service_agreement);
    }
    // For type 0, contentData is still null, so the text view is given no text.
    textContent.setText(contentData);
  }

  public void setListener() {
    // loadUrl is asynchronous, so the client set here is in place before the load started in
    // initViews reports back.
    mWebView.setWebViewClient(mWebViewClient);
    llBack.setOnClickListener(onClickListener);
  }

  /**
   * Shared by the remote load and the asset fallback. Making the view visible here is what reveals
   * it, because type 1 never calls this.
   */
  private void initWebView(String url) {
    mWebView.setVisibility(View.VISIBLE);
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.loadUrl(url);
  }

  private void loadAssetsHtml() {
    initWebView("file:///android_asset/sub.html");
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Called after super.onDestroy, releasing the WebView's resources once the activity is
    // finished.
    mWebView.destroy();
  }
}
