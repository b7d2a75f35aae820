package com.example.bt;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** MediaStore as the screens query it: the rows a test adds, in the order added, with every column. */
public class FakeMediaStore extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "_data", "_display_name", "mime_type", "duration", "_size", "description", "date_added"};
    private static final Map<Uri, List<Object[]>> ROWS = new HashMap<>();

    /** Puts an empty MediaStore in place for the test. */
    public static void install() {
        ROWS.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Adds the file as a video of the given length in ms and returns its path. */
    public static String video(File file, int duration) {
        return add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file, "video/mp4", duration, null);
    }

    /** Adds the file as an image and returns its path. */
    public static String image(File file) {
        return add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file, "image/jpeg", null, 1700000000);
    }

    private static String add(Uri table, File file, String type, Integer duration, Integer added) {
        List<Object[]> rows = ROWS.computeIfAbsent(table, t -> new ArrayList<>());
        rows.add(new Object[]{rows.size() + 1, file.getPath(), file.getName(), type, duration, file.length(), "", added});
        return file.getPath();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (Object[] row : ROWS.getOrDefault(uri, new ArrayList<>())) cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
