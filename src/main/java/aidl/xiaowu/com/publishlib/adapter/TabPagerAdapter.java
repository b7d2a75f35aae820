/*
 * Serves a fixed list of fragments as ViewPager pages through a fragment-state pager, with each
 * page title taken by index from a parallel list.
 */
package aidl.xiaowu.com.publishlib.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mList = null;
    private List<String> mTitles = null;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> list, List<String> titleList) {
        super(fm);
        this.mList = list;
        this.mTitles = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    /**
     * Both destroyItem overloads skip the superclass, so pages leaving the offscreen range are not
     * removed by the adapter.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by the same index as fragments, so the title list needs at least
        // getCount() entries.
        return mTitles.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
