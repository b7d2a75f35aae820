/*
 * Robolectric tests for the ad layer. Each test starts a screen or an ad manager, advances the
 * main looper's virtual clock and then checks what lands in the ad container, which screen starts
 * next and what is stored. TTAdSdk.setFillForTest decides whether ads are served, so a test sets
 * it before building the screen it wants filled, and tearDown turns it off again. The
 * private-setting test reads TTAdSdk.getConfigData to see the value pushed last.
 */
package aidl.xiaowu.com.publishlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import aidl.xiaowu.com.publishlib.ad.AdPersonalManage;
import aidl.xiaowu.com.publishlib.ad.BannerManage;
import aidl.xiaowu.com.publishlib.ad.InstallManage;
import aidl.xiaowu.com.publishlib.ad.NativeVideoAdManage;
import aidl.xiaowu.com.publishlib.ad.TTAdManagerHolder;
import aidl.xiaowu.com.publishlib.application.MyApplication;
import aidl.xiaowu.com.publishlib.prefs.PreferenceUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.eldaren.video.activity.MyVideoActivity;
import com.eldaren.video.activity.VideoDetailActivity;
import com.example.bt.xiaowu.OppoHomeActivity;
import com.example.bt.xiaowu.PrivateSettingActivity;
import com.example.bt.xiaowu.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test, so each screen built afterwards finds the ad holder initialised
        // with the fresh application.
        TTAdManagerHolder.init(app);
    }

    @After
    public void tearDown() {
        // Fill is a static switch, so leaving it on would put ads into the next test's
        // empty-container assertions.
        TTAdSdk.setFillForTest(false);
    }

    private static void idle(long ms) {
        // Runs only the main-looper tasks due within ms of virtual time. No real time passes, so
        // idle(11 * 1000) below advances a whole refresh cycle at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String pushedPersonalAdsType() {
        String data = TTAdSdk.getConfigData();
        // Takes the text between the first "value":" and the last quote, which makes 9 the length
        // of "value":". For example, {"name":"personal_ads_type","value":"0"} gives 0, provided
        // the value is the last quoted text in the data.
        return data.substring(data.indexOf("\"value\":\"") + 9, data.lastIndexOf('"'));
    }

    // The switch shows the stored choice, and each toggle stores it and pushes personal_ads_type.
    @Test
    public void privateSettingSwitchStoresAndPushesChoice() {
        // setup() runs create, start and resume, so the switch already shows the stored choice,
        // which is on by default as the assertTrue expects.
        PrivateSettingActivity screen = Robolectric.buildActivity(PrivateSettingActivity.class).setup().get();
        CompoundButton switcher = screen.findViewById(com.example.bt.xiaowu.R.id.mAdSwitcher);
        assertTrue(switcher.isChecked());

        // One click turns the choice off, and the test expects it to be stored and pushed to the
        // SDK as 0 in the same step.
        switcher.performClick();
        assertFalse(AdPersonalManage.getInstance().isAdPersonalRecommend(app));
        assertEquals("0", pushedPersonalAdsType());
        assertTrue(TTAdSdk.getConfigData().contains("\"name\":\"personal_ads_type\""));

        // A fresh activity reads the choice back, which shows that it persisted and did not live
        // only in the first screen.
        PrivateSettingActivity again = Robolectric.buildActivity(PrivateSettingActivity.class).setup().get();
        CompoundButton switcher2 = again.findViewById(com.example.bt.xiaowu.R.id.mAdSwitcher);
        assertFalse(switcher2.isChecked());
        switcher2.performClick();
        assertTrue(AdPersonalManage.getInstance().isAdPersonalRecommend(app));
        assertEquals("1", pushedPersonalAdsType());

        // The other switch is only stored, never pushed.
        AdPersonalManage.getInstance().setAdIndividuationRecommend(app, false);
        // Storing the individuation flag leaves the pushed value at 1, so only the
        // personal-recommend flag reaches the SDK config.
        assertFalse(AdPersonalManage.getInstance().isAdIndividuationRecommend(app));
        assertEquals("1", pushedPersonalAdsType());
    }

    /**
     * Sets the stored privacy flag and turns ads on before building the splash; idle(0) then runs
     * the tasks already posted.
     */
    private SplashActivity startSplashWithAds() {
        PreferenceUtils.setPrefBoolean(app, "privacy", true);
        MyApplication.getInstance().setShowAd(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(0);
        return splash;
    }

    @Test
    public void splashWithoutAdGoesHome() {
        SplashActivity splash = startSplashWithAds();
        // With fill off no ad arrives, so the splash is expected to start the home screen directly
        // and finish.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OppoHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAdShowsThenClosesToHome() {
        TTAdSdk.setFillForTest(true);
        SplashActivity splash = startSplashWithAds();
        ViewGroup linearAd = splash.findViewById(com.example.bt.xiaowu.R.id.linearAd);
        // The served ad is the container's only child, and no next screen starts while it shows.
        assertEquals(1, linearAd.getChildCount());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // After 3000 ms of virtual time the splash has moved on to home.
        idle(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(OppoHomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bannerEmptyWithoutAdAndRefreshedEvery11sWithAd() {
        // First pass with fill off: the banner container stays empty.
        MyVideoActivity empty = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        idle(0);
        LinearLayout emptyAd = empty.findViewById(com.eldaren.video.R.id.linearAd);
        assertEquals(0, emptyAd.getChildCount());

        TTAdSdk.setFillForTest(true);
        ActivityController<MyVideoActivity> controller = Robolectric.buildActivity(MyVideoActivity.class).setup();
        idle(0);
        LinearLayout linearAd = controller.get().findViewById(com.eldaren.video.R.id.linearAd);
        assertEquals(1, linearAd.getChildCount());
        View first = linearAd.getChildAt(0);

        // Eleven seconds later the banner has been replaced by a new view, yet the container still
        // holds exactly one child.
        idle(11 * 1000);
        assertEquals(1, linearAd.getChildCount());
        View second = linearAd.getChildAt(0);
        assertNotSame(first, second);

        // After the activity is destroyed, another 11 s leaves the same view in place, so the
        // refresh stops together with the screen.
        controller.pause().stop().destroy();
        idle(11 * 1000);
        assertSame(second, linearAd.getChildAt(0));
    }

    @Test
    public void interactionAdsRotateThenStop() {
        Intent intent = new Intent(app, VideoDetailActivity.class).putExtra("none", true);
        VideoDetailActivity empty = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        idle(0);
        ViewGroup emptyAd = empty.findViewById(com.eldaren.video.R.id.linearAd);
        assertEquals(0, emptyAd.getChildCount());

        TTAdSdk.setFillForTest(true);
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        idle(0);
        ViewGroup linearAd = detail.findViewById(com.eldaren.video.R.id.linearAd);
        View ad0 = linearAd.getChildAt(0);
        // Rotation timing: the first ad is replaced at 5 s and the next one 6 s later, and after
        // another 6 s the third ad stays. The cycle therefore stops after two swaps.
        idle(5000);
        View ad1 = linearAd.getChildAt(0);
        assertNotSame(ad0, ad1);
        idle(6000);
        View ad2 = linearAd.getChildAt(0);
        assertNotSame(ad1, ad2);
        idle(6000);
        assertSame(ad2, linearAd.getChildAt(0));
        assertEquals(1, linearAd.getChildCount());

        // Without a container the ad is shown as a dialog over the activity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A null container makes InstallManage show the ad as a dialog over host.
        new InstallManage(host, null).load();
        idle(0);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Loading again after a full rotation starts from the new first ad.
        LinearLayout box = new LinearLayout(host);
        InstallManage again = new InstallManage(host, box);
        again.load();
        // 18000 ms covers the whole 5 s + 6 s + 6 s = 17 s rotation; the second load must still
        // leave exactly one ad in the box.
        idle(18000);
        again.load();
        idle(0);
        assertEquals(1, box.getChildCount());
    }

    @Test
    public void drawFeedAdFillsContainerOnlyWhenServed() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout none = new LinearLayout(host);
        host.setContentView(none);
        // A 1080 x 1920 express size and one ad per request; the same slot serves both runs.
        AdSlot slot = new AdSlot.Builder().setCodeId("draw").setAdCount(1).setExpressViewAcceptedSize(1080, 1920).build();
        new NativeVideoAdManage(slot, none, host).load();
        idle(0);
        // With fill off, nothing is added to the container.
        assertEquals(0, none.getChildCount());

        TTAdSdk.setFillForTest(true);
        LinearLayout container = new LinearLayout(host);
        host.setContentView(container);
        NativeVideoAdManage manage = new NativeVideoAdManage(slot, container, host);
        manage.load();
        idle(0);
        assertEquals(1, container.getChildCount());
        manage.destroy();
    }

    /**
     * Starts the reward screen the way callers do, through RewardVideoActivity.start with request
     * code 2, and then builds it from the captured intent so that the extras set by start reach
     * it.
     */
    private ActivityController<RewardVideoActivity> startReward() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RewardVideoActivity.start(caller, 2);
        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(2, forResult.requestCode);
        assertEquals(RewardVideoActivity.class.getName(), forResult.intent.getComponent().getClassName());
        ActivityController<RewardVideoActivity> controller = Robolectric.buildActivity(RewardVideoActivity.class, forResult.intent).setup();
        idle(0);
        return controller;
    }

    @Test
    public void rewardWithoutAdStaysWithoutResult() {
        // The success flag lives on the application singleton, so each reward test resets it
        // first.
        MyApplication.getInstance().setRewardVideoSuccess(false);
        RewardVideoActivity reward = startReward().get();
        assertFalse(reward.isFinishing());
        // Without an ad the screen stays open, shows the toast text asserted here and leaves the
        // flag false.
        assertEquals("加载失败!", ShadowToast.getTextOfLatestToast());
        assertFalse(MyApplication.getInstance().isRewardVideoSuccess());
    }

    @Test
    public void verifiedRewardSetsFlagAndReturnsOk() {
        MyApplication.getInstance().setRewardVideoSuccess(false);
        TTAdSdk.setFillForTest(true);
        RewardVideoActivity reward = startReward().get();
        // A verified reward finishes the screen with RESULT_OK and sets the flag, which is what a
        // caller waiting on request code 2 reads.
        assertTrue(reward.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reward).getResultCode());
        assertTrue(MyApplication.getInstance().isRewardVideoSuccess());
    }

    @Test
    public void bannerRotatesOnAfterFailedRefreshAndCancelledDislike() throws Exception {
        // The banner is managed directly, on a bare activity and a box the test owns.
        TTAdSdk.setFillForTest(true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout box = new LinearLayout(host);
        BannerManage banner = new BannerManage(host, box);
        banner.load();
        idle(0);
        View first = box.getChildAt(0);
        // One refresh cycle runs with fill off and the next with fill on. The second cycle must
        // still swap the banner, so a failed refresh does not end the rotation.
        TTAdSdk.setFillForTest(false);
        idle(11 * 1000);
        TTAdSdk.setFillForTest(true);
        idle(11 * 1000);
        View second = box.getChildAt(0);
        assertNotSame(first, second);

        // The dislike callback is a private field, read by reflection so the test can fire onShow
        // and then onCancel as the dislike dialog would.
        Field field = BannerManage.class.getDeclaredField("mDislikeInteractionCallback");
        field.setAccessible(true);
        TTAdDislike.DislikeInteractionCallback dislike = (TTAdDislike.DislikeInteractionCallback) field.get(banner);
        dislike.onShow();
        dislike.onCancel();
        // After a cancelled dislike, the next 11 s cycle still replaces the banner.
        idle(11 * 1000);
        assertNotSame(second, box.getChildAt(0));
        banner.destroy();
    }
}
