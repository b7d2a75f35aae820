/*
 * Gives the screen size in pixels from the display metrics, and the name of the Wi-Fi network the
 * device is joined to.
 */
package aidl.xiaowu.com.publishlib.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class AndroidDevices {
    public static int getScreenWidth(Context context) {
        // Values follow the current orientation, so width and height swap on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The SSID without its quotes; empty when not on Wi-Fi.
     */
    public static String getConnectWifiSsid(Context context) {
        // The application context keeps the system service from holding on to an activity.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        // An unknown network is reported as UNKNOWN_SSID and is treated like no connection.
        if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return "";
        }
        // For example, "HomeNet" in quotes becomes HomeNet.
        return info.getSSID().replace("\"", "");
    }
}
