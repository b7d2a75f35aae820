/*
 * Scrapes a video listing site page by page and shows each entry's title, image and link in a
 * three-column staggered grid. On view creation, init reads the category from the arguments,
 * defaulting to action, and sets up the list. For any category other than search, page 1 loads at
 * once; for search, nothing loads until search supplies a keyword. getWebData fetches and parses
 * the page on a new thread, builds the entries, and posts them back to the UI thread, where a
 * refresh replaces the rows and a load more appends them. Pull-to-refresh and scroll-to-end both
 * reach getWebData through loadListener and share one page counter.
 */
package com.eldaren.video.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.eldaren.video.R;
import com.eldaren.video.adapter.WuYeVideoAdapter;
import com.eldaren.video.databinding.WuYeVideoFragmentBinding;
import com.eldaren.video.entity.WuYeVideo;
import com.eldaren.video.view.SpacesItemDecoration;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;

public class WuYeVideoFragment extends BaseFragment<WuYeVideoFragmentBinding> {
    private int pager = 1;
    private WuYeVideoAdapter adapter = null;
    /**
     * Set only in onViewCreated, from the category; search() does not change it, so the search
     * address is used only when the category is search.
     */
    private boolean isSearch = false;
    /**
     * Two %s slots, filled by the keyword and then the page number.
     */
    private static final String SEARCH_URL = "http://liaocao.org/search.php?keyword=%s&pages=%s"; //搜索
    /**
     * Two %s slots, filled by the category and then the page number, so action on page 2 fills
     * them with action and 2.
     */
    private static final String HTML_URL = "http://www.liaocao.org/movie/?a1eb7f73f903ccb0b%s.shtml&pages=%s";
    private String mSearchContent = null;
    /**
     * Used when there are no arguments or no classify key.
     */
    private String classify = "action";

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run first, because it reads the category that the branch below tests.
        init();
        if (!classify.equals("search")) {
            isSearch = false;
            getWebData(false);
        } else {
            isSearch = true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.wu_ye_video_fragment;
    }

    @Override
    public void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            classify = bundle.getString("classify","action");
        }
        getBinding().mRecyclerView.setHasFixedSize(true);
        getBinding().mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        getBinding().mRecyclerView.setRefreshProgressStyle(22);
        getBinding().mRecyclerView.setLoadingMoreProgressStyle(7);
        getBinding().mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        getBinding().mRecyclerView.addItemDecoration(new SpacesItemDecoration(5));
        getBinding().mRecyclerView.setRefreshing(true);
        adapter = new WuYeVideoAdapter(getActivity());
        getBinding().mRecyclerView.setAdapter(adapter);
        getBinding().mRecyclerView.setLoadingListener(loadListener);
    }

    XRecyclerView.LoadingListener loadListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            getWebData(false);
        }

        @Override
        public void onLoadMore() {
            getWebData(true);
        }
    };

    private void initBanner() {
        loadAd(getActivity(),getBinding().linearAd);
    }

    /**
     * Stores the keyword and reloads from page 1; String.format inserts the keyword into the
     * address exactly as given.
     */
    public void search(String keyword) {
        this.mSearchContent = keyword;
        getWebData(false);
    }

    private void getWebData(final boolean isLoadMore) {
        // The page is chosen on the calling (main) thread, so requests started close together
        // each keep their own page and document.
        if (isLoadMore) {
            pager++;
        } else {
            pager = 1;
        }
        final int page = pager;
        new Thread(new Runnable() {
            public void run() {
                try {
                    Document doc;
                    if (isSearch) {
                        // Jsoup fetches and parses in one call with a 10000 ms timeout; network
                        // access on the main thread throws on Android, which is why this runs on
                        // its own Thread.
                        doc = Jsoup.parse(new URL(String.format(SEARCH_URL, mSearchContent, "" + page)), 10000);
                    } else {
                        doc = Jsoup.parse(new URL(String.format(HTML_URL, classify, "" + page)), 10000);
                    }
                    if (doc == null) return;
                    Elements content = doc.select("div.comm_content");
                    Elements detailsList = content.select("div.details_list");
                    // Entries are the child nodes of the second child of the first details_list
                    // block; a page without that block throws and takes the failure path below.
                    List<Node> nodes = detailsList.get(0).childNode(1).childNodes();
                    final List<WuYeVideo> videoList = new ArrayList<>();
                    // Child node lists include text nodes such as whitespace, so every index
                    // counts them; an item that doesn't fit this shape throws and is skipped by
                    // the inner catch.
                    for (int i = 0; i < nodes.size(); i++) {
                        try {
                            // The link's first child is the image: its alt gives the title and its
                            // src the picture, while the link's href gives the target.
                            Node link = nodes.get(i).childNode(1);
                            WuYeVideo entity = new WuYeVideo();
                            String title = link.childNode(0).attr("alt");
                            String strUrl = link.attr("href");
                            String imageUrl = link.childNode(0).attr("src");
                            // The details node's raw HTML is used only for the language filter
                            // below.
                            String details = nodes.get(i).childNode(9).toString();
                            // In search mode, only entries whose details contain one of the two
                            // language labels are kept; category pages keep every parsed entry.
                            if (isSearch) {
                                if (details.contains("语言：英语") || details.contains("语言：国英双语")) {
                                    entity.setTitle(title);
                                    entity.setImage(imageUrl);
                                    entity.setLink(strUrl);
                                    videoList.add(entity);
                                }
                            } else {
                                entity.setTitle(title);
                                entity.setImage(imageUrl);
                                entity.setLink(strUrl);
                                videoList.add(entity);
                            }
                        } catch (Exception e) {
                        }
                    }
                    // If the fragment was detached in the meantime, the result is dropped.
                    if (getActivity() != null)
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                // Runs on the UI thread, since the views and the adapter may only
                                // be touched there.
                                if (isLoadMore) {
                                    getBinding().mRecyclerView.loadMoreComplete();
                                    adapter.addData(videoList);
                                } else {
                                    getBinding().mRecyclerView.refreshComplete();
                                    adapter.setData(videoList);
                                }
                            }
                        });
                } catch (Exception e) {
                    // A failed page (timeout, other markup) ends the indicator the same way; a
                    // failed load more takes back its page.
                    if (getActivity() != null)
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                if (isLoadMore) {
                                    pager--;
                                    getBinding().mRecyclerView.loadMoreComplete();
                                } else {
                                    getBinding().mRecyclerView.refreshComplete();
                                }
                            }
                        });
                }
            }
        }).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
