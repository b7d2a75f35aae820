/*
 * Helpers for downloaded files. getFileType sorts a file into a numeric code using the same
 * extension-based MIME type as the icon picker, and openFile hands a file to other apps through a
 * FileProvider content URI and a chooser.
 */
package com.renrifen.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class IntentUtils {

    /** 0 video, 1 image, 10 APK, 2 anything else. */
    public static int getFileType(File file) {
        String type = OpenFileUtil.getMIMEType(file);
        if (type.startsWith("video/")) {
            return 0;
        }
        if (type.startsWith("image/")) {
            return 1;
        }
        if ("application/vnd.android.package-archive".equals(type)) {
            return 10;
        }
        // Audio and documents also land here, so this method separates only three kinds plus APKs,
        // unlike the icon picker.
        return 2;
    }

    /** Lets the user open the file in an app that views this MIME type. */
    public static void openFile(Activity activity, File file, String mimeType) {
        // getUriForFile needs a provider registered under this authority whose paths cover the
        // file's directory. The read flag then lets the app the user picks open the content URI.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
