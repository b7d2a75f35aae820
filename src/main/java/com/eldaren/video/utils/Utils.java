package com.eldaren.video.utils;

import aidl.xiaowu.com.publishlib.utils.FileUtils;
import aidl.xiaowu.com.publishlib.utils.StringUtils;

import java.util.Locale;

public class Utils {
    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from an hour on.
     */
    public static String generateTime(long time) {
        return StringUtils.generateTime((int) time);
    }

    public static String renderFileSize(long size) {
        return FileUtils.formatSize(size);
    }

    /**
     * Bytes as MB from one megabyte on, otherwise as KB, with two decimals.
     */
    public static String bytes2kb(long bytes) {
        if (bytes >= 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", bytes / (1024f * 1024f));
        }
        return String.format(Locale.US, "%.2fKB", bytes / 1024f);
    }
}
