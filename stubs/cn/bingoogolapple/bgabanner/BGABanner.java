// Stand-in for BGABanner (cn.bingoogolapple:bga-banner), which no registry here serves.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** Pages through the given views, reports taps on them and turns the page by itself. */
public class BGABanner extends ViewPager {
    private List<View> mViews = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private int mPageChangeDuration = 3000;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            if (mViews.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % mViews.size());
            }
            postDelayed(this, mPageChangeDuration);
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnItemClickListener {
        void onBannerItemClick(BGABanner banner, View itemView, Object model, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Here this value is the auto-play interval in milliseconds. In BGABanner it sets how long the
     * animated page turn takes, and setAutoPlayInterval sets the interval.
     */
    public void setPageChangeDuration(int duration) {
        mPageChangeDuration = duration;
    }

    public void setData(List<View> views) {
        mViews = views;
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onBannerItemClick(BGABanner.this, v, null, position);
                    }
                }
            });
        }
        // Pages run from 0 to size - 1 with no endless loop, so auto-play jumps from the last page
        // back to the first.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mViews.get(position));
                return mViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void startAutoPlay() {
        removeCallbacks(mAutoPlay);
        postDelayed(mAutoPlay, mPageChangeDuration);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }
}
