/*
 * Serves the pages of a FragmentPagerAdapter from a list given at construction, so each position
 * maps to the fragment at the same index of that list.
 */
package aidl.xiaowu.com.publishlib.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CusAdapter extends FragmentPagerAdapter {
    private List<Fragment> mList;

    public CusAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
