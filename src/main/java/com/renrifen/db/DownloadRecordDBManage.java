/*
 * Wraps the download_history table with two lookups, an insert, an update and a delete, and every
 * instance reaches the same database through the shared DownloadRecordDBHelper. A row is first
 * inserted with an empty m3u8Url. updateDownloadM3u8Info later fills that value in by filePath,
 * and getDownloadM3u8Url reads it back by the same key.
 */
package com.renrifen.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DownloadRecordDBManage {

    public static final String DOWNLOAD_HISTORY = "download_history";

    private static DownloadRecordDBManage mDBManage;
    private DownloadRecordDBHelper helper = null;
    private Context context = null;

    public DownloadRecordDBManage(Context context) {
        this.context = context;
        helper = DownloadRecordDBHelper.getInstance(this.context);
    }

    /**
     * Builds a fresh manager on each call, and only the helper underneath is shared.
     */
    public  static  DownloadRecordDBManage getDBManage(Context context){
        return new DownloadRecordDBManage(context);
    }

    // 取出数据库一条数据
    public String getDownloadHistoryName(long taskId) {
        SQLiteDatabase database = helper.getWritableDatabase();
        try (Cursor cursor = database.rawQuery("select * from " + DOWNLOAD_HISTORY + " where taskId='" + taskId + "'", null)) {
            // If no row matches, moveToFirst fails, the read throws and the catch returns an empty
            // string. If several rows match, the first row's value is used, and the same holds for
            // getDownloadM3u8Url.
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndex("name"));
        } catch (Exception e) {
            return "";
        }
    }

    public String getDownloadM3u8Url(String filePath) {
        SQLiteDatabase database = helper.getWritableDatabase();
        try (Cursor cursor = database.rawQuery("select * from " + DOWNLOAD_HISTORY + " where filePath=?", new String[]{filePath})) {
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndex("m3u8Url"));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The url argument is saved in the name column, and m3u8Url starts as an empty string until
     * updateDownloadM3u8Info sets it for the same filePath.
     */
    public synchronized void insertDownloadHostoryInfo(long taskId, String url,String filePath) {
        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", url);
        contentValues.put("taskId", taskId);
        contentValues.put("filePath", filePath);
        contentValues.put("m3u8Url", "");
        database.insert(DOWNLOAD_HISTORY, null, contentValues);
    }

    public synchronized void updateDownloadM3u8Info(String filePath,String m3u8Url) {
        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("m3u8Url", m3u8Url);
        // Rewrites m3u8Url on every row with this filePath; if no row matches, nothing changes and
        // no error is raised.
        database.update(DOWNLOAD_HISTORY, contentValues, "filePath=?", new String[]{filePath});
    }

    public void deleteDownloadHostory(String taskId) {
        SQLiteDatabase database = helper.getWritableDatabase();
        // The concatenation turns a null taskId into the text "null".
        database.delete(DOWNLOAD_HISTORY, "taskId=?", new String[]{"" + taskId});
    }

}
