/*
 * Shows a paged, three-column grid of videos fetched over HTTP from a base address passed in
 * through the fragment arguments. setArguments stores that address, and onViewCreated sets up the
 * list, requests page 1, then loads an ad into the banner container. Pull-to-refresh and
 * scroll-to-end both go through getData, which sets the shared page counter and appends it to the
 * base address. When the JSON reply arrives, getData either replaces or extends the adapter's rows
 * and ends the matching loading indicator.
 */
package com.eldaren.video.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.eldaren.video.R;
import com.eldaren.video.adapter.VideoListAdapter;
import com.eldaren.video.databinding.OnlineVideoFragmentBinding;
import com.eldaren.video.entity.VideoList;
import com.eldaren.video.utils.DensityUtil;
import com.eldaren.video.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONObject;

public class OnlineVideoFragment extends BaseFragment<OnlineVideoFragmentBinding> {
    /**
     * Holds only the rows of the latest successful reply, because each success reassigns it from
     * the parsed array; the adapter receives them through setData or addData.
     */
    private List<VideoList> list = new ArrayList<VideoList>();
    /**
     * The page number is concatenated directly onto the end of this address with no separator, so
     * page 3 simply adds the digit 3.
     */
    private String url;
    private int groupPosition;
    /**
     * Page last requested, starting at 1; it is raised before a load more and lowered again if
     * that request fails.
     */
    private int pager = 1;
    private VideoListAdapter adapter = null;

    @Override
    public void setArguments(@Nullable Bundle args) {
        // Kept by the base class too, so a recreated fragment gets them back.
        super.setArguments(args);
        if (args == null) return;
        url = args.getString("url");
        groupPosition = args.getInt("position");

    }

    @Override
    public int getLayoutId() {
        return R.layout.online_video_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        // Runs after init, because the reply handlers need the adapter that init creates.
        getData(false);
        initBanner();
    }

    @Override
    public void init() {
        getBinding().mRecyclerView.setHasFixedSize(true);
        getBinding().mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        getBinding().mRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(getActivity(),8)));
        getBinding().mRecyclerView.setRefreshProgressStyle(22);
        getBinding().mRecyclerView.setLoadingMoreProgressStyle(7);
        getBinding().mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        getBinding().mRecyclerView.setRefreshing(true);
        adapter = new VideoListAdapter();
        getBinding().mRecyclerView.setAdapter(adapter);
        getBinding().mRecyclerView.setLoadingListener(loadListener);
    }

    private void initBanner() {
        loadAd(getActivity(),getBinding().linearAd);
    }

    /**
     * isLoadMore decides both how the page counter moves and whether the reply appends to the rows
     * or replaces them.
     */
    private void getData(final boolean isLoadMore) {

        if (isLoadMore) {
            pager++;
        } else {
            pager = 1;
        }
        FinalHttp finalHttp = new FinalHttp();
        // For example, page 2 requests the base address followed by "2"; a refresh always requests
        // page 1.
        finalHttp.get(url +pager, new AjaxCallBack<String>() {

            @Override
            public void onLoading(long count, long current) {
                super.onLoading(count, current);

            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject object = new JSONObject(t);
                    // Expects a JSON object whose "data" field is an array. Any parse error falls
                    // into the catch below and is handled as a failed request.
                    list = JSON.parseArray(object.getString("data"), VideoList.class);
                    // A load more appends the new page after the existing rows, while a refresh
                    // replaces them, so page 1 resets the grid.
                    if (list != null)
                        if (isLoadMore) {
                            getBinding().mRecyclerView.loadMoreComplete();
                            adapter.addData(list);
                        } else {
                            getBinding().mRecyclerView.refreshComplete();
                           adapter.setData(list);
                        }
                } catch (Exception e) {
                    onFailure(e, 0, e.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // Ends the indicator; a failed load more takes back its page.
                if (isLoadMore) {
                    pager--;
                    getBinding().mRecyclerView.loadMoreComplete();
                } else {
                    getBinding().mRecyclerView.refreshComplete();
                }
            }
        });
    }

    /**
     * Bound to the list in init; a refresh restarts at page 1 and a load more asks for the next
     * page.
     */
    XRecyclerView.LoadingListener loadListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            getData(false);
        }

        @Override
        public void onLoadMore() {
            getData(true);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the rows of the last reply when the view goes away; the fragment instance and
        // its page counter remain.
        if (list != null) list.clear();
    }
}
