/*
 * ListView adapter over a list of LocalVideo entries held by reference. Each row shows a rounded
 * thumbnail loaded from the entry's path, the name without its extension, the duration, the
 * on-disk size, and a boom menu rebuilt on every bind. Any exception while filling a row is
 * caught, and the row is returned as far as it was filled.
 */
package com.eldaren.video.adapter;

import aidl.xiaowu.com.publishlib.image.BitmapCache;
import aidl.xiaowu.com.publishlib.image.ImageLoader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.shehuan.niv.NiceImageView;
import com.eldaren.video.R;
import com.eldaren.video.entity.LocalVideo;
import com.eldaren.video.utils.Utils;

import java.io.File;
import java.util.List;

public class LocalVideoAdapter extends BaseAdapter {
    private List<LocalVideo> list;
    private Activity activity;

    /**
     * These three arrays are parallel and indexed by button; each needs at least as many entries
     * as the menu's piece count, or getHamButtonBuilder goes out of range, and getView catches
     * that.
     */
    private final String[] mBoomMenuTexts = {"播放"};
    private final String[] mBoomMenuSubNormalText = {"正常单屏幕播放视频"};
    private final int[] mBoomMenuIcons = {R.mipmap.icon_item_player};

    public LocalVideoAdapter(Activity activity, List<LocalVideo> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; every field below is set again so no data from its
        // previous entry remains.
        if (convertView == null)
            convertView = activity.getLayoutInflater().inflate(R.layout.local_video_item, null);
        NiceImageView imageView = convertView.findViewById(R.id.imagePic);
        TextView textName = convertView.findViewById(R.id.textName);
        TextView textTime = convertView.findViewById(R.id.textDuration);
        BoomMenuButton bmb = convertView.findViewById(R.id.bmb2);
        TextView textFileSize = convertView.findViewById(R.id.textFileSize);
        try {
            // Clearing first keeps a recycled row from collecting one more set of buttons on each
            // bind.
            bmb.clearBuilders();
            for (int i = 0; i < bmb.getPiecePlaceEnum().pieceNumber(); i++)
                bmb.addBuilder(getHamButtonBuilder(i));
            LocalVideo dto = list.get(position);
            String imagePath = dto.getPath();
            // The image is loaded from the video file path, with default_product_list as the
            // placeholder.
            ImageLoader.displayFilletImage(imageView, imagePath, R.mipmap.default_product_list);
            File file = new File(imagePath);
            // Size is read from disk, so it is shown only when the file exists. Duration comes from
            // the entry either way.
            if (file.exists()) {
                textTime.setText(Utils.generateTime(dto.getDuration()));
                textFileSize.setText("大小: " + Utils.renderFileSize(file.length()));
            } else {
                textTime.setText(Utils.generateTime(dto.getDuration()));
                textFileSize.setText("");
            }
            // The name is cut at its first dot, so "my.clip.mp4" shows as "my"; a name with no dot
            // is shown whole.
            textName.setText(dto.getDisplayName().split("\\.")[0]);
        } catch (Exception e) {
        }
        return convertView;
    }

    /**
     * Builds the menu button for one index from the matching entries of the three parallel arrays.
     */
    HamButton.Builder getHamButtonBuilder(int index) {
        return new HamButton.Builder()
                .normalImageRes(mBoomMenuIcons[index])
                .normalText(mBoomMenuTexts[index])
                .subNormalText(mBoomMenuSubNormalText[index]);
    }

    private static class GetImageThumb extends AsyncTask<String, String, Bitmap> {
        private ImageView imageView;
        private String path;

        public GetImageThumb(String path, ImageView imageView) {
            this.path = path;
            this.imageView = imageView;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                BitmapCache.getInstance().addBitmapToCache(path, bitmap);
                imageView.setImageBitmap(bitmap);
            }
            super.onPostExecute(bitmap);
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            return null;
        }
    }
}
