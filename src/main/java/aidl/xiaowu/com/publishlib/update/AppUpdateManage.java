/*
 * Starts installation of an APK file by handing it to the system installer.
 */
package aidl.xiaowu.com.publishlib.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class AppUpdateManage {
    /**
     * Hands the APK at apkPath to the package installer through this app's file provider.
     */
    public static void install(Activity activity, String apkPath) {
        // A FileProvider with the authority "package name + .fileprovider" must be declared, and
        // the path must lie under its configured roots, otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(apkPath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
