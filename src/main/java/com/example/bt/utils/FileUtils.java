/*
 * Formats a byte count by delegating to the shared library's formatSize.
 */
package com.example.bt.utils;

public class FileUtils {
    public static String renderFileSize(long size) {
        return aidl.xiaowu.com.publishlib.utils.FileUtils.formatSize(size);
    }
}
