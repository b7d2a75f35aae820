/*
 * Passes data, views and observer registration through to the wrapped adapter, so the wrapped
 * adapter's change notifications reach the list, and adds an entrance animation to each row.
 */
package com.eldaren.video.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * Wraps an adapter and lets each row slide up and fade in the first time it appears.
 */
public class CardsAnimationAdapter extends BaseAdapter {
    private final BaseAdapter adapter;
    private AbsListView absListView;
    /**
     * The highest position animated so far. Rows at or below it appear without animation, so
     * scrolling back up does not replay it.
     */
    private int lastAnimatedPosition = -1;

    public CardsAnimationAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public void setAbsListView(AbsListView absListView) {
        this.absListView = absListView;
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = adapter.getView(position, convertView, parent);
        // With no list set there is no height to start from, so nothing animates. For example, row
        // 5 in a 1000 px list starts 500 px lower and transparent, then moves to 0 and full
        // opacity over 400 ms.
        if (absListView != null && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            view.setTranslationY(absListView.getHeight() / 2f);
            view.setAlpha(0f);
            view.animate().translationY(0f).alpha(1f).setDuration(400).start();
        }
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Forwarding lets notifyDataSetChanged on the wrapped adapter refresh the list directly.
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }
}
