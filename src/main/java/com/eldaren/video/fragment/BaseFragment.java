/*
 * Base class for fragments whose view is inflated from the data-binding layout named by
 * getLayoutId(), with an optional banner ad. onCreateView keeps the binding, which subclasses read
 * through getBinding(). Subclasses call init() and loadAd() themselves, usually from
 * onViewCreated. The banner exists only when the application allows ads; it is resumed and stopped
 * with the fragment and destroyed with the view.
 */
package com.eldaren.video.fragment;

import aidl.xiaowu.com.publishlib.ad.BannerManage;
import aidl.xiaowu.com.publishlib.application.MyApplication;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract  class BaseFragment<B extends ViewDataBinding> extends Fragment {

    private B binding;
    private BannerManage mBannerManage = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and is not attached; the fragment framework adds
        // the returned root to the container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    public void loadAd(Activity activity, ViewGroup container){
        // When ads are off, no banner is made, and the onResume, onStop and onDestroyView hooks
        // skip it.
        if (MyApplication.getInstance().isShowAd()){
            mBannerManage = new BannerManage(getActivity(),container);
            mBannerManage.load();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBannerManage != null){
            mBannerManage.destroy();
        }
        // The banner is cleared with the view, so lifecycle calls made before the next loadAd() do
        // not touch a destroyed banner.
        mBannerManage = null;
    }

    public B getBinding() {
        return binding;
    }

    public void setBinding(B binding) {
        this.binding = binding;
    }

    public abstract int getLayoutId();
    public abstract void init();

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBannerManage != null){
            mBannerManage.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBannerManage != null){
            mBannerManage.onStop();
        }
    }
}
