/*
 * Shows a two-page ViewPager of FileDownloadFragment instances, created with start(0) and
 * start(1), under a pair of tab labels and a top bar. Tapping a label or swiping the pager both
 * end in onPageSelected, which recolours the labels through changeTab. The floating button opens
 * UrlDownLoadActivity with request code 0. When that returns RESULT_OK, the first tab is selected
 * and its fragment is asked to refresh its list.
 */
package com.renrifen.ui;

import aidl.xiaowu.com.publishlib.adapter.CusAdapter;
import aidl.xiaowu.com.publishlib.base.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renrifen.filedownloadrecord.R;
import com.renrifen.filedownloadrecord.databinding.ActivityDownloadManagementBinding;
import com.renrifen.filedownloadrecord.databinding.ViewTopBarBinding;
import com.renrifen.webbrowser.download.FileDownloadFragment;

import java.util.ArrayList;
import java.util.List;

public class DownloadManagementActivity extends BaseActivity<ActivityDownloadManagementBinding> {

    /**
     * Null until initViews binds it, so setListener depends on initViews having run first.
     */
    private ViewTopBarBinding barBinding = null;

    public static void start(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, DownloadManagementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download_management;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViews() {
        // Binds the included top-bar layout by its root view id, which gives access to its title
        // and close button.
        barBinding = DataBindingUtil.bind(findViewById(R.id.linearBarTitle));
        barBinding.topBarTitle.setText("下载");

        initViewPage();
        showAd(getBinding().linearAd);
    }

    @Override
    protected void setListener() {
        barBinding.closeView.setOnClickListener(mClickListener);
        getBinding().downloading.setOnClickListener(mClickListener);
        getBinding().downloadfinish.setOnClickListener(mClickListener);
        getBinding().mFab.setOnClickListener(mClickListener);
    }

    /**
     * Index 0 shows the first label in white and dims the second with trwhite; any other index
     * does the reverse.
     */
    private void changeTab(int index){
        if(index == 0){
            getBinding().downloading.setTextColor(getResources().getColor(R.color.white));
            getBinding().downloadfinish.setTextColor(getResources().getColor(R.color.trwhite));
        }else {
            getBinding().downloading.setTextColor(getResources().getColor(R.color.trwhite));
            getBinding().downloadfinish.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Order matters: index 0 is the start(0) fragment, and onActivityResult casts that element to
     * FileDownloadFragment.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    private void initViewPage() {
        Fragment downloading = FileDownloadFragment.Companion.start(0);
        Fragment downloadfinish = FileDownloadFragment.Companion.start(1);
        mFragments.add(downloading);
        mFragments.add(downloadfinish);
        // A limit of 2 keeps both pages alive while swiping.
        getBinding().viewPager.setOffscreenPageLimit(2);
        getBinding().viewPager.setAdapter(new CusAdapter(getSupportFragmentManager(), mFragments));

        //给ViewPager设置滑动监听
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Fires both for swipes and for the label taps that call setCurrentItem, so the
                // label colours have a single update path.
                changeTab(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves the close button, the floating button and both tab labels, and
            // picks the action by view id.
            int id = v.getId();
            if (id == R.id.close_view) {
                finish();
            } else if(id == R.id.mFab){
                // Request code 0 must match the check in onActivityResult for the list refresh to
                // happen.
                UrlDownLoadActivity.start(getActivity(),0);
            } else if(id == R.id.downloading) {
                getBinding().viewPager.setCurrentItem(0);
            } else if(id == R.id.downloadfinish){
                getBinding().viewPager.setCurrentItem(1);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is dropped with the activity.
        mFragments.clear();
        mFragments = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //下载url  跳转后刷新当前fragment
        if(requestCode == 0 && resultCode == RESULT_OK){
            // Goes through the click listener, which moves the pager to page 0 and so updates the
            // tab colours as well.
            getBinding().downloading.performClick();

            // Relies on initViewPage having placed a FileDownloadFragment at index 0.
            FileDownloadFragment downloading = (FileDownloadFragment)mFragments.get(0);
            downloading.refreshList();
        }
    }
}
