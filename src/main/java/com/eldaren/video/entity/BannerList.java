/*
 * Holds one image link string, which is null until setImageLink is called.
 */
package com.eldaren.video.entity;

/**
 * 轮播图
 */
public class BannerList {
    private String imageLink;

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }
}
