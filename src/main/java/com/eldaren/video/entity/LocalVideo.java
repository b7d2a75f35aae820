/*
 * Mutable bean with five fields, each read and written through a getter and setter with no checks.
 * id, displayName and path start null, and duration and size start at 0.
 */
package com.eldaren.video.entity;

/**
 * A video row read from MediaStore.
 */
public class LocalVideo {
    private String id;
    private String displayName;
    private String path;
    /**
     * Kept as a long exactly as given, with no unit conversion in this class.
     */
    private long duration;
    private long size;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
