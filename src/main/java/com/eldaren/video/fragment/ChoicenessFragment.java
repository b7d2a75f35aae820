/*
 * Builds the featured screen: a banner carousel and a grid, both filled from one HTTP GET to
 * HttpUtils.RECOMMENT, plus text buttons that open the search screen. onViewCreated runs init(),
 * loads the ad banner into linearAd and shows linearMore only when ads are enabled. init() wires
 * the click listeners, then sends the request. On success, the "slide" list of the response goes
 * to setBanner and the "common" list goes to setRecommendList. Banner and grid item clicks have no
 * handling.
 */
package com.eldaren.video.fragment;

import aidl.xiaowu.com.publishlib.application.MyApplication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.eldaren.video.R;
import com.eldaren.video.activity.SearchActivity;
import com.eldaren.video.adapter.RecommendListAdapter;
import com.eldaren.video.databinding.ChoicenessFragmentBinding;
import com.eldaren.video.entity.BannerList;
import com.eldaren.video.entity.RecommendList;
import com.eldaren.video.http.HttpUtils;
import com.eldaren.video.utils.DisplayImageOptionsUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 精品佳作
 */

public class ChoicenessFragment extends BaseFragment<ChoicenessFragmentBinding>{

    /**
     * Holds one ImageView per banner slide; setBanner appends to it and then hands it to the
     * banner widget.
     */
    private List<View> viewList = new ArrayList<>();
    private List<RecommendList> recommendLists = new ArrayList<>();
    private List<BannerList> bannerLists = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.choiceness_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        loadAd(getActivity(),getBinding().linearAd);
        // The same application ad flag decides both the ad banner and the visibility of
        // linearMore.
        getBinding().linearMore.setVisibility(
                (MyApplication.getInstance().isShowAd() ? View.VISIBLE : View.GONE));
    }

    @Override
    public void init() {
        getBinding().mGridView.setOnItemClickListener(onItemClickListener);
        getBinding().banner.setOnItemClickListener(bannerItemListener);
        getBinding().textVideo1.setOnClickListener(textVideo1);
        getBinding().textVideo2.setOnClickListener(textVideo2);
        getBinding().textVideo3.setOnClickListener(textVideo3);

        // A new client is created on each init(), so each new view sends its own request.
        FinalHttp finalHttp = new FinalHttp();
        finalHttp.get(HttpUtils.RECOMMENT, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String strMsg) {
                // The screen was left before the reply came: its views and activity are gone.
                if (getView() == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(strMsg);
                    // Both lists come from the "data" object of the response. "slide" feeds the
                    // banner and "common" feeds the grid. A body that is not valid JSON, or lacks
                    // these fields, ends in the empty catch, and nothing is shown.
                    bannerLists = JSON.parseArray(jsonObject.getJSONObject("data").getString("slide"), BannerList.class);
                    // If the slide list is null, the banner stays empty, but the grid is still
                    // filled.
                    if (bannerLists != null){
                        setBanner(bannerLists);
                    }
                    recommendLists = JSON.parseArray(jsonObject.getJSONObject("data")
                            .getString("common"), RecommendList.class);
                    if (recommendLists != null){
                        setRecommendList(recommendLists);
                    }

                } catch (JSONException e) {
                }
            }

            @Override
            public void onLoading(long count, long current) {
                // Progress only runs the default handling; nothing on screen tracks it.
                super.onLoading(count, current);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // A failed request only runs the default handling, so the banner and the grid stay
                // empty.
                super.onFailure(t, errorNo, strMsg);
            }
        });
    }

    private void setBanner(List<BannerList> bannerLists ){
        for (BannerList banner : bannerLists){
            // Each slide gets its own ImageView, cropped to fill its page, with the image loaded
            // from the slide's link using the default display options.
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            DisplayImageOptionsUtils.loadImage(
                    imageView,banner.getImageLink(),DisplayImageOptionsUtils.defOptions());
            viewList.add(imageView);
        }
        // Pages change after 3000 ms. The views are set before auto play starts, so playback
        // begins with the full set.
        getBinding().banner.setPageChangeDuration(3000);
        getBinding().banner.setData(viewList);
        getBinding().banner.startAutoPlay();
    }

    private void setRecommendList(List<RecommendList> list){
        // A new adapter is made for each response, wrapping the parsed list.
        RecommendListAdapter adapter = new RecommendListAdapter(list,getActivity());
        getBinding().mGridView.setAdapter(adapter);
    }

    /**
     * The first and second text buttons both open SearchActivity through an explicit intent.
     */
    View.OnClickListener textVideo2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(getActivity(),SearchActivity.class);
            startActivity(intent);
        }
    };

    View.OnClickListener textVideo3 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    View.OnClickListener textVideo1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(getActivity(),SearchActivity.class);
            startActivity(intent);
        }
    };

    /*********************************************广告轮播的点击事件****************************************************/
    BGABanner.OnItemClickListener bannerItemListener = new BGABanner.OnItemClickListener() {
        @Override
        public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {

        }
    };

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }
    };
}
