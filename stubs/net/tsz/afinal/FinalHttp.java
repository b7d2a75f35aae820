// Stand-in for afinal's FinalHttp (net.tsz.afinal), which no registry here serves.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs GET requests off the main thread and hands the body text back on the main thread. */
public class FinalHttp {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void get(final String url, final AjaxCallBack<String> callBack) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                int code = 0;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    code = connection.getResponseCode();
                    if (code >= 400) {
                        throw new IOException("HTTP " + code);
                    }
                    final String body = read(connection.getInputStream(), connection.getContentType());
                    final long length = body.length();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // onLoading is called just once, after the whole body is read, with
                            // both counts set to the decoded text's length in characters; afinal
                            // reports byte counts as it reads.
                            callBack.onLoading(length, length);
                            callBack.onSuccess(body);
                        }
                    });
                } catch (final Exception e) {
                    final int errorNo = code;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(e, errorNo, e.getMessage());
                        }
                    });
                }
            }
        });
    }

    private static String read(InputStream in, String contentType) throws IOException {
        String charset = "UTF-8";
        if (contentType != null && contentType.toLowerCase().contains("charset=")) {
            charset = contentType.substring(contentType.toLowerCase().indexOf("charset=") + 8).trim();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        try {
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toString(charset);
    }
}
