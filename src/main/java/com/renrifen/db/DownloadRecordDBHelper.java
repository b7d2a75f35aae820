/*
 * Opens the SQLite file download_file.db at schema version 1 through one helper shared by the
 * whole process. When the file is first created, it builds the download_history table that
 * DownloadRecordDBManage reads and writes.
 */
package com.renrifen.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DownloadRecordDBHelper extends SQLiteOpenHelper {

    // 数据库信息
    private static final String DATABASE_NAME = "download_file.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * The first getInstance call creates this helper and every later call reuses it, so the helper
     * keeps the Context passed on that first call.
     */
    private static DownloadRecordDBHelper dbHelper = null;

    public static DownloadRecordDBHelper getInstance(Context context) {
        if (dbHelper == null) {
            dbHelper = new DownloadRecordDBHelper(context);
        }
        return dbHelper;
    }

    private DownloadRecordDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 往新建的库中建表
        String createSql = new StringBuffer()
                .append("create table download_history (").append("id integer primary key autoincrement,")
                .append("name text,").append("taskId text ,").append("m3u8Url text ,")
                .append("filePath text ,").append("appIconStr text ,").append("createDate date ,")
                .append("createTime TIMESTAMP default (datetime('now', 'localtime')))")
                .toString();
        // id autoincrements and createTime defaults to the local time of the insert, so callers
        // never set either column.
        db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
