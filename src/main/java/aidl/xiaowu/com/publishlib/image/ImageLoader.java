package aidl.xiaowu.com.publishlib.image;

import aidl.xiaowu.com.publishlib.utils.DisplayUtil;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Shows a picture, or a frame of a video file, from a path or URL; Glide does the loading.
 */
public class ImageLoader {
    public static void displayImage(ImageView imageView, String path, int placeholder) {
        Glide.with(imageView).load(path).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void displayImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Crops to the view with corners rounded by radius dp.
     */
    public static void displayFilletImage(ImageView imageView, String path, int radius, int placeholder) {
        Glide.with(imageView).load(path).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, DisplayUtil.dip2px(imageView.getContext(), radius))))
                .into(imageView);
    }

    public static void displayFilletImage(ImageView imageView, String path, int placeholder) {
        displayFilletImage(imageView, path, 4, placeholder);
    }
}
