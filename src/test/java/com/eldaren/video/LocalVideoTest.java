/*
 * Robolectric tests for the local and VR video screens. setUp writes a 3000-byte clip and
 * registers it with FakeMediaStore as a video of 3,725,000 ms. Each test opens a screen, checks
 * the row text derived from those two numbers, taps through, and then checks the next screen's
 * intent and its player state. The helpers start pages through FragmentGroupActivity.start, drain
 * the main looper before reading adapter rows, and reach the VideoView inside ExoVideoView to read
 * its shadow state.
 */
package com.eldaren.video;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.eldaren.video.activity.LocalActivity;
import com.eldaren.video.activity.PanoramaPlayerActivity;
import com.eldaren.video.activity.PanoramaVideoActivity;
import com.eldaren.video.activity.VRPlayActivity;
import com.eldaren.video.activity.VideoPlayerActivity;
import com.eldaren.video.activity.VrImageDetailActivity;
import com.eldaren.video.fragment.BaseFragment;
import com.example.bt.FakeMediaStore;
import com.example.bt.xiaowu.FragmentGroupActivity;
import com.jarvanmo.exoplayerview.ui.ExoVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocalVideoTest {
    /**
     * Both flags that a full-screen window sets; masking the window flags with this value checks
     * both at once.
     */
    private static final int FULL_SCREEN = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

    private Application app;
    private File video;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // The name has two dots: the all-format grid shows clip.one.mp4 whole, while the local
        // list shows only clip.
        video = write("clip.one.mp4", 3000);
        FakeMediaStore.install();
        // 3,725,000 ms is 3725 s, or 62 min 5 s, which the rows show as 1:02:05.
        FakeMediaStore.video(video, 3_725_000);
    }

    private File write(String name, int size) throws IOException {
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes zero bytes of the given length, since only the size matters; for example,
            // 3000 bytes show as 2.93KB because 3000 / 1024 = 2.93.
            out.write(new byte[size]);
        }
        return file;
    }

    private static void idle() {
        // Runs every task due now on the main looper, which lets the adapters lay out their rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private FragmentGroupActivity openPage(String title, int page) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Goes through the app's start helper so the title and page number travel in the intent as
        // the app sends them; the activity is then built from that captured intent.
        FragmentGroupActivity.start(home, title, page);
        Intent intent = shadowOf(home).getNextStartedActivity();
        FragmentGroupActivity activity = Robolectric.buildActivity(FragmentGroupActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static View row(AdapterView<?> list, int position) {
        idle();
        // Children exist only after layout, so the looper is drained first. The position is a
        // child index, which matches the adapter position only while every row fits on screen.
        return list.getChildAt(position);
    }

    private static ShadowVideoView player(Activity activity) {
        ExoVideoView exo = activity.findViewById(R.id.videoView);
        // Takes the ExoVideoView's first child as the VideoView whose shadow records the path and
        // the play state.
        return shadowOf((VideoView) exo.getChildAt(0));
    }

    /** The all-format page lists MediaStore videos; a tap plays the file in VRPlayActivity. */
    @Test
    public void allFormatPageOpensVrPlayer() {
        FragmentGroupActivity page = openPage("全格式播放", 1);
        // Page 1 of the fragment host is the all-format grid.
        View row = row((GridView) page.findViewById(R.id.mGridView), 0);
        assertEquals("clip.one.mp4", text(row, R.id.textTvName));
        assertEquals("1:02:05", text(row, R.id.textPlayTime));
        assertEquals("2.93KB", text(row, R.id.textVideoSize));
        // The page's view made again (as on return from the back stack) lists the video once.
        Fragment list = page.getSupportFragmentManager().getFragments().get(0);
        // Detaching and then attaching rebuilds the fragment's view as a return from the back
        // stack does; the adapter must then hold the video once, not twice.
        page.getSupportFragmentManager().beginTransaction().detach(list).commitNow();
        page.getSupportFragmentManager().beginTransaction().attach(list).commitNow();
        assertEquals(1, ((GridView) page.findViewById(R.id.mGridView)).getAdapter().getCount());
        row = row((GridView) page.findViewById(R.id.mGridView), 0);

        row.performClick();
        Intent play = shadowOf(page).getNextStartedActivity();
        assertEquals(VRPlayActivity.class.getName(), play.getComponent().getClassName());
        // The file path travels as the url extra, and the player must start on it.
        assertEquals(video.getPath(), play.getStringExtra("url"));

        ActivityController<VRPlayActivity> controller = Robolectric.buildActivity(VRPlayActivity.class, play).setup();
        ShadowVideoView player = player(controller.get());
        assertEquals(video.getPath(), player.getVideoPath());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // Pause and resume follow the activity lifecycle, and destroying the activity leaves the
        // video stopped.
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        controller.resume();
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        controller.pause().stop().destroy();
        assertEquals(ShadowVideoView.STOP, player.getCurrentVideoState());
    }

    /** The VR gallery shows MediaStore images; a tap opens the viewer at that image. */
    @Test
    public void galleryOpensViewerAtTappedImage() throws IOException {
        File first = write("a.jpg", 100);
        File second = write("b.jpg", 100);
        FakeMediaStore.image(first);
        FakeMediaStore.image(second);

        // Page 5 is the VR gallery; both images are registered, so the grid holds two.
        FragmentGroupActivity page = openPage("VR图库", 5);
        GridView grid = page.findViewById(R.id.mGridView);
        assertEquals(2, grid.getAdapter().getCount());
        // Clicks position 1. The viewer receives the full path list in key1 and the index in key2,
        // where the -1 default would expose a missing extra.
        grid.performItemClick(row(grid, 1), 1, 1);
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(VrImageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Arrays.asList(first.getPath(), second.getPath()), detail.getStringArrayListExtra("key1"));
        assertEquals(1, detail.getIntExtra("key2", -1));

        ActivityController<VrImageDetailActivity> viewer = Robolectric.buildActivity(VrImageDetailActivity.class, detail).setup();
        // Checked twice with a recreate in between, so the pager keeps the tapped index and the
        // page count through recreation as well as on first launch.
        for (int turn = 0; turn < 2; turn++) {
            ViewPager pager = viewer.get().findViewById(R.id.mViewPager);
            assertEquals(2, pager.getAdapter().getCount());
            assertEquals(1, pager.getCurrentItem());
            viewer.recreate();
        }
    }

    /** The local videos' boom menu: its one entry plays with key3 false. */
    @Test
    public void localVideosBoomMenuOpensPlayer() {
        // Recreated right after setup, after which exactly one BaseFragment must be attached.
        LocalActivity activity = Robolectric.buildActivity(LocalActivity.class).setup().recreate().get();
        idle();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BaseFragment).count());
        assertEquals("本地视频", activity.getSupportActionBar().getTitle().toString());
        ListView list = activity.findViewById(R.id.mListView);
        View row = row(list, 0);
        assertEquals("clip", text(row, R.id.textName));
        assertEquals("1:02:05", text(row, R.id.textDuration));
        assertEquals("大小: 2.93KB", text(row, R.id.textFileSize));
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        // The same detach and attach rebuild as on the all-format page; the list must still count
        // one item.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        list = activity.findViewById(R.id.mListView);
        assertEquals(1, list.getAdapter().getCount());
        row = row(list, 0);

        list.performItemClick(row, 0, 0);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        // The menu entries sit in the first child of the dialog's content view, and exactly one
        // entry is expected.
        ViewGroup entries = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, entries.getChildCount());
        entries.getChildAt(0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("key1"));
        // The default is true, so a missing key3 fails the assertion instead of passing on the
        // default.
        assertFalse(play.getBooleanExtra("key3", true));
    }

    /** The panorama host opens PanoramaPlayerActivity, which plays on LOADED, drops its dialog on PLAYING, closes on COMPLETE. */
    @Test
    public void panoramaPlayerFollowsTheAsset() {
        // Every media source reports a 3000 ms duration and a 500 ms preparation delay, which time
        // the checks below: playback starts at 500 ms and completes at 3500 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 500));
        PanoramaVideoActivity host = Robolectric.buildActivity(PanoramaVideoActivity.class).setup().recreate().get();
        idle();
        assertEquals(1, host.getSupportFragmentManager().getFragments().size());
        row((GridView) host.findViewById(R.id.mGridView), 0).performClick();
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals(PanoramaPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("url"));

        PanoramaPlayerActivity player = Robolectric.buildActivity(PanoramaPlayerActivity.class, play).setup().get();
        Dialog buffering = ShadowDialog.getLatestDialog();
        assertTrue(buffering.isShowing());
        // A touch at (5, 5) is dispatched, after which linearVideo still holds one child.
        player.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(1, ((ViewGroup) player.findViewById(R.id.linearVideo)).getChildCount());

        // 600 ms is past the 500 ms preparation, so the player is playing and the buffering dialog
        // has gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(buffering.isShowing());
        assertFalse(player.isFinishing());

        // 3100 ms more brings virtual time to 3700 ms, past 500 + 3000, so playback has completed
        // and the activity is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(player.isFinishing());
    }

    /** The player plays key1, full screen sets and clears the flags, back leaves through the player. */
    @Test
    public void videoPlayerTogglesFullScreenAndBacksOut() {
        Intent intent = new Intent(app, VideoPlayerActivity.class).putExtra("key1", video.getPath());
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        ShadowVideoView player = player(activity);
        assertEquals(video.getPath(), player.getVideoPath());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        ArrayList<View> found = new ArrayList<>();
        // The full-screen toggle is found inside the player view by its content description,
        // fullscreen.
        activity.findViewById(R.id.videoView).findViewsWithText(found, "fullscreen", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View toggle = found.get(0);
        toggle.performClick();
        // Masking with FULL_SCREEN gives all bits when both flags are on and 0 when both are off.
        assertEquals(FULL_SCREEN, activity.getWindow().getAttributes().flags & FULL_SCREEN);
        toggle.performClick();
        assertEquals(0, activity.getWindow().getAttributes().flags & FULL_SCREEN);

        // A third click re-enters full screen. The first back press only leaves full screen and
        // the second finishes the activity.
        toggle.performClick();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(back);
        assertEquals(0, activity.getWindow().getAttributes().flags & FULL_SCREEN);
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(back);
        assertTrue(activity.isFinishing());
    }

    private static void thumbnail(File file) {
        // Gives the path a 64 x 64 size, a duration and a frame at time 1000, so a thumbnail can
        // be read for it.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "64");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2");
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), 1000, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
    }

    /** A row reused for another video keeps that video's thumbnail when the earlier task ends late. */
    @Test
    public void allFormatReusedRowKeepsItsThumbnail() throws IOException {
        // AsyncTask background work runs directly on the submitting thread instead of a pool, so
        // the order in which results arrive is set by idling the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File other = write("other.mp4", 10);
        FakeMediaStore.video(other, 3_725_000);
        thumbnail(other);
        FragmentGroupActivity page = openPage("全格式播放", 1);
        GridView grid = page.findViewById(R.id.mGridView);
        // Row 1 belongs to the other video, and the clip gets its metadata only now, so the clip's
        // thumbnail task started by getView(0, row) below is the one that ends late.
        View row = row(grid, 1);
        thumbnail(video);
        grid.getAdapter().getView(0, row, grid);
        grid.getAdapter().getView(1, row, grid);
        // Delivers both pending results after the row has already been rebound to position 1. The
        // following getView(1, null) builds a fresh row, and assertSame requires the reused row to
        // show that same cached Bitmap, not the clip's.
        idle();
        // The row shows the other video's cached thumbnail, as a row made anew for it does.
        assertSame(icon(grid.getAdapter().getView(1, null, grid)), icon(row));
    }

    private static Bitmap icon(View row) {
        // Reads the Bitmap behind the row's icon; this throws ClassCastException if the icon is
        // not a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.imageTvIcon)).getDrawable()).getBitmap();
    }
}
