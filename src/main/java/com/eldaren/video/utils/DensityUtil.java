/*
 * Converts density-independent pixels to pixels by handing the call to the shared library's
 * DisplayUtil.
 */
package com.eldaren.video.utils;

import android.content.Context;

import aidl.xiaowu.com.publishlib.utils.DisplayUtil;

public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        return DisplayUtil.dip2px(context, dpValue);
    }
}
