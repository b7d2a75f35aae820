/*
 * Mutable pair of a title and an image link, both strings that start null and change only through
 * their setters.
 */
package com.eldaren.video.entity;

/**
 * 推荐
 */
public class RecommendList {
    private String title;
    private String imageLink;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }
}
