/*
 * The kinds of media that can be cast: video and image.
 */
package com.eldaren.projection.enums;

/**
 * 投屏的媒体类型
 */
public enum MimeType {
    video, image
}
