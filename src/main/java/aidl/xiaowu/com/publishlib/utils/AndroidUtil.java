/*
 * Checks the running Android API level against KitKat (19) and Oreo (26).
 */
package aidl.xiaowu.com.publishlib.utils;

import android.os.Build;

public class AndroidUtil {
    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
