/*
 * Takes a URL typed by the user and queues it for download. Links starting with magnet, ftp or
 * thunder, and anything not starting with http, are refused with a toast. After storage permission
 * is granted, a background thread works out a file name from the response headers or the URL path.
 * It then passes the URL and a path in the "files" system directory to FileDownloadManage, and
 * finishes with RESULT_OK so the opening screen can refresh its list.
 */
package com.renrifen.ui;

import aidl.xiaowu.com.publishlib.base.BaseActivity;
import aidl.xiaowu.com.publishlib.utils.FileUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.renrifen.filedownloadrecord.R;
import com.renrifen.filedownloadrecord.databinding.ActivityUrlDownloadBinding;
import com.renrifen.filedownloadrecord.databinding.ViewTopBarBinding;
import com.renrifen.filedownloadrecord.down.FileDownloadManage;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import rx.functions.Action1;

public class UrlDownLoadActivity extends BaseActivity<ActivityUrlDownloadBinding> {

    /**
     * URLUtil.guessFileName falls back to this extension when it cannot work one out, so
     * guessFilename uses it to spot a weak guess.
     */
    final String DEFAULT_FILE_TYPE = ".bin";

    private ViewTopBarBinding barBinding = null;

    /**
     * The caller's requestCode comes back in its onActivityResult together with the RESULT_OK set
     * after the download is queued.
     */
    public static void start(Activity context,int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, UrlDownLoadActivity.class);
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_url_download;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViews() {
        barBinding = DataBindingUtil.bind(findViewById(R.id.linearBarTitle));
        barBinding.topBarTitle.setText("下载");

        showAd(getBinding().linearAd);
    }

    @Override
    protected void setListener() {
        barBinding.closeView.setOnClickListener(mClickListener);
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    public void startDownloadClick(View view){
        // Trimmed text is what gets downloaded and named; blank input is silently ignored.
        final String text = getBinding().urlInput.getText().toString().trim();

        if (TextUtils.isEmpty(text)) {
            return ;
        }
        // The lower-cased copy is used only for the scheme checks; the original text keeps its
        // case for the request and the file name.
        String downloadUrl = text.toLowerCase();
        if (downloadUrl.startsWith("magnet")) {
            Toast.makeText(this, "不支持的下载链接", Toast.LENGTH_SHORT).show();
            return;
        }
        if (downloadUrl.startsWith("ftp")) {
            Toast.makeText(this, "不支持的下载链接", Toast.LENGTH_SHORT).show();
            return;
        }
        if (downloadUrl.startsWith("thunder")) {
            Toast.makeText(this, "不支持的下载链接", Toast.LENGTH_SHORT).show();
            return;
        }
        if (downloadUrl.startsWith("http")) {
            //按钮事件
            RxPermissions.getInstance(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean granted) {
                    if (granted) {
                        //执行事件
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The file name comes from the server headers or the URL and is
                                // placed under the "files" system directory.
                                File file = new File(FileUtils.getSystemDir("files"),guessFilename(text));
                                FileDownloadManage.Companion.getDownloadManage().download(text,file.getPath());

                                // RESULT_OK is what lets DownloadManagementActivity switch to its
                                // first tab and refresh the list.
                                setResult(RESULT_OK);
                                finish();
                            }
                        }).start();

                    } else {
                        Toast.makeText(UrlDownLoadActivity.this,"开启存储权限失败!",Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else {
            Toast.makeText(this, "不支持的下载链接", Toast.LENGTH_SHORT).show();
            return;
        }
    }


    /**
     * Any connection or header failure is swallowed, leaving both header values null so that the
     * guess falls back to the URL alone.
     */
    private String guessFilename(String url) {
        String contentDisposition = null;
        String mimeType = null;
        try {
            URL textUrl = new URL(url);
            URLConnection urlConnection = textUrl.openConnection();
            contentDisposition = urlConnection.getHeaderField("Content-Disposition");
            // 获取文件mime类型【文件的数据格式简单来说】
            mimeType = urlConnection.getContentType();
            // Only the headers are wanted; dropping the connection frees the unread body.
            if (urlConnection instanceof HttpURLConnection) ((HttpURLConnection) urlConnection).disconnect();
        } catch (Exception e) {
        }
        // Uses a Content-Disposition file name when the header has one; otherwise the name comes
        // from the URL path and the MIME type.
        String filename = URLUtil.guessFileName(url, contentDisposition, mimeType);
        //默认文件名称
        if (filename.endsWith(DEFAULT_FILE_TYPE) && !url.endsWith(DEFAULT_FILE_TYPE)) {
            filename = FileUtils.getFileName(url);
            if (TextUtils.isEmpty(filename)) {
                filename = new File(url).getName();
                if (filename.contains("?")) {
                    String[] split = filename.split("\\?");
                    filename = split[0];
                }
            }
        }
        return filename;
    }


}
