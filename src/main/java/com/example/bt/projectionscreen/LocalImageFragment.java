/*
 * Loads the device's images and shows them grouped by folder in a two-column staggered grid.
 * onCreateView inflates the layout, then initViews creates the view model and adapter and hands
 * the adapter to the view model. setListener then attaches the click handler to that adapter, and
 * initData asks the view model to fill it. The order matters: the later steps read the view model
 * and adapter that initViews creates. Tapping an item opens LocalImageActivity for that item.
 */
package com.example.bt.projectionscreen;

import aidl.xiaowu.com.publishlib.interfaces.OnItemClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.bt.xiaowu.R;
import com.example.bt.xiaowu.databinding.RecyclerLayoutBinding;

public class LocalImageFragment extends Fragment {

    private RecyclerLayoutBinding binding = null;
    private LocalImageViewModel mLocalImageViewModel = null;

    public static LocalImageFragment getNewFragment(){
        return new LocalImageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated with no parent and without attaching; the root it returns becomes
        // the fragment's view.
        binding = DataBindingUtil.inflate(inflater,getLayoutId(),null,false);
        // initViews must run first, because setListener and initData dereference the view model
        // and adapter it creates.
        initViews();
        setListener();
        initData();
        return binding.getRoot();
    }


    /**
     * 数据初始化
     */
    public void initData() {
        // The fragment is attached while onCreateView runs, so getActivity() is non-null here. The
        // query and the grouping run on the calling thread before the view is returned.
        getViewModel().getAllImages(getActivity().getApplication());
    }

    public LocalImageViewModel getViewModel(){
        return mLocalImageViewModel;
    }
    public RecyclerLayoutBinding getBinding(){
        return binding;
    }

    /**
     * 控件初始化
     */
    public void initViews() {
        // The view model is only created here, so getViewModel() returns null until onCreateView
        // has run.
        mLocalImageViewModel = new LocalImageViewModel();
        getBinding().mListView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        LocalImageAdapter mLocalImageAdapter = new LocalImageAdapter();
        getBinding().mListView.setAdapter(mLocalImageAdapter);
        // The view model keeps this adapter so that getAllImages can push the grouped list into
        // it.
        getViewModel().mLocalImageAdapter = mLocalImageAdapter;
    }

    /**
     * 设置监听
     */
    public void setListener() {
        getViewModel().mLocalImageAdapter.setOnItemClickListener(onItemClickListener);
    }


    /**
     * @return 返回视图布局id
     */
    public int getLayoutId(){
        return R.layout.recycler_layout;
    }


    OnItemClickListener onItemClickListener = new OnItemClickListener(){

        @Override
        public void onItemClick(int position, Object data, View view) {
            // The cast assumes the adapter passes LocalImage items; a null item is ignored.
            LocalImage mLocalImage = (LocalImage)data;
            if(mLocalImage != null){
                 LocalImageActivity.start(getActivity(),mLocalImage);
            }
        }
    };
}
