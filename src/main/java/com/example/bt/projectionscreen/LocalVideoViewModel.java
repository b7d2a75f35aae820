/*
 * Reads the external video entries from MediaStore and turns them into the folder-grouped list
 * that the fragment's adapter shows. getAllVideoList reads each row and drops rows with an empty
 * path or name, as well as files that are missing or at most 2 KB. It returns null when the query
 * yields no cursor. getLocalVideo then groups the remaining videos by parent directory and emits
 * one entry per directory, marking it folder when it has more than one video and file otherwise.
 * It then hands the list to mLocalVideoAdapter, which must be assigned before getLocalVideo runs.
 */
package com.example.bt.projectionscreen;

import android.app.Application;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.eldaren.projection.enums.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalVideoViewModel {
    /** 本地视频列表适配器 */
    public LocalVideoAdapter                mLocalVideoAdapter                      = null;
    /** 本地视频列表 */
    private List<LocalVideo>                mLocalVideoList                         = new ArrayList<>();
    /**视频分类集合*/
    private ArrayMap<String, List<LocalVideo>> mVideoClassifyMap = new ArrayMap<>();

    public void init() {

    }

    public void getLocalVideo(Application application) {
        List<LocalVideo>    mAllMediaItemList   =   getAllVideoList(application);
        // A null list means the query gave no cursor; the map, list and adapter then stay as they
        // were.
        if (mAllMediaItemList!=null){
            // Both collections are cleared so that repeated loads do not duplicate entries.
            mVideoClassifyMap.clear();
            mLocalVideoList.clear();
            for (int j = 0; j < mAllMediaItemList.size(); j++) {
                LocalVideo mLocalVideo = mAllMediaItemList.get(j);
                String mPath = mLocalVideo.getPath();
                File mFile = new File(mPath);
                // Example: /sdcard/Movies/a.mp4 and /sdcard/Movies/b.mp4 share the key
                // /sdcard/Movies, while /sdcard/DCIM/c.mp4 gets its own key /sdcard/DCIM.
                String mParentPath = mFile.getParent();
                if (mVideoClassifyMap.containsKey(mParentPath)) {
                    mVideoClassifyMap.get(mParentPath).add(mLocalVideo);
                } else {
                    List<LocalVideo> folderVideos = new ArrayList<>();
                    folderVideos.add(mLocalVideo);
                    mVideoClassifyMap.put(mParentPath, folderVideos);
                }
            }

            // Each key yields one summary entry whose path is the directory and whose children are
            // the grouped videos. In the example above, Movies becomes a folder entry of two and
            // DCIM a file entry of one.
            for (String key : mVideoClassifyMap.keySet()) {
                LocalVideo mLocalVideo = new LocalVideo();
                List<LocalVideo> mChildList = mVideoClassifyMap.get(key);
                mLocalVideo.setPath(key);
                if (mChildList != null) {
                    mLocalVideo.setChildVideos(mChildList);
                    // A directory holding a single video is shown as a file, so tapping it opens
                    // the menu for that video instead of a folder page.
                    if (mChildList.size() > 1)
                        mLocalVideo.setLocalFileType(LocalVideo.LocalFileType.folder);
                    else
                        mLocalVideo.setLocalFileType(LocalVideo.LocalFileType.file);
                }
                mLocalVideoList.add(mLocalVideo);
            }

            mLocalVideoAdapter.setData(mLocalVideoList);
            mLocalVideoAdapter.notifyDataSetChanged();
        }
    }

    private List<LocalVideo> getAllVideoList(Application application) {
        // A null projection, selection and sort order request every column of every external video
        // row, in the provider's default order.
        Cursor cursor = application.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                null, null, null);
        if (cursor != null) {
            List<LocalVideo> mAllMediaItemList = new ArrayList<>();
            while (cursor.moveToNext()) {
                int mId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                String mPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                String mDisplayName = cursor
                        .getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
                long mDuration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION));
                long mSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
                // Rows that lack a path or a display name are skipped.
                if (TextUtils.isEmpty(mPath) || TextUtils.isEmpty(mDisplayName))
                    continue;
                File mFile = new File(mPath);
                // Skips files that are gone from disk or are 2048 bytes or smaller. For example, a
                // 2048-byte file is dropped and a 2049-byte file is kept.
                if (!mFile.exists() || mFile.length() <= 2 * 1024)
                    continue;
                LocalVideo mLocalMediaItem = new LocalVideo();
                mLocalMediaItem.setDuration(mDuration);
                // Every item gets the same MIME type, the name of MimeType.video.
                mLocalMediaItem.setMimeType(MimeType.video.name());
                mLocalMediaItem.setId(String.valueOf(mId));
                mLocalMediaItem.setSize(mSize);
                mLocalMediaItem.setDisplayName(mDisplayName);
                mLocalMediaItem.setPath(mPath);
                mAllMediaItemList.add(mLocalMediaItem);
            }
            cursor.close();
            return mAllMediaItemList;
        }

        // Null when the resolver returns no cursor, which getLocalVideo checks.
        return null;
    }
}
