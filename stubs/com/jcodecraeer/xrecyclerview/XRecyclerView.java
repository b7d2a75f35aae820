// Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview), which no registry here serves.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** A RecyclerView that asks for a refresh on a pull down at the top and for more at the end. */
public class XRecyclerView extends RecyclerView {
    private LoadingListener mLoadingListener;
    private boolean mRefreshing = false;
    private boolean mLoadingMore = false;
    private float mDownY;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /** The stand-in draws no header or footer, so their styles and arrow change nothing. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
    }

    /**
     * Here this only sets the flag, which blocks pull refresh and load more until refreshComplete.
     * XRecyclerView, when given true, also shows its header and calls onRefresh.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    public void refreshComplete() {
        mRefreshing = false;
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !canScrollVertically(-1)
                && ev.getY() - mDownY > getResources().getDisplayMetrics().density * 60
                && !mRefreshing && !mLoadingMore && mLoadingListener != null) {
            mRefreshing = true;
            mLoadingListener.onRefresh();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        Adapter adapter = getAdapter();
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || mRefreshing || mLoadingMore
                || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int last = -1;
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        if (last >= adapter.getItemCount() - 1) {
            mLoadingMore = true;
            mLoadingListener.onLoadMore();
        }
    }
}
