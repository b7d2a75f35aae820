/*
 * Gives every RecyclerView item the same space on all four sides, so neighbouring items end up two
 * spaces apart.
 */
package com.eldaren.video.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The space on every side of an item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The offsets are in pixels, as RecyclerView reads them.
        outRect.set(space, space, space, space);
    }
}
