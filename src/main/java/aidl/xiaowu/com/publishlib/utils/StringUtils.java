/*
 * Formats a playback position as a clock string, and finds this device's private IPv4 address by
 * scanning its network interfaces.
 */
package aidl.xiaowu.com.publishlib.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

public class StringUtils {
    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from an hour on.
     */
    public static String generateTime(int time) {
        // Milliseconds below a whole second are dropped. For example, 3725000 ms gives 3725 s,
        // which is 1 h, 2 min and 5 s, shown as "1:02:05".
        int totalSeconds = time / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // Locale.US keeps ASCII digits whatever the device locale is.
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * The first site-local IPv4 address of this device; empty when it has none.
     */
    public static String getIpAddressString() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // Site-local covers the 10/8, 172.16/12 and 192.168/16 ranges, so public and
                    // IPv6 addresses are skipped.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress() && address.isSiteLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including having no interfaces to list, falls through to the empty
            // result.
            e.printStackTrace();
        }
        return "";
    }
}
