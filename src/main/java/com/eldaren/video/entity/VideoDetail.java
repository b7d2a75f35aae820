/*
 * Carries a name, an image URL and a URL as a Parcelable, so instances can travel in Intent extras
 * or Bundles. The fields are set once, and there are no setters.
 */
package com.eldaren.video.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 影片详情页的入参
 */
public class VideoDetail implements Parcelable {
    private String name;
    private String imageUrl;
    private String url;

    public VideoDetail(String name, String imageUrl, String url) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    /**
     * Reads name, imageUrl and url in the same order writeToParcel writes them, so changing one
     * order without the other mixes the fields up.
     */
    protected VideoDetail(Parcel in) {
        name = in.readString();
        imageUrl = in.readString();
        url = in.readString();
    }

    public static final Creator<VideoDetail> CREATOR = new Creator<VideoDetail>() {
        @Override
        public VideoDetail createFromParcel(Parcel in) {
            return new VideoDetail(in);
        }

        @Override
        public VideoDetail[] newArray(int size) {
            // Returns an array of nulls of the given size.
            return new VideoDetail[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(url);
    }
}
