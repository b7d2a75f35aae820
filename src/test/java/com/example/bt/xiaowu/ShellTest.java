/*
 * Robolectric tests for the app's shell: the splash screen's consent dialog, its ad-state fetch
 * and timed hand-off to the home screen, and the agreement screens. They also cover each home menu
 * entry with ads off and on, the double-back exit, the rating prompt, and the about, tour and
 * search screens. setUp starts a local ProxyServer, resets TTAdManagerHolder's static sInit flag
 * through reflection and clears App.searchVideos, so static state from an earlier test does not
 * carry over; tearDown stops the server. Robolectric records started activities instead of
 * launching them, so each test reads the next intent and builds the following activity from it by
 * hand.
 */
package com.example.bt.xiaowu;

import aidl.xiaowu.com.publishlib.ad.TTAdManagerHolder;
import aidl.xiaowu.com.publishlib.application.MyApplication;
import aidl.xiaowu.com.publishlib.prefs.PreferenceUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eldaren.video.activity.MainActivity;
import com.eldaren.video.entity.LocalVideo;
import com.eldaren.video.fragment.LocalGalleryFragment;
import com.eldaren.video.fragment.VRLocalVideoFragment;
import com.example.bt.ProxyServer;
import com.example.bt.app.App;
import com.example.bt.privacy.AreementActivity;
import com.example.bt.privacy.PrivacyDialog;
import com.example.bt.projectionscreen.ProjectionScreenActivity;
import com.renrifen.ui.DownloadManagementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * Local server answering page requests for the length of one test.
     */
    private ProxyServer server;
    /**
     * Shared App instance, used as the context for preferences and settings.
     */
    private App app;

    @Before
    public void setUp() throws Exception {
        // Every page comes from this local server: /state.txt answers "y", anything else 404.
        server = new ProxyServer(uri -> URI.create(uri).getPath().endsWith("/state.txt") ? "y\n" : null);
        // Sets the static sInit flag to false so the ad SDK counts as not started. The consent
        // tests then check that agreeing, or the app's own onCreate, starts it.
        Field f = TTAdManagerHolder.class.getDeclaredField("sInit");
        f.setAccessible(true);
        f.setBoolean(null, false);
        app = App.getInstance();
        // A null list means no search results, which the empty case of the search test depends on.
        App.searchVideos = null;
    }

    @After
    public void tearDown() {
        // Stops the server so its port and thread do not outlast the test.
        server.stop();
    }

    private static void idle() {
        // Runs only main-looper tasks already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long ms) {
        // Advances the paused main-looper clock by ms and runs every task that falls due. This is
        // how the timed steps below are reached without waiting.
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /** Runs the splash's background fetch and its result on the main thread. */
    private static void waitForAdState(Activity splash) throws InterruptedException {
        // Polls up to 100 times with a real 50 ms sleep, about 5 s in all. It idles the main
        // looper each round so a result posted from the background fetch is applied, and fails if
        // the info view never becomes visible.
        View info = splash.findViewById(R.id.linearAPPInfo);
        for (int i = 0; i < 100 && info.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(View.VISIBLE, info.getVisibility());
    }

    private static Intent next(Activity a) {
        // Pops the next intent the activity started, or null when none is left.
        return shadowOf(a).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // Builds and sets up the activity with the given intent, leaving the main looper as it is.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    // Consent, then the ad flag, version and settings, then the home screen after 2 s.
    @Test
    public void launchAgreeOpensHome() throws Exception {
        // With no stored consent, building the splash shows the privacy dialog at once.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
        // Agreeing closes the dialog, stores privacy as true and starts the ad SDK before the ad
        // state is awaited.
        dialog.findViewById(R.id.textAgree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(PreferenceUtils.getPrefBoolean(app, "privacy", false));
        assertNotNull(TTAdManagerHolder.get());
        waitForAdState(splash);
        // The flag text is fetched line by line and joined.
        assertEquals("y", splash.pareUrlTxtInfo("http://settings.example/state.txt"));
        // A host that takes the request and never answers gives up after the read timeout.
        try (ServerSocket silent = new ServerSocket(0)) {
            // Port 0 picks a free port. The socket accepts the connection into its backlog but
            // never reads or replies, so the call runs off the main thread and has 15 s to return
            // an empty string.
            String url = "http://127.0.0.1:" + silent.getLocalPort() + "/state.txt";
            assertEquals("", CompletableFuture.supplyAsync(() -> splash.pareUrlTxtInfo(url)).get(15, TimeUnit.SECONDS));
        }
        // The home screen has not started at 1.9 s and has started by 2.1 s, pinning the 2 s
        // delay; the splash finishes when it hands off.
        idleFor(1900);
        assertNull(next(splash));
        idleFor(200);
        Intent home = next(splash);
        assertEquals(OppoHomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The stored version is raised to 28. With no VIDEO_LIST_CACHE setting stored, the cache
        // flag reads false.
        assertEquals("28", app.getSetting("version", "0"));
        assertEquals("false", App.hasVideoListCache);
        // Setting up the home screen from the recorded intent checks that it launches.
        start(OppoHomeActivity.class, home);
    }

    @Test
    public void disagreeClosesAndStoresNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Not agreeing finishes the splash and leaves privacy unset.
        ShadowDialog.getLatestDialog().findViewById(R.id.textNotAgree).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(PreferenceUtils.getPrefBoolean(app, "privacy", false));
        // Next launch asks again.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // A later launch: no dialog, the ad SDK is started by the app itself, and the version only rises.
    @Test
    public void laterLaunchSkipsDialogAndVersionOnlyRises() throws Exception {
        // With consent already stored, app.onCreate starts the ad SDK itself, so the splash shows
        // no dialog.
        PreferenceUtils.setPrefBoolean(app, "privacy", true);
        app.onCreate();
        assertNotNull(TTAdManagerHolder.get());
        // A stored version of 10 is raised to 28, and a stored VIDEO_LIST_CACHE of true reaches
        // App.hasVideoListCache.
        app.putSetting("version", "10");
        app.putSetting("VIDEO_LIST_CACHE", "true");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        waitForAdState(splash);
        idleFor(2000);
        assertNotNull(next(splash));
        assertEquals("28", app.getSetting("version", "0"));
        assertEquals("true", App.hasVideoListCache);

        // A stored version above 28 is kept, not lowered.
        app.putSetting("version", "30");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForAdState(splash);
        idleFor(2000);
        assertNotNull(next(splash));
        assertEquals("30", app.getSetting("version", "0"));
    }

    // Both titles of the consent text, at their first and last place, open their agreement.
    @Test
    public void consentLinksOpenAgreements() {
        // The consent text is read as a Spanned to reach its link spans.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.textContent);
        Spanned text = (Spanned) content.getText();
        String s = text.toString();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Clicking each of the four links must start AreementActivity: type 1 for 平台服务协议 and 0 for
        // 隐私政策, and no other title may be linked.
        assertEquals(4, spans.length);
        List<Integer> starts = new ArrayList<>();
        for (ClickableSpan span : spans) {
            String title = s.substring(text.getSpanStart(span), text.getSpanEnd(span));
            starts.add(text.getSpanStart(span));
            span.onClick(content);
            Intent intent = next(splash);
            assertEquals(AreementActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(title.equals("平台服务协议") ? 1 : 0, intent.getIntExtra("type", -1));
            assertTrue(title.equals("平台服务协议") || title.equals("隐私政策"));
        }
        // The sorted link starts must equal the first and last occurrence of each title, so each
        // title is linked where it first and last appears.
        Collections.sort(starts);
        assertEquals(Arrays.asList(s.indexOf("平台服务协议"), s.indexOf("隐私政策"),
                s.lastIndexOf("平台服务协议"), s.lastIndexOf("隐私政策")), starts);
    }

    @Test
    public void agreementScreens() throws Exception {
        // Type 1 shows the service_agreement string resource in a visible text view.
        Intent i1 = new Intent(app, AreementActivity.class).putExtra("type", 1);
        AreementActivity service = start(AreementActivity.class, i1);
        TextView content = service.findViewById(R.id.textContent);
        assertEquals(app.getString(R.string.service_agreement), content.getText().toString());
        assertEquals(View.VISIBLE, content.getVisibility());

        // Type 0 loads an http page into a WebView instead.
        AreementActivity privacy = start(AreementActivity.class, new Intent(app, AreementActivity.class).putExtra("type", 0));
        WebView web = privacy.findViewById(R.id.mWebView);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page.startsWith("http"));
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        // An HTTP error on a non-main-frame request leaves the page as it is. An error on the main
        // frame swaps in the bundled sub.html asset, which must exist and be non-empty.
        client.onReceivedHttpError(web, request(false), null);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        client.onReceivedHttpError(web, request(true), null);
        assertEquals("file:///android_asset/sub.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(app.getAssets().open("sub.html").available() > 0);
    }

    private static WebResourceRequest request(boolean mainFrame) {
        // Minimal request in which only isForMainFrame varies; every other method returns a fixed
        // value.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://app.example/"); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private Intent click(Activity a, int id) {
        // Clicks the view and returns the intent it started, or null.
        a.findViewById(id).performClick();
        return next(a);
    }

    private static void assertPage(Intent intent, String title, int page) {
        // Menu entries that open a page go through FragmentGroupActivity with title and page
        // extras; a missing page extra reads as 0.
        assertEquals(FragmentGroupActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(page, intent.getIntExtra("page", 0));
    }

    private static Fragment pageOf(Intent intent) {
        // Launches the group screen, checks that its title bar shows the title extra, and returns
        // the fragment placed in frameContent.
        FragmentActivity group = start(FragmentGroupActivity.class, intent);
        assertEquals(intent.getStringExtra("title"), ((TextView) group.findViewById(R.id.tvListInfo)).getText().toString());
        return group.getSupportFragmentManager().findFragmentById(R.id.frameContent);
    }

    // With ads off: every entry of the home menu.
    @Test
    public void homeMenuAdsOff() {
        // With ads off, the native video entry is hidden.
        OppoHomeActivity home = start(OppoHomeActivity.class, new Intent(app, OppoHomeActivity.class));
        assertEquals(View.GONE, home.findViewById(R.id.linearNativeVideo).getVisibility());
        // The video entry opens page 1 with VRLocalVideoFragment. The textCili slot reads VR图库 and
        // opens the gallery on page 5.
        Intent video = click(home, R.id.linearVideo);
        assertPage(video, "全格式播放", 1);
        assertTrue(pageOf(video) instanceof VRLocalVideoFragment);
        assertEquals("VR图库", ((TextView) home.findViewById(R.id.textCili)).getText().toString());
        Intent gallery = click(home, R.id.linearBt);
        assertPage(gallery, "VR图库", 5);
        assertTrue(pageOf(gallery) instanceof LocalGalleryFragment);
        // The tour entry opens page 4, and the live entry opens the projection screen.
        assertPage(click(home, R.id.linearLvYou), "虚拟旅游", 4);
        assertEquals(ProjectionScreenActivity.class.getName(), click(home, R.id.linearLive).getComponent().getClassName());
        // The online entry opens OnlineVideoActivity, whose pager holds two pages.
        Intent online = click(home, R.id.linearZhiBoYuan);
        assertEquals(OnlineVideoActivity.class.getName(), online.getComponent().getClassName());
        ViewPager pager = start(OnlineVideoActivity.class, online).findViewById(R.id.mViewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(AboutActivity.class.getName(), click(home, R.id.imageLogo).getComponent().getClassName());
        // The logo opens the about screen, and the two banner images open LvYouWebActivity with
        // fixed url extras.
        Intent ad1 = click(home, R.id.imageAD1);
        assertEquals(LvYouWebActivity.class.getName(), ad1.getComponent().getClassName());
        assertEquals("http://www.quanjingke.com/jq/m/1394", ad1.getStringExtra("url"));
        assertEquals("http://www.quanjingke.com/jq/m/1388", click(home, R.id.imageAD2).getStringExtra("url"));
    }

    // The BT entry shows only with ads on and more than a day after the first launch.
    @Test
    public void btEntryNeedsAdsAndOneDay() {
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
        long day = 24 * 3600 * 1000L;
        // Created a day and a minute ago, but with ads off the slot still opens the gallery.
        PreferenceUtils.setSettingLong(app, "app_create_time", System.currentTimeMillis() - day - 60000);
        OppoHomeActivity home = start(OppoHomeActivity.class, new Intent(app, OppoHomeActivity.class));
        assertPage(click(home, R.id.linearBt), "VR图库", 5);

        // With ads on and a day passed, the slot reads BT下载 and opens DownloadManagementActivity.
        // The video entry opens MainActivity instead, and the native video entry appears and opens
        // page 1.
        MyApplication.getInstance().setShowAd(true);
        home = start(OppoHomeActivity.class, new Intent(app, OppoHomeActivity.class));
        assertEquals("BT下载", ((TextView) home.findViewById(R.id.textCili)).getText().toString());
        assertEquals(DownloadManagementActivity.class.getName(), click(home, R.id.linearBt).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), click(home, R.id.linearVideo).getComponent().getClassName());
        assertEquals(View.VISIBLE, home.findViewById(R.id.linearNativeVideo).getVisibility());
        assertPage(click(home, R.id.linearNativeVideo), "全格式播放", 1);

        // Not yet a day: the gallery again.
        PreferenceUtils.setSettingLong(app, "app_create_time", System.currentTimeMillis() - day + 60000);
        // One minute short of 86,400,000 ms keeps the gallery, with ads still on.
        home = start(OppoHomeActivity.class, new Intent(app, OppoHomeActivity.class));
        assertPage(click(home, R.id.linearBt), "VR图库", 5);
        // First launch: the time is recorded now.
        PreferenceUtils.setSettingLong(app, "app_create_time", 0);
        // A zero creation time is replaced by the current time, which is under a day old, so the
        // slot opens the gallery.
        home = start(OppoHomeActivity.class, new Intent(app, OppoHomeActivity.class));
        assertPage(click(home, R.id.linearBt), "VR图库", 5);
        assertTrue(PreferenceUtils.getPrefLong(app, "app_create_time", 0) > 0);
    }

    private static void back(Activity a) {
        // Sends a back key-down straight to onKeyDown.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        OppoHomeActivity home = start(OppoHomeActivity.class, new Intent(app, OppoHomeActivity.class));
        // The first press only shows the exit toast.
        back(home);
        assertEquals("再按一次退出!", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // After 2.1 s of real time the earlier press no longer counts, so this press again only
        // warns. The next press, 1 s later, falls within the two seconds and finishes the
        // activity.
        Thread.sleep(2100);
        back(home);
        assertFalse(home.isFinishing());
        Thread.sleep(1000);
        back(home);
        assertTrue(home.isFinishing());
    }

    @Test
    public void ratingPromptOnlyAtShareCountOne() {
        // At a share count of 2 no prompt appears.
        MyApplication.getInstance().setShareCount(2);
        start(OppoHomeActivity.class, new Intent(app, OppoHomeActivity.class));
        idleFor(3000);
        assertNull(ShadowDialog.getLatestDialog());

        // Closed before the 2.5 s are up: no prompt afterwards.
        MyApplication.getInstance().setShareCount(1);
        // Destroying the screen before the delay ends leaves no prompt.
        Robolectric.buildActivity(OppoHomeActivity.class).setup().pause().stop().destroy();
        idleFor(3000);
        assertNull(ShadowDialog.getLatestDialog());

        // At count 1 the prompt is still absent at 2 s and shown by 2.6 s; showing it raises the
        // count to 2.
        start(OppoHomeActivity.class, new Intent(app, OppoHomeActivity.class));
        idleFor(2000);
        assertNull(ShadowDialog.getLatestDialog());
        idleFor(600);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(2, MyApplication.getInstance().getShareCount());
        // The negative button closes the prompt and leaves share_state false.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(PreferenceUtils.getPrefBoolean(app, "share_state", false));

        MyApplication.getInstance().setShareCount(1);
        // The positive button starts an intent with the market scheme and stores share_state as
        // true.
        OppoHomeActivity home = Robolectric.buildActivity(OppoHomeActivity.class).setup().get();
        idleFor(2600);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market", next(home).getData().getScheme());
        assertTrue(PreferenceUtils.getPrefBoolean(app, "share_state", false));

        // Once rated, no prompt even at count 1.
        ShadowDialog.reset();
        // After the reset, the null check below sees only this launch. With share_state true, the
        // prompt stays away even at count 1.
        MyApplication.getInstance().setShareCount(1);
        start(OppoHomeActivity.class, new Intent(app, OppoHomeActivity.class));
        idleFor(3000);
        assertNull(ShadowDialog.getLatestDialog());
    }

    // The about screen and the privacy settings it opens.
    @Test
    public void aboutAndPrivacySettings() {
        // The about screen shows the build's version name and links both agreements, with types 1
        // and 0.
        OppoHomeActivity home = start(OppoHomeActivity.class, new Intent(app, OppoHomeActivity.class));
        AboutActivity about = start(AboutActivity.class, click(home, R.id.imageLogo));
        assertTrue(((TextView) about.findViewById(R.id.textVersion)).getText().toString().contains(BuildConfig.VERSION_NAME));
        assertEquals(1, click(about, R.id.textServiceAgreement).getIntExtra("type", -1));
        assertEquals(0, click(about, R.id.textPrivacyPolicy).getIntExtra("type", -1));
        // Private settings open PrivateSettingActivity, titled 隐私设置.
        Intent settings = click(about, R.id.textPrivateSetting);
        assertEquals(PrivateSettingActivity.class.getName(), settings.getComponent().getClassName());
        // Its switch is tested in AdTest.privateSettingSwitchStoresAndPushesChoice.
        PrivateSettingActivity screen = start(PrivateSettingActivity.class, settings);
        assertEquals("隐私设置", ((TextView) screen.findViewById(R.id.tvListInfo)).getText().toString());
    }

    // The tour grid; a tap opens the tour page.
    @Test
    public void virtualTourOpensPage() {
        OppoHomeActivity home = start(OppoHomeActivity.class, new Intent(app, OppoHomeActivity.class));
        // The grid has one cell per entry of the lv_you_urls array.
        Fragment tour = pageOf(click(home, R.id.linearLvYou));
        assertTrue(tour instanceof LvYouFragment);
        GridView grid = tour.getView().findViewById(R.id.mGridView);
        String[] urls = app.getResources().getStringArray(R.array.lv_you_urls);
        assertEquals(urls.length, grid.getAdapter().getCount());
        assertTrue(Arrays.asList(urls).contains("http://www.quanjingke.com/jq/m/1388"));
        // Tapping position 1 starts LvYouWebActivity with urls[1], which the web screen then
        // loads.
        grid.performItemClick(null, 1, 1);
        Intent intent = next(tour.getActivity());
        assertEquals(LvYouWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(urls[1], intent.getStringExtra("url"));
        WebView web = start(LvYouWebActivity.class, intent).findViewById(R.id.mWebView);
        assertEquals(urls[1], shadowOf(web).getLastLoadedUrl());
    }

    // The search results list.
    @Test
    public void searchListShowsVideosOrNotice() {
        // With App.searchVideos null, the empty notice shows.
        SearchListActivity empty = start(SearchListActivity.class, new Intent(app, SearchListActivity.class));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvNullInfo).getVisibility());

        List<LocalVideo> videos = new ArrayList<>();
        for (String name : new String[]{"a.mp4", "b.mkv"}) {
            LocalVideo v = new LocalVideo();
            v.setDisplayName(name);
            videos.add(v);
        }
        // Results reach the screen through the static App.searchVideos field, not the intent.
        App.searchVideos = videos;
        SearchListActivity list = start(SearchListActivity.class, new Intent(app, SearchListActivity.class));
        assertEquals(View.GONE, list.findViewById(R.id.tvNullInfo).getVisibility());
        RecyclerView rv = list.findViewById(R.id.rvVideoList);
        // The list is measured and laid out by hand so view holders are bound and
        // findViewHolderForAdapterPosition can return row 1.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        assertEquals(2, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("b.mkv", ((TextView) row.findViewById(R.id.textName)).getText().toString());
    }
}
