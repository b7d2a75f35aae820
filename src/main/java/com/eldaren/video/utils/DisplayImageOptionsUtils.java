/*
 * Builds the app's default Universal Image Loader options and shows a remote image in an ImageView
 * with them. It goes through the global ImageLoader instance, which App.onCreate initialises.
 */
package com.eldaren.video.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.eldaren.video.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 网络图片加载
 */
public class DisplayImageOptionsUtils {

    /**
     * One placeholder image serves for loading, an empty URL and a failure. RGB_565 stores two
     * bytes per pixel instead of ARGB_8888's four.
     */
    public static DisplayImageOptions defOptions() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.default_product_list)
                .showImageForEmptyUri(R.mipmap.default_product_list)
                .showImageOnFail(R.mipmap.default_product_list)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public static void loadImage(ImageView imageView, String url, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }
}
