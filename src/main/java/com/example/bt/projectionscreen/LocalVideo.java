/*
 * Parcelable model for either a single video or a folder entry whose childVideos holds the videos
 * in it. writeToParcel and the Parcel constructor handle the fields in the same fixed order.
 * Children are written with writeTypedList and read back through CREATOR, so a folder and its
 * nested videos travel together in one extra.
 */
package com.example.bt.projectionscreen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LocalVideo implements Parcelable {
    /**
     * 文件类型
     */
    public enum LocalFileType{
        /**
         * Ordinals 0 and 1 are written to the parcel, so reordering these constants changes how a
         * parcelled value decodes.
         */
        file,folder
    }

    /**
     * 文件类型
     */
    private LocalFileType localFileType = null;

    /**
     * 子元素
     */
    private List<LocalVideo> childVideos = null;

    /**
     * 媒体类型
     */
    private String mimeType;
    /**
     * 视频文件时长
     */
    private long duration;
    /**
     * 视频文件ID
     */
    private String id;
    /**
     * 视频文件大小
     */
    private long size;
    /**
     * 视频文件的显示名称
     */
    private String displayName;
    /**
     * 视频文件路径
     */
    private String path;

    public long getDuration(){
        return duration;
    }

    public void setDuration(long duration){
        this.duration = duration;
    }

    public String getId(){
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getSize(){
        return size;
    }

    public void setSize(long size){
        this.size  = size;
    }

    public String getDisplayName(){
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPath(){
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<LocalVideo> getChildVideos() {
        return childVideos;
    }

    public void setChildVideos(List<LocalVideo> childVideos) {
        this.childVideos = childVideos;
    }

    public LocalFileType getLocalFileType() {
        return localFileType;
    }

    public void setLocalFileType(LocalFileType localFileType) {
        this.localFileType = localFileType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public LocalVideo() {
    }

    /**
     * Reads must match writeToParcel's order exactly; one mismatch shifts every later field.
     */
    protected LocalVideo(Parcel in) {
        int tmpLocalFileType = in.readInt();
        // -1 marks a null type; any other value is used as an ordinal.
        localFileType = tmpLocalFileType == -1 ? null : LocalFileType.values()[tmpLocalFileType];
        // This reads back the list written by writeTypedList, including null, by building each
        // child through CREATOR.
        childVideos = in.createTypedArrayList(CREATOR);
        mimeType = in.readString();
        duration = in.readLong();
        id = in.readString();
        size = in.readLong();
        displayName = in.readString();
        path = in.readString();
    }

    /**
     * Android uses this to rebuild instances from an Intent extra; the constructor also uses it
     * for the child list.
     */
    public static final Creator<LocalVideo> CREATOR = new Creator<LocalVideo>() {
        @Override
        public LocalVideo createFromParcel(Parcel in) {
            return new LocalVideo(in);
        }

        @Override
        public LocalVideo[] newArray(int size) {
            return new LocalVideo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // null is encoded as -1 so the reader can tell it apart from ordinal 0.
        dest.writeInt(localFileType == null ? -1 : localFileType.ordinal());
        dest.writeTypedList(childVideos);
        dest.writeString(mimeType);
        dest.writeLong(duration);
        dest.writeString(id);
        dest.writeLong(size);
        dest.writeString(displayName);
        dest.writeString(path);
    }
}
