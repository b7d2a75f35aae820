/*
 * Reads every image row from MediaStore and drops rows whose file is missing, has no path, or is
 * 100 bytes or smaller. It groups the remaining images by parent directory and builds one
 * LocalImage per folder, whose path is the directory and whose children are that folder's images.
 * The folder list is then pushed into the shared adapter. mLocalImageAdapter must be assigned
 * before getAllImages is called. Both collections are reused and cleared on each call.
 */
package com.example.bt.projectionscreen;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.eldaren.projection.enums.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocalImageViewModel {

    /**
     * This must be set before getAllImages; LocalImageFragment.initViews assigns it.
     */
    public LocalImageAdapter mLocalImageAdapter;

    /**
     * Holds one entry per folder. It is cleared and rebuilt on every getAllImages call.
     */
    private List<LocalImage> mLocalImageList = new ArrayList<>();

    /**
     * Maps a parent directory path to the images in it. Folder order in the result follows this
     * map's iteration order, not the MediaStore order.
     */
    private Map<String, List<LocalImage>> mImageClassifyMap = new ArrayMap<>();

    public void getAllImages(Application mApplication){
        List<LocalImage> allImages = getAllImageList(mApplication);
        if(allImages != null){

            // Clearing first makes a repeated call replace the earlier result rather than append
            // to it.
            mLocalImageList.clear();
            mImageClassifyMap.clear();

            for(int i=0;i<allImages.size();i++){
                LocalImage mLocalImage = allImages.get(i);
                String path = mLocalImage.getPath();
                File mFile = new File(path);
                // For example, "/sdcard/DCIM/Camera/a.jpg" gives the key "/sdcard/DCIM/Camera".
                String parentPath = mFile.getParent();
                if(mImageClassifyMap.containsKey(parentPath)){
                    mImageClassifyMap.get(parentPath).add(mLocalImage);
                }else{
                    List<LocalImage> folderImages = new ArrayList<>();
                    folderImages.add(mLocalImage);
                    mImageClassifyMap.put(parentPath,folderImages);
                }
            }

            for(String key :mImageClassifyMap.keySet()){
                // The folder entry reuses the LocalImage type, with the directory path as its path
                // and the folder's images as its children.
                LocalImage mLocalImage = new LocalImage();
                List<LocalImage> mLocalImages = mImageClassifyMap.get(key);
                mLocalImage.setPath(key);
                if(mLocalImages != null){
                    mLocalImage.setChildImages(mLocalImages);
                }
                mLocalImageList.add(mLocalImage);
            }

            // The data is set before the notify call, so the grid redraws with the new folder
            // list.
            mLocalImageAdapter.setData(mLocalImageList);
            mLocalImageAdapter.notifyDataSetChanged();
        }
    }


    private List<LocalImage> getAllImageList(Application mApplication){
        // 1.得到ContentResolver对象
        ContentResolver cResolver = mApplication.getContentResolver();
        // 2.得到游标
        Cursor cursor = cResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,null, null, null, null);
        // 3.循环游标，如果有数据进入循环体
        List<LocalImage> mLocalImageList = new ArrayList<>();
        while (cursor.moveToNext()) {
            // 4.得到指定列，这里得到文件路径一列
            LocalImage mLocalImage = new LocalImage();
            // DATA is looked up with getColumnIndexOrThrow, so a provider without that column
            // throws here.
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            String display_name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
            String type = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
            String createtime = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
            String desc = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DESCRIPTION));
            if(TextUtils.isEmpty(path)){
                continue;
            }else{
                File mFile = new File(path);
                if(mFile.exists()){
                    long fileSize = mFile.length();
                    // Files of 100 bytes or less are skipped; an 80-byte file, for example, is
                    // dropped. The MIME type stored is the fixed MimeType.image name, not the
                    // row's own value.
                    if(fileSize > 100){
                        mLocalImage.setMimeType(MimeType.image.name());
                        mLocalImage.setDesc(desc);
                        mLocalImage.setCreateTime(createtime);
                        mLocalImage.setDisplayName(display_name);
                        mLocalImage.setPath(path);
                        mLocalImageList.add(mLocalImage);
                    }
                }else{
                    continue;
                }
            }
        }
        cursor.close();
        return mLocalImageList;
    }
}
