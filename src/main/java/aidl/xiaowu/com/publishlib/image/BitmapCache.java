/*
 * Keeps one process-wide LRU cache of bitmaps, created lazily by the synchronized getInstance, and
 * adds entries only under keys not yet present.
 */
package aidl.xiaowu.com.publishlib.image;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmaps kept in memory, up to an eighth of the heap, least recently used dropped first.
 */
public class BitmapCache {
    private static BitmapCache mBitmapCache;
    private final LruCache<String, Bitmap> mMemoryCache;

    private BitmapCache() {
        // The budget is in kilobytes. For example, a 256 MB heap gives 268435456 / 1024 / 8 =
        // 32768 KB.
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        mMemoryCache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Measured in KB to match the unit of the budget.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static synchronized BitmapCache getInstance() {
        if (mBitmapCache == null) {
            mBitmapCache = new BitmapCache();
        }
        return mBitmapCache;
    }

    public void addBitmapToCache(String key, Bitmap bitmap) {
        // Null keys and null bitmaps are skipped, and an entry that already exists is never
        // replaced.
        if (key != null && bitmap != null && mMemoryCache.get(key) == null) {
            mMemoryCache.put(key, bitmap);
        }
    }
}
