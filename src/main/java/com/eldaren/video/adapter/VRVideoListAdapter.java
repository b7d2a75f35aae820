/*
 * ListView adapter over LocalVideo entries that shows each video's name, size, duration and a
 * thumbnail taken from a video frame. Thumbnails are made off the UI thread by LoadVideoThum,
 * stored in mapBitmap by file path, and reused on later binds. Each row's ImageView is tagged with
 * its path, so a late result is shown only if the row still displays that video. Clicks are passed
 * with their position to an optional listener. clearBitmapMap empties the cache and sets it to
 * null, after which new thumbnails are no longer stored.
 */
package com.eldaren.video.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.eldaren.video.R;
import com.eldaren.video.entity.LocalVideo;
import com.eldaren.video.utils.Utils;

import java.util.List;
import java.util.Map;

public class VRVideoListAdapter extends BaseAdapter {


    public ImageLoader mImageLoader;
    public DisplayImageOptions options;
    private Activity activity;
    private List<LocalVideo> list;
    /**
     * Thumbnail cache keyed by video file path; LoadVideoThum only ever adds non-null bitmaps.
     */
    private Map<String, Bitmap> mapBitmap = new ArrayMap<>();

    public VRVideoListAdapter(List<LocalVideo> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    public void clearBitmapMap() {
        if (mapBitmap != null)
            mapBitmap.clear();
        // Once this is null, LoadVideoThum's check discards any result that finishes later.
        mapBitmap = null;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final LocalVideo video = list.get(i);
        if (view == null)
            view = activity.getLayoutInflater().inflate(R.layout.vr_video_item, null);
        ImageView imageTvIcon = view.findViewById(R.id.imageTvIcon);
        TextView textTvName = view.findViewById(R.id.textTvName);
        TextView textPlayTime = view.findViewById(R.id.textPlayTime);
        TextView textVideoSize = view.findViewById(R.id.textVideoSize);
        textVideoSize.setText(Utils.bytes2kb(video.getSize()));
        textTvName.setText(video.getDisplayName());
        textPlayTime.setText(Utils.generateTime(video.getDuration()));
        String path = video.getPath();
        // Records which video this row shows now; LoadVideoThum compares its own path with this
        // tag before setting the image.
        imageTvIcon.setTag(path);

        // A cached bitmap is shown at once; a missing entry starts a new extraction. A row bound
        // again before its first task ends starts a second task for the same path.
        if (mapBitmap.containsKey(path)) {
            Bitmap bitmap = mapBitmap.get(path);
            if (bitmap != null) {
                imageTvIcon.setImageBitmap(bitmap);
            } else {
                new LoadVideoThum(path, imageTvIcon).execute("");
            }
        } else {
            new LoadVideoThum(path, imageTvIcon).execute("");
        }
        // The listener is set again on every bind and holds the current position, so a recycled
        // row reports the entry it shows now.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored until a listener has been set.
                if (onItemClickVideoListener != null)
                    onItemClickVideoListener.itemClick(i);
            }
        });
        return view;
    }


    public void setOnItemClickVideoListener(OnItemClickVideoListener onItemClickVideoListener) {
        this.onItemClickVideoListener = onItemClickVideoListener;
    }

    public interface OnItemClickVideoListener {
        void itemClick(int position);
    }

    private OnItemClickVideoListener onItemClickVideoListener;


    private class LoadVideoThum extends AsyncTask<String, String, Bitmap> {
        private ImageView imageView;
        private String path;

        public LoadVideoThum(String path, ImageView imageView) {
            this.path = path;
            this.imageView = imageView;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // The result is dropped if extraction failed or the map has been cleared. It is shown
            // only while the row still shows this path: a reused row may show another video now.
            if (bitmap != null && mapBitmap != null && imageView != null) {
                mapBitmap.put(path, bitmap);
                if (path.equals(imageView.getTag()))
                    imageView.setImageBitmap(bitmap);
            }
            super.onPostExecute(bitmap);

        }
        @Override
        protected Bitmap doInBackground(String... strings) {
            // Runs on a background thread, so frame decoding does not block the list.
            return getVideoThumbnail(path);
        }
    }

    /**
     * Takes a representative frame at MINI_KIND size, then scales and centre-crops it to 512×512.
     * If no frame can be read, the first call gives null, extractThumbnail returns null, and
     * onPostExecute drops it.
     */
    public Bitmap getVideoThumbnail(String filePath) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND);
        return ThumbnailUtils.extractThumbnail(bitmap, 512, 512);
    }

}
