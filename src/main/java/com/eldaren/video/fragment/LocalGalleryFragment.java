/*
 * Loads image file paths into list once in init, then backs a GridView with an adapter built over
 * that same list. The shared list feeds both the cells and the click handler, so a tapped position
 * indexes the path the viewer receives. The MediaStore query runs inside onViewCreated, on the
 * main thread.
 */
package com.eldaren.video.fragment;

import aidl.xiaowu.com.publishlib.adapter.ListBaseAdapter;
import aidl.xiaowu.com.publishlib.image.ImageLoader;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.eldaren.video.R;
import com.eldaren.video.activity.VrImageDetailActivity;
import com.eldaren.video.databinding.LocalGalleryFragmentBinding;
import com.eldaren.video.databinding.VrImageItemBinding;

import java.util.ArrayList;

/**
 * The pictures on external storage, found through MediaStore, in a grid. A tap opens the picture
 * viewer at that picture.
 */
public class LocalGalleryFragment extends BaseFragment<LocalGalleryFragmentBinding> {
    /**
     * Holds the DATA column value of each image row, newest first, and getList refills it.
     */
    private ArrayList<String> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.local_gallery_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void init() {
        // Must run before the adapter is built, since the adapter's constructor hands this list to
        // setData.
        getList();
        getBinding().mGridView.setAdapter(new ImageAdapter());
        getBinding().mGridView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getActivity(), VrImageDetailActivity.class);
            intent.putStringArrayListExtra(VrImageDetailActivity.PARAM_KEY_IMAGE_LIST, list);
            // For example, tapping the third cell sends position 2, which is that cell's index
            // into the list sent just above.
            intent.putExtra(VrImageDetailActivity.PARAM_KEY_POSITION, position);
            startActivity(intent);
        });
    }

    private void getList() {
        list.clear();
        // There is no selection, so every external image row is returned. Sorting by DATE_MODIFIED
        // DESC puts the most recently changed images first.
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // A null cursor leaves the list empty.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    list.add(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
                }
            } finally {
                // Closed in finally, so the cursor is released even if getColumnIndexOrThrow
                // throws for a missing column.
                cursor.close();
            }
        }
    }

    private class ImageAdapter extends ListBaseAdapter<String> {
        ImageAdapter() {
            setData(list);
        }

        @Override
        protected View newView(int position, View convertView, ViewGroup parent) {
            return inflate(parent.getContext(), R.layout.vr_image_item).getRoot();
        }

        @Override
        protected void bindView(View view, int position, String item) {
            VrImageItemBinding binding = DataBindingUtil.bind(view);
            ImageLoader.displayImage(binding.imagePic, item, R.mipmap.defultdang);
        }
    }
}
