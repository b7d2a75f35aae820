/*
 * Home screen that shows a tab bar over a pager of WuYeVideoFragment pages, one page per title in
 * the onlineVideoTab1 string array. init() reads the titles, sets a pager adapter on the child
 * fragment manager and links the tabs to the pager, so tab titles come from getPageTitle. Each
 * page gets its position and a classify code picked by that position. The floating button opens
 * SearchVideoActivity, and setCurrent() lets callers switch pages.
 */
package com.eldaren.video.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.eldaren.video.R;
import com.eldaren.video.activity.SearchVideoActivity;
import com.eldaren.video.databinding.HomeFragmentBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页的
 */

public class HomeFragment extends BaseFragment<HomeFragmentBinding> {
    private List<String> listTab = new ArrayList<>();
    private Handler handler = new Handler();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public void init() {
        getBinding().fab.setVisibility(View.VISIBLE);
        getBinding().fab.setOnClickListener(mBtnClickListener);

        // Arrays.asList gives a fixed-size list backed by the array. getCount and getPageTitle
        // both read it, so the number of pages equals the array length.
        listTab = Arrays.asList(getResources().getStringArray(R.array.onlineVideoTab1));

        ViewPager mViewPager = getBinding().mViewPager;
        TabLayout mTabLayout = getBinding().mTabLayout;
        // setupWithViewPager later rebuilds the tabs from the adapter's page titles, so the tabs
        // added here are replaced by an identical set.
        for (int i = 0; i < listTab.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(listTab.get(i)));
        }

        mViewPager.setAdapter(new SimpleFragmentPagerAdapter(getChildFragmentManager(), getActivity()));
        mTabLayout.setupWithViewPager(mViewPager);
        // Up to five pages on each side of the current one stay alive. With six titles, for
        // example, every page stays created once it has been built.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {

        }
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }
        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * 切换到指定的页面
     * @param position
     */
    public void setCurrent(int position) {
        // The view must exist, because getBinding() is only set in onCreateView. ViewPager clamps
        // an out-of-range position to the first or last page.
        getBinding().mViewPager.setCurrentItem(position);
    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        View view = getView();
        // While the fragment is not the visible page of its host, its whole view is hidden (GONE);
        // it is shown again when it becomes visible.
        if (view != null) {
            view.setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every queued callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private Context context;

        public SimpleFragmentPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment is stored for that position
            // yet, so each page is built once per manager.
            Fragment fragment = new WuYeVideoFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);

            // The classify code is picked by tab position; for example, position 3 gets "17".
            // Positions above 5 get only "position" and no classify.
            if (position == 0){
                bundle.putString("classify","11");
            } else if (position == 1){
                bundle.putString("classify","12");
            } else if (position == 2){
                bundle.putString("classify","13");
            } else if (position == 3){
                bundle.putString("classify","17");
            } else if (position == 4){
                bundle.putString("classify","15");
            } else if (position == 5){
                bundle.putString("classify","138");
            }
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return listTab.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return listTab.get(position);
        }
    }


    private View.OnClickListener mBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                SearchVideoActivity.start(getActivity());
        }
    };


}
