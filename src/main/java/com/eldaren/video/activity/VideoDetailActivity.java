/*
 * Shows a movie's detail screen and finds its play links by scraping the movie's web page.
 * onCreate binds the layout, and init reads the VideoDetail from the intent, shows its picture and
 * name, and starts getWebData behind a progress dialog. getWebData fetches the page in the
 * background with Jsoup and extracts play paths with getPlayHtml1, falling back to getPlayHtml2;
 * onPostExecute stores them in htmlList and reveals one play button per path, up to two. A button
 * click builds the absolute playUrl and offers a reward ad, and onActivityResult then opens
 * WebActivity with that url. A banner ad is loaded into linearAd alongside.
 */
package com.eldaren.video.activity;

import aidl.xiaowu.com.publishlib.RewardVideoActivity;
import aidl.xiaowu.com.publishlib.ad.InstallManage;
import aidl.xiaowu.com.publishlib.image.ImageLoader;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.eldaren.video.R;
import com.eldaren.video.databinding.VideoDetailActivityBinding;
import com.eldaren.video.entity.VideoDetail;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * 电影详情
 */
public class VideoDetailActivity extends AppCompatActivity {

    /**
     * Request code passed to RewardVideoActivity.start and matched in onActivityResult to continue
     * to the player page after the ad.
     */
    private final int REQUEST_AD_CODE = 2;
    private ActionBar actionBar = null;
    private VideoDetailActivityBinding binding = null;
    private VideoDetail mVideoDetail = null;
    private ProgressDialog progressDialog = null;
    private InstallManage mInstallManage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init and initBanner run, because both read views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.video_detail_activity);
        init();
        initBanner();

        binding.btnPlay1.setOnClickListener(onClickListener);
        binding.btnPlay2.setOnClickListener(onClickListener);
    }

    private void initBanner() {
        mInstallManage = new InstallManage(this, binding.linearAd);
        mInstallManage.load(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because mInstallManage is set only in initBanner and is cleared right after
        // being destroyed.
        if (mInstallManage != null) {
            mInstallManage.destroy();
        }
        mInstallManage = null;
    }

    private void init() {
        initActionBar();
        // getExtras() must be non-null here; when the "videoDetail" parcel is absent nothing is
        // shown and no fetch starts, so both play buttons keep their layout visibility.
        mVideoDetail = getIntent().getExtras().getParcelable("videoDetail");
        if (mVideoDetail != null) {
            ImageLoader.displayImage(binding.imagePic, mVideoDetail.getImageUrl());
            binding.textName.setText(mVideoDetail.getName());
            // The dialog stays up until onPostExecute dismisses it, whether or not any link was
            // found.
            progressDialog = ProgressDialog.show(this, "", "加载中", false);
            getWebData(mVideoDetail.getUrl());
        }
    }


    private void initActionBar() {
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Play-page paths from the last fetch, index 0 for btnPlay1 and 1 for btnPlay2; it stays empty
     * until onPostExecute replaces it with a non-empty list.
     */
    private List<String> htmlList = new ArrayList<>();

    /**
     * 获取影片数据
     */
    private void getWebData(String url) {
        // The String passed to execute is never read; the task uses the url captured from
        // getWebData.
        new AsyncTask<String, String, List<String>>() {
            @Override
            protected List<String> doInBackground(String... params) {
                List<String> list = new ArrayList<>();
                try {
                    // Fetches and parses the page with a 10000 ms timeout; any exception ends the
                    // loop and returns the links already collected, possibly none.
                    Document document = Jsoup.parse(new URL(url), 10000);
                    Elements target = document.select("div.nrkuang_list");
                    for (int i = 0; i < target.size(); i++) {
                        String html = target.get(i).toString();
                        // Only blocks mentioning "movie" are searched; the href extractor runs
                        // first, the movie/ extractor only when that gives null or empty, and
                        // empty results are not added.
                        if (html.contains("movie")) {
                            String playHtml = getPlayHtml1(html);
                            if (TextUtils.isEmpty(playHtml)) {
                                playHtml = getPlayHtml2(html);
                            }
                            if (!TextUtils.isEmpty(playHtml)) {
                                list.add(playHtml);
                            }
                            Log.i("videoDetail", ">>>>" + html + "解析" + playHtml);
                        }
                    }
                } catch (Exception e) {
                }
                return list;
            }

            @Override
            protected void onPostExecute(List<String> list) {
                // Dismissed before the branch so the dialog closes on success and on failure
                // alike.
                progressDialog.dismiss();
                if (list != null && list.size() > 0) {
                    htmlList = list;
                    // Only indices 0 and 1 have buttons: one link shows btnPlay1, two or more show
                    // both, and further links stay in htmlList without a button.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            binding.btnPlay1.setVisibility(View.VISIBLE);
                        } else if (i == 1) {
                            binding.btnPlay2.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Reached when the fetch threw before finding anything or no block produced a
                    // link.
                    Toast.makeText(getApplication(), "播放出错", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(list);
            }
        }.execute("");
    }


    /**
     * Takes the text after the first "href=", copies it up to and including the first "html", then
     * drops the leading character (the opening quote). For example, href="/play/12.html"> gives
     * "/play/12.html, then /play/12.html. Returns null when there is no "href=", when the
     * remainder is 10 characters or fewer, or when it never reaches "html".
     */
    private String getPlayHtml1(String html) {
        String rest = html.contains("href=") ? html.split("href=")[1] : null;
        if (!TextUtils.isEmpty(rest) && rest.length() > 10) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < rest.length(); i++) {
                stringBuffer.append(rest.charAt(i));
                if (stringBuffer.toString().endsWith("html")) {
                    stringBuffer.delete(0, 1);
                    break;
                }
            }
            String resultUrl = stringBuffer.toString();
            if (resultUrl.endsWith("html")) {
                return resultUrl;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Takes the segment after the first "movie/" (up to the next one, if any), copies it through
     * the first "html", drops its first character and prefixes "/movie/?". For example,
     * movie/?id=12.html"> gives ?id=12.html, then id=12.html, returned as /movie/?id=12.html.
     * Returns null when there is no "movie/", the segment has 10 characters or fewer, or it never
     * reaches "html".
     */
    private String getPlayHtml2(String html) {
        String rest = html.contains("movie/") ? html.split("movie/")[1] : null;
        if (!TextUtils.isEmpty(rest) && rest.length() > 10) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < rest.length(); i++) {
                stringBuffer.append(rest.charAt(i));
                if (stringBuffer.toString().endsWith("html")) {
                    stringBuffer.deleteCharAt(0);
                    break;
                }
            }
            String resultUrl = stringBuffer.toString();
            if (resultUrl.endsWith("html")) {
                return "/movie/?" + resultUrl;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    private String playUrl = null;

    /**
     * Shared by both play buttons; the clicked id picks the htmlList entry, which exists because
     * onPostExecute only reveals a button for an index the list holds.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String tempPlayUrl = "";
            switch (view.getId()) {
                case R.id.btnPlay1: {
                    tempPlayUrl = htmlList.get(0);
                    break;
                }
                case R.id.btnPlay2: {
                    tempPlayUrl = htmlList.get(1);
                    break;
                }
            }
            // Makes the path absolute on a fixed host, adding a slash only when missing:
            // /movie/?id=12.html is appended as is, while play/3.html gets a / inserted first.
            if (tempPlayUrl.startsWith("/")) {
                tempPlayUrl = "http://m.liaocao.org" + tempPlayUrl;
            } else {
                tempPlayUrl = "http://m.liaocao.org/" + tempPlayUrl;
            }
            // Kept in a field because the url is only used later, when the ad activity returns to
            // onActivityResult.
            playUrl = tempPlayUrl;

            final AlertDialog dialog = new AlertDialog.Builder(VideoDetailActivity.this).create();
            dialog.setMessage("需要观看几秒广告来解锁电影!");
            dialog.setButton(AlertDialog.BUTTON_POSITIVE,"确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    RewardVideoActivity.start(VideoDetailActivity.this, REQUEST_AD_CODE);
                }
            });
            // Cancel needs no action of its own; the dialog closes and playUrl is overwritten on
            // the next click.
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE,"取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            dialog.show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this request code the result code is not checked, so any return from the ad opens
        // WebActivity with playUrl and closes this screen.
        if (requestCode == REQUEST_AD_CODE) {
            Intent intent = new Intent();
            intent.setClass(this, WebActivity.class);
            intent.putExtra("url", playUrl);
            startActivity(intent);
            this.finish();
        }
    }
}
