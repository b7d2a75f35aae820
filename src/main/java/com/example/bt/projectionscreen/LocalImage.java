/*
 * Holds one image or folder entry that can be passed between components as a Parcelable. A folder
 * entry nests its images in childImages. The parcel writes each child with this same writer, so
 * the whole tree survives the trip.
 */
package com.example.bt.projectionscreen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable image entry. A folder entry keeps its images in childImages.
 */
public class LocalImage implements Parcelable {
    private String path;
    private String displayName;
    private String mimeType;
    private String desc;
    private String createTime;
    /**
     * Null for a plain image. A null list is written as a count of -1 and is read back as null.
     */
    private List<LocalImage> childImages = null;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<LocalImage> getChildImages() {
        return childImages;
    }

    public void setChildImages(List<LocalImage> childImages) {
        this.childImages = childImages;
    }

    public LocalImage() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one order without
     * the other shifts every field that comes after.
     */
    protected LocalImage(Parcel in) {
        path = in.readString();
        displayName = in.readString();
        mimeType = in.readString();
        desc = in.readString();
        createTime = in.readString();
        // Uses this class's own CREATOR, so each child, and each of its children, comes back
        // through this same constructor.
        childImages = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<LocalImage> CREATOR = new Creator<LocalImage>() {
        @Override
        public LocalImage createFromParcel(Parcel in) {
            return new LocalImage(in);
        }

        @Override
        public LocalImage[] newArray(int size) {
            return new LocalImage[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(displayName);
        dest.writeString(mimeType);
        dest.writeString(desc);
        dest.writeString(createTime);
        dest.writeTypedList(childImages);
    }
}
