/*
 * Fills a grid with tour names from a string array. A tap opens the URL at the same index of a
 * parallel array in LvYouWebActivity.
 */
package com.example.bt.xiaowu;

import aidl.xiaowu.com.publishlib.base.BaseFragment;
import aidl.xiaowu.com.publishlib.viewmodel.ViewModel;

import android.widget.ArrayAdapter;

import com.example.bt.xiaowu.databinding.LvYouFragmentBinding;

/**
 * Virtual tour: a grid of the tours in the lv_you_names / lv_you_urls arrays; a tap opens the tour.
 */
public class LvYouFragment extends BaseFragment<ViewModel, LvYouFragmentBinding> {
    private String[] urls;

    @Override
    public int getLayoutId() {
        return R.layout.lv_you_fragment;
    }

    @Override
    public void initViews() {
        // lv_you_urls must list the tours in the same order as lv_you_names and be at least as
        // long. Otherwise a tap opens the wrong page or throws.
        urls = getResources().getStringArray(R.array.lv_you_urls);
        getBinding().mGridView.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.lv_you_item,
                getResources().getStringArray(R.array.lv_you_names)));
    }

    @Override
    public void setListener() {
        getBinding().mGridView.setOnItemClickListener((parent, view, position, id) ->
                LvYouWebActivity.start(getActivity(), urls[position]));
    }
}
