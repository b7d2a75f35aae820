/*
 * Supplies a ViewPager with one ImageView per path, created when the pager asks for that page and
 * removed when the pager drops it.
 */
package com.eldaren.video.adapter;

import aidl.xiaowu.com.publishlib.image.ImageLoader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.eldaren.video.R;

import java.util.ArrayList;

/**
 * A page per image path.
 */
public class Vr3DImageAdapter extends PagerAdapter {
    private final ArrayList<String> imageList;

    public Vr3DImageAdapter(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so a reference comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The same placeholder shows while the image loads and when loading fails.
        ImageLoader.displayImage(imageView, imageList.get(position), R.mipmap.defultdang);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the view lets the pager build the page again later through instantiateItem.
        container.removeView((View) object);
    }
}
