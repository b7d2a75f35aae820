/*
 * Robolectric tests for the online video screens, run against a ProxyServer whose handler answers
 * with page() for each requested URI and logs every URI in requests. The broken and held switches
 * let a test force failed replies or hold back the recommend reply, and clear() resets both
 * switches and the log before each test. Replies arrive on other threads, so waitFor alternates
 * idling the main looper with real sleeps until a condition holds. The paging helpers then count
 * logged URIs to check which pages each list asked for and in what order.
 */
package com.eldaren.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import aidl.xiaowu.com.publishlib.RewardVideoActivity;
import aidl.xiaowu.com.publishlib.application.MyApplication;

import com.eldaren.projection.ProjectionScreenManage;
import com.eldaren.video.databinding.ChoicenessFragmentBinding;
import com.eldaren.video.activity.MainActivity;
import com.eldaren.video.activity.MoreActivity;
import com.eldaren.video.activity.MyVideoActivity;
import com.eldaren.video.activity.PlayWebActivity;
import com.eldaren.video.activity.SearchActivity;
import com.eldaren.video.activity.SearchVideoActivity;
import com.eldaren.video.activity.SuccessActivity;
import com.eldaren.video.activity.VideoDetailActivity;
import com.eldaren.video.activity.VideoWebActivity;
import com.eldaren.video.activity.WebActivity;
import com.eldaren.video.entity.VideoDetail;
import com.eldaren.video.fragment.BaseFragment;
import com.eldaren.video.fragment.ChoicenessFragment;
import com.eldaren.video.fragment.HomeFragment;
import com.eldaren.video.fragment.LocalVideoFragment;
import com.eldaren.video.fragment.OnlineVideoFragment;
import com.eldaren.video.fragment.WuYeVideoFragment;
import com.example.bt.ProxyServer;
import com.example.bt.app.App;
import com.example.bt.xiaowu.OnlineVideoActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.teleal.cling.UpnpService;
import org.teleal.cling.model.meta.Device;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlineVideoTest {
    /**
     * Started once for the class and shared by every test; its handler reads the static switches
     * on each request.
     */
    private static ProxyServer server;
    /**
     * Written by the server's threads while the tests read it, hence the copy-on-write list.
     */
    private static final List<String> requests = new CopyOnWriteArrayList<>();
    /** When set, every page answers this ("" answers 404). */
    private static volatile String broken;
    /** When set, the recommend reply waits for a permit. */
    private static volatile Semaphore held;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ProxyServer(uri -> {
            // broken overrides routing. An empty broken becomes a null body, as does a URI that
            // page() does not match, and any other text is returned unchanged for every URI.
            String body = broken != null ? (broken.isEmpty() ? null : broken) : page(uri);
            // Logged after the body is chosen and before any hold, so a held recommend request
            // already counts in requested().
            requests.add(uri);
            // Blocks the server thread, not the test, until the test releases a permit.
            if (held != null && uri.contains("/api/recommend")) held.acquireUninterruptibly();
            return body;
        });
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void clear() {
        requests.clear();
        broken = null;
        held = null;
    }

    /**
     * Builds each body from the captured groups. For example, /api/list?page=2 gives items List 2a
     * and List 2b, and category 11 page 3 gives c11p3a and c11p3b. The final branch catches any
     * other movie page ending in .html and answers with the play-link HTML.
     */
    private static String page(String uri) {
        Matcher m;
        if (uri.contains("/api/recommend")) {
            // Two slides and three common items, which the tests expect as a banner of 2 and a
            // grid of 3.
            return "{\"data\":{\"slide\":[{\"imageLink\":\"http://img.test/s1.jpg\"},{\"imageLink\":\"http://img.test/s2.jpg\"}],"
                    + "\"common\":[" + item("Rec A") + "," + item("Rec B") + "," + item("Rec C") + "]}}";
        } else if ((m = Pattern.compile("/api/list\\?page=(\\d+)$").matcher(uri)).find()) {
            return "{\"data\":[" + item("List " + m.group(1) + "a") + "," + item("List " + m.group(1) + "b") + "]}";
        } else if ((m = Pattern.compile("/api/search\\?keyword=(\\w+)$").matcher(uri)).find()) {
            return "{\"data\":[" + item(m.group(1) + " one") + "," + item(m.group(1) + " two") + "]}";
        } else if ((m = Pattern.compile("liaocao.org/search.php\\?keyword=(\\w+)&pages=1$").matcher(uri)).find()) {
            // The entries suffixed en, zh and both carry three different language lines; the
            // search test expects only en and both to survive.
            return listing(m.group(1) + " en", "语言：英语", m.group(1) + " zh", "语言：国语", m.group(1) + " both", "语言：国英双语");
        } else if ((m = Pattern.compile("www.liaocao.org/movie/\\?a1eb7f73f903ccb0b(\\d+).shtml&pages=(\\d+)$").matcher(uri)).find()) {
            String name = "c" + m.group(1) + "p" + m.group(2);
            return listing(name + "a", "语言：国语", name + "b", "语言：英语");
        } else if (uri.startsWith("http://www.liaocao.org/movie/") && uri.endsWith(".html")) {
            // Four blocks for a detail page: a list block whose link is only placeholder text, a
            // block of another class, a list block whose link sits in a data attribute, and a list
            // block with a plain play link. Button 1 is expected to come from the third block and
            // button 2 from the fourth.
            return "<html><body><div class=\"nrkuang_list\"><a href=\"#\">movie/coming-soon</a></div>"
                    + "<div class=\"other\"><a href=\"/movie/play/7-7.html\">x</a></div>"
                    + "<div class=\"nrkuang_list\"><span data-v=\"movie/x2-2.html\"></span><a href=\"#\">two</a></div>"
                    + "<div class=\"nrkuang_list\"><a href=\"/movie/play/1-1.html\">one</a></div></body></html>";
        }
        return null;
    }

    private static String item(String title) {
        // Spaces become underscores in the image name, so Rec A gives Rec_A.jpg.
        return "{\"title\":\"" + title + "\",\"imageLink\":\"http://img.test/" + title.replace(' ', '_') + ".jpg\"}";
    }

    /** A listing page as the scraper reads it: title, then language, per entry. */
    private static String listing(String... entries) {
        // Entries alternate title and language. Each li gets an image link, three filler
        // paragraphs and the language as the fourth p, and the src uses the loop index i, so
        // entries get 0.jpg, 2.jpg and 4.jpg.
        StringBuilder html = new StringBuilder("<html><body><div class=\"comm_content\"><div class=\"details_list\">\n<ul>");
        for (int i = 0; i < entries.length; i += 2) {
            html.append("\n<li>\n<a href=\"/movie/").append(entries[i]).append(".html\"><img alt=\"").append(entries[i])
                    .append("\" src=\"http://img.test/").append(i).append(".jpg\"></a>\n<p>1</p>\n<p>2</p>\n<p>3</p>\n<p>")
                    .append(entries[i + 1]).append("</p>\n</li>");
        }
        return html.append("\n</ul>\n</div></div></body></html>").toString();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Allows ten seconds of real time. The main looper is idled in 10 ms virtual steps so
        // posted callbacks run, and the sleep gives the server and network threads time to
        // progress.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            // On timeout the message lists every logged request, which shows which page was or was
            // not asked for.
            assertTrue("timed out; requests " + requests, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static int count(RecyclerView view) {
        // A list whose adapter is not set yet counts as empty, so a wait can begin before the
        // first reply.
        return view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }

    private static long requested(String part) {
        return requests.stream().filter(r -> r.contains(part)).count();
    }

    /** A finger drag on the list from one height to another. */
    private static void drag(View view, float fromY, float toY) {
        // Four events 100 ms apart, then half a second of looper time. Moving from a high y to a
        // low y scrolls toward the end (load more), and moving from a low y to a high y pulls down
        // (refresh).
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 50, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 50, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The row the list's adapter makes for a position. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView view, int position) {
        RecyclerView.Adapter adapter = view.getAdapter();
        // Builds and binds a detached holder instead of reading on-screen children, so any
        // position can be read whether or not the list has laid it out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String title(RecyclerView view, int position) {
        return ((TextView) row(view, position).findViewById(R.id.textName)).getText().toString();
    }

    private static List<Fragment> shown(MainActivity main) {
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only BaseFragment instances count, so other fragments attached to the activity are
            // skipped.
            if (f instanceof BaseFragment) pages.add(f);
        }
        return pages;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search that returns the first view of the type, root included, or null when
        // there is none.
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Pulls to refresh, then loads more twice, then refreshes and loads more again. */
    private static void pagesOf(RecyclerView list, String pagePrefix, int perPage) {
        // With perPage 2 the counts go 2, 4 and 6, back to 2 after the pull-down refresh, then 4.
        // The log must show pages 1, 2, 3, 1, 2, so a refresh restarts at page 1.
        waitFor(() -> count(list) == perPage);
        drag(list, 300, 20);
        waitFor(() -> count(list) == 2 * perPage);
        drag(list, 300, 20);
        waitFor(() -> count(list) == 3 * perPage);
        drag(list, 20, 400);
        waitFor(() -> count(list) == perPage);
        drag(list, 300, 20);
        waitFor(() -> count(list) == 2 * perPage);
        assertEquals(List.of("1", "2", "3", "1", "2"), pages(pagePrefix));
    }

    private static List<String> pages(String pagePrefix) {
        List<String> pages = new ArrayList<>();
        for (String r : requests) {
            // Keeps whatever follows the prefix, which is the page number in the list URIs.
            if (r.contains(pagePrefix)) pages.add(r.substring(r.indexOf(pagePrefix) + pagePrefix.length()));
        }
        return pages;
    }

    /** Idles the screens for a second, so that replies under way reach them. */
    private static void settle() {
        // Uses real time, not looper time: waitFor keeps idling until a second has passed.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Drags until the list asks for one more page; a list whose indicator is stuck asks for none. */
    private static void dragFor(RecyclerView list, String pagePrefix, float fromY, float toY) {
        // Counts the requests first, then repeats drag and settle until a new page request shows
        // up. A list whose indicator is stuck never asks, and waitFor times out.
        long before = requested(pagePrefix);
        waitFor(() -> {
            drag(list, fromY, toY);
            settle();
            return requested(pagePrefix) > before;
        });
    }

    @Test
    public void onlineVideoScreenShowsRecommendsAndPagesTheList() {
        MyApplication.getInstance().setShowAd(true);
        OnlineVideoActivity activity = start(OnlineVideoActivity.class, null);
        ViewPager pager = activity.findViewById(com.example.bt.xiaowu.R.id.mViewPager);
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) pager.getAdapter();
        ChoicenessFragment choiceness = (ChoicenessFragment) pages.getItem(0);
        // The binding and both adapters are filled asynchronously from the recommend reply, so all
        // three are polled.
        waitFor(() -> choiceness.getBinding() != null && choiceness.getBinding().mGridView.getAdapter() != null
                && choiceness.getBinding().banner.getAdapter() != null);
        ChoicenessFragmentBinding binding = choiceness.getBinding();
        assertEquals(2, binding.banner.getAdapter().getCount());
        assertEquals(3, binding.mGridView.getAdapter().getCount());
        View first = binding.mGridView.getAdapter().getView(0, null, binding.mGridView);
        assertEquals("Rec A", ((TextView) first.findViewById(R.id.textName)).getText().toString());
        assertEquals(View.VISIBLE, binding.linearMore.getVisibility());
        binding.textVideo1.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        pager.setCurrentItem(1);
        OnlineVideoFragment online = (OnlineVideoFragment) pages.getItem(1);
        RecyclerView list = online.getBinding().mRecyclerView;
        // Pager page 1 holds the online list; pagesOf runs the refresh and load-more sequence with
        // two items per page.
        pagesOf(list, "/api/list?page=", 2);
        assertEquals("List 1a", title(list, 0));
        // Position 3 is the second item of page 2: positions 0 and 1 come from page 1, and 2 and 3
        // from page 2.
        assertEquals("List 2b", title(list, 3));
    }

    private static WuYeVideoFragment tab(HomeFragment home, int position) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // Matches on the position argument instead of relying on the order of the child
            // manager's list.
            if (f.getArguments().getInt("position") == position) return (WuYeVideoFragment) f;
        }
        return null;
    }

    @Test
    public void videoMainScrapesTabsOpensDetailAndSearchKeepsEnglish() {
        MainActivity main = start(MainActivity.class, null);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        ViewPager pager = home.getBinding().mViewPager;
        // Six tabs, one per category id below, and each is expected to request its first page
        // exactly once.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals("动作", pager.getAdapter().getPageTitle(0).toString());
        String[] classify = {"11", "12", "13", "17", "15", "138"};
        for (String c : classify) {
            waitFor(() -> requested("ccb0b" + c + ".shtml&pages=1") == 1);
        }
        RecyclerView list = tab(home, 0).getBinding().mRecyclerView;
        pagesOf(list, "ccb0b11.shtml&pages=", 2);
        assertEquals("c11p1a", title(list, 0));
        assertEquals("c11p2b", title(list, 3));
        // A page that fails (404, other markup) ends the indicator and is asked for again.
        String prefix = "ccb0b11.shtml&pages=";
        // Three more load-mores: a 404, a page without the listing markup, then a good reply. The
        // first two do not advance the page, so page 3 appears three times and the count reaches 6
        // = 3 pages x 2.
        broken = "";
        dragFor(list, prefix, 300, 20);
        broken = "<html><body></body></html>";
        dragFor(list, prefix, 300, 20);
        broken = null;
        dragFor(list, prefix, 300, 20);
        waitFor(() -> count(list) == 6);
        assertEquals(List.of("1", "2", "3", "1", "2", "3", "3", "3"), pages(prefix));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is passed as a Parcelable: its image is the first entry's 0.jpg, and its url
        // is the site origin plus the entry's href, /movie/c11p1a.html.
        VideoDetail video = detail.getParcelableExtra("videoDetail");
        assertEquals("c11p1a", video.getName());
        assertEquals("http://img.test/0.jpg", video.getImageUrl());
        assertEquals("http://www.liaocao.org/movie/c11p1a.html", video.getUrl());

        home.getBinding().fab.performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchVideoActivity.class.getName(), search.getComponent().getClassName());
        // Recreated at once; the search screen must then hold one result fragment and issue no
        // search before the button is pressed.
        SearchVideoActivity searchVideo = Robolectric.buildActivity(SearchVideoActivity.class, search).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, searchVideo.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WuYeVideoFragment).count());
        assertEquals(0, requested("search.php"));
        ((TextView) searchVideo.findViewById(R.id.editKeyword)).setText("star");
        searchVideo.findViewById(R.id.btnSearch).performClick();
        WuYeVideoFragment results = (WuYeVideoFragment) searchVideo.getSupportFragmentManager().getFragments().get(0);
        RecyclerView found = results.getBinding().mRecyclerView;
        // Two of the three entries remain, because the zh entry is filtered out.
        waitFor(() -> count(found) == 2);
        assertEquals("star en", title(found, 0));
        assertEquals("star both", title(found, 1));
    }

    @Test
    public void moreMenuResultsSwitchPagesAndItsEntriesOpenScreens() {
        MyApplication.getInstance().setShowAd(true);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // Menu item 1 opens MoreActivity for a result; result codes 1 and 2 select the local page
        // and the home page.
        shadowOf(main).clickMenuItem(1);
        ShadowActivity.IntentForResult more = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MoreActivity.class.getName(), more.intent.getComponent().getClassName());
        MoreActivity moreActivity = start(MoreActivity.class, more.intent);
        assertEquals("种子搜索", ((TextView) moreActivity.findViewById(R.id.textSearch)).getText().toString());

        moreActivity.findViewById(R.id.linearMyVideo).performClick();
        Intent myVideo = shadowOf(moreActivity).getNextStartedActivity();
        assertEquals(MyVideoActivity.class.getName(), myVideo.getComponent().getClassName());
        assertEquals("我的种子", start(MyVideoActivity.class, myVideo).getSupportActionBar().getTitle().toString());
        moreActivity.findViewById(R.id.linearSearch).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(moreActivity).getNextStartedActivity().getComponent().getClassName());

        moreActivity.findViewById(R.id.linearLocal).performClick();
        assertTrue(moreActivity.isFinishing());
        assertEquals(1, shadowOf(moreActivity).getResultCode());
        // receiveResult delivers code 1 to MainActivity, which then shows only LocalVideoFragment,
        // and still does after recreation.
        shadowOf(main).receiveResult(more.intent, 1, null);
        List<Fragment> shown = shown(main);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof LocalVideoFragment);
        main = screen.recreate().get();
        shown = shown(main);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof LocalVideoFragment);

        // moreActivity is already finishing, but its views still take clicks. Code 2 switches back
        // to the home page, which must be visible.
        moreActivity.findViewById(R.id.linearRecommend).performClick();
        assertEquals(2, shadowOf(moreActivity).getResultCode());
        shadowOf(main).receiveResult(more.intent, 2, null);
        shown = shown(main);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof HomeFragment);
        assertEquals(View.VISIBLE, shown.get(0).getView().getVisibility());

        // The WebView found inside linearWeb must load the given url unchanged.
        Intent web = new Intent(main, VideoWebActivity.class).putExtra("url", "http://video.test/third/page.html");
        VideoWebActivity videoWeb = start(VideoWebActivity.class, web);
        assertFalse(videoWeb.isFinishing());
        assertEquals("http://video.test/third/page.html",
                shadowOf(find(videoWeb.findViewById(R.id.linearWeb), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void searchScreenListsResultsAsRowsWithAdsOff() {
        // No ad setting is made here. The rows are expected to be text-only, with the picture gone
        // and the divider visible.
        MoreActivity more = start(MoreActivity.class, null);
        assertEquals("影视搜索", ((TextView) more.findViewById(R.id.textSearch)).getText().toString());
        more.findViewById(R.id.linearSearch).performClick();
        SearchActivity search = start(SearchActivity.class, shadowOf(more).getNextStartedActivity());
        ((TextView) search.findViewById(R.id.editKeyword)).setText("moon");
        search.findViewById(R.id.btnSearch).performClick();
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        waitFor(() -> count(list) == 2);
        // Exactly one search request is made for the keyword.
        assertEquals(1, requested("/api/search?keyword=moon"));
        assertEquals("moon two", title(list, 1));
        View row = row(list, 0);
        assertEquals(View.GONE, row.findViewById(R.id.imagePic).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.viewLine).getVisibility());
    }

    /** Opens the detail page of the listing entry and follows play button N to the web page. */
    private static Intent playLink(int button) {
        // The detail url is an .html page under the movie path, so page() answers with the
        // four-block play-link HTML.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra("videoDetail", new VideoDetail("Film", "http://img.test/f.jpg", "http://www.liaocao.org/movie/f.html"));
        VideoDetailActivity detail = start(VideoDetailActivity.class, intent);
        View one = detail.findViewById(R.id.btnPlay1), two = detail.findViewById(R.id.btnPlay2);
        // Button 2 turning visible means the scraped links are in place.
        waitFor(() -> two.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, one.getVisibility());
        (button == 1 ? one : two).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button leads to the reward screen. A RESULT_OK reply from it makes the
        // detail screen start the web page and finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult reward = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(RewardVideoActivity.class.getName(), reward.intent.getComponent().getClassName());
        shadowOf(detail).receiveResult(reward.intent, Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        return web;
    }

    @Test
    public void detailLinksLeadThroughTheFilteredPageToACast() {
        App.getInstance().agreePrivacyPolicy();
        // Block 1 is refused by both rules, block 3 only by getPlayHtml1, block 4 taken by it.
        assertEquals("http://m.liaocao.org/movie/?2-2.html", playLink(1).getStringExtra("url"));
        Intent webIntent = playLink(2);
        assertEquals("http://m.liaocao.org/movie/play/1-1.html", webIntent.getStringExtra("url"));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        WebActivity web = start(WebActivity.class, webIntent);
        WebView view = find(web.findViewById(R.id.mAgentWebView), WebView.class);
        assertEquals("http://m.liaocao.org/movie/play/1-1.html", shadowOf(view).getLastLoadedUrl());
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "Film 1");
        WebViewClient client = shadowOf(view).getWebViewClient();
        // The player script passes through, since null lets the WebView load the request itself.
        // Other hosts get a response whose data is null.
        assertNull(client.shouldInterceptRequest(view, "http://m.liaocao.org/js/player.js"));
        android.webkit.WebResourceResponse blocked = client.shouldInterceptRequest(view, "http://ads.example.net/pop.js");
        assertNotNull(blocked);
        assertNull(blocked.getData());
        // A player URL carrying the stream in its v parameter; the earlier m3u8 request also gets
        // a response.
        String stream = "http://play.shy99.com/player?v=http://cdn.test/film/index.m3u8";
        assertNotNull(client.shouldInterceptRequest(view, "http://cdn.test/film/earlier.m3u8"));
        assertNotNull(client.shouldInterceptRequest(view, stream));
        // Nothing starts at once. After one second, PlayWebActivity receives the player URL as
        // key1 and the page title as key2, and the web screen finishes.
        assertNull(shadowOf(web).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent play = shadowOf(web).getNextStartedActivity();
        assertEquals(PlayWebActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(stream, play.getStringExtra("key1"));
        assertEquals("Film 1", play.getStringExtra("key2"));
        assertTrue(web.isFinishing());
        // Two more seconds start nothing further, so the hand-off happens once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(web).getNextStartedActivity());
        // A page closed before the delay hands nothing on.
        ActivityController<WebActivity> closed = Robolectric.buildActivity(WebActivity.class, webIntent).setup();
        WebView closedView = find(closed.get().findViewById(R.id.mAgentWebView), WebView.class);
        shadowOf(closedView).getWebViewClient().shouldInterceptRequest(closedView, stream);
        // Destroyed before the one-second delay ends, this screen starts nothing.
        closed.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(web).getNextStartedActivity());

        // A device added to UpnpService is what the device list shows. The finally block removes
        // it and clears the chosen device so later tests start without either.
        Device tv = new Device("Living room TV");
        UpnpService.addDevice(tv);
        try {
            // Cleared first, so the menu item opens the device dialog instead of casting to a
            // remembered device.
            ProjectionScreenManage.get().setDevice(null);
            PlayWebActivity player = start(PlayWebActivity.class, play);
            assertEquals(stream, shadowOf(find(player.findViewById(R.id.linearWeb), WebView.class)).getLastLoadedUrl());
            shadowOf(player).clickMenuItem(R.id.projectionscreen);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog devices = ShadowDialog.getLatestDialog();
            ListView deviceList = find(devices.getWindow().getDecorView(), ListView.class);
            assertEquals(1, deviceList.getAdapter().getCount());
            deviceList.performItemClick(null, 0, 0);
            // Casting sends the v parameter of the player URL together with the page title, and
            // leaves the device playing.
            assertEquals("http://cdn.test/film/index.m3u8", tv.getURI());
            assertEquals("Film 1", tv.getTitle());
            assertEquals("PLAYING", tv.getTransportState());
            Intent success = shadowOf(player).getNextStartedActivity();
            assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
            assertTrue(player.isFinishing());
            AppCompatActivity done = start(SuccessActivity.class, success);
            assertEquals("投屏成功", ((TextView) done.findViewById(R.id.textMessage)).getText().toString());

            // The device is now remembered, so the menu casts at once, and everything after v= is
            // kept, &t=1 included.
            play.putExtra("key1", "http://play.shy99.com/p?v=abc&t=1");
            PlayWebActivity again = start(PlayWebActivity.class, play);
            shadowOf(again).clickMenuItem(R.id.projectionscreen);
            assertEquals("abc&t=1", tv.getURI());
            assertEquals(SuccessActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
            // A plain stream URL with no v= is cast unchanged.
            play.putExtra("key1", "http://cdn.test/film/index.m3u8");
            shadowOf(start(PlayWebActivity.class, play)).clickMenuItem(R.id.projectionscreen);
            assertEquals("http://cdn.test/film/index.m3u8", tv.getURI());
        } finally {
            UpnpService.removeDevice(tv);
            ProjectionScreenManage.get().setDevice(null);
        }
    }

    private static OnlineVideoFragment online(OnlineVideoActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OnlineVideoFragment) return (OnlineVideoFragment) f;
        }
        return null;
    }

    /** The online list outlives failed replies, recreation and a screen left before the reply. */
    @Test
    public void onlineVideoOutlivesFailedRepliesRecreationAndLeaving() {
        ActivityController<OnlineVideoActivity> screen = Robolectric.buildActivity(OnlineVideoActivity.class).setup();
        RecyclerView list = online(screen.get()).getBinding().mRecyclerView;
        String prefix = "/api/list?page=";
        waitFor(() -> count(list) == 2);
        // Empty JSON, then a 404, then a good reply. Page 2 is requested three times, and only the
        // last reply adds items, bringing the count to 4.
        broken = "{}";
        dragFor(list, prefix, 300, 20);
        broken = "";
        dragFor(list, prefix, 300, 20);
        broken = null;
        dragFor(list, prefix, 300, 20);
        waitFor(() -> count(list) == 4);
        assertEquals(List.of("1", "2", "2", "2"), pages(prefix));

        // Recreating while replies fail: the new screen asks for recommend again and for a list
        // page, so the counts reach 2 and 5. A later pull-down asks for page 1 again, and the log
        // starts 1, 2, 2, 2, 1, 1.
        broken = "{}";
        screen.recreate();
        waitFor(() -> requested("/api/recommend") == 2 && requested(prefix) == 5);
        settle();
        broken = null;
        dragFor(online(screen.get()).getBinding().mRecyclerView, prefix, 20, 400);
        assertEquals(List.of("1", "2", "2", "2", "1", "1"), pages(prefix).subList(0, 6));

        // Holds the recommend reply, destroys the screen while the reply is pending, then releases
        // it. settle lets the late reply arrive at the destroyed screen, and the test has no
        // assertion after that point.
        held = new Semaphore(0);
        requests.clear();
        ActivityController<OnlineVideoActivity> left = Robolectric.buildActivity(OnlineVideoActivity.class).setup();
        waitFor(() -> requested("/api/recommend") == 1);
        left.pause().stop().destroy();
        held.release();
        settle();
    }
}
