/*
 * Robolectric tests for the screen-casting feature. Each test seeds a fake media store and
 * external storage with files and registers named renderers with the static UpnpService registry.
 * It then launches the projection activities, drives their lists, boom menus and device panels,
 * and checks what the selected Device received. setUp resets the ProjectionScreenManage singleton
 * through reflection and fakes a Wi-Fi connection, and tearDown unregisters every renderer the
 * test made, so devices never carry over between tests. The helpers idle the main looper after
 * each interaction so that posted work has run before any view is read.
 */
package com.example.bt.projectionscreen;

import aidl.xiaowu.com.publishlib.prefs.PreferenceUtils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaren.projection.ProjectionScreenManage;
import com.eldaren.video.activity.VideoPlayerActivity;
import com.example.bt.FakeMediaStore;
import com.example.bt.utils.FileUtils;
import com.example.bt.xiaowu.R;
import com.example.bt.xiaowu.databinding.ActivityProjectionScreenTabBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.teleal.cling.UpnpService;
import org.teleal.cling.model.meta.Device;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The w400dp-h2000dp qualifier gives a very tall screen, and rows() relies on it: it asserts that
 * the RecyclerView has a laid-out child for every adapter item, which a short screen showing fewer
 * rows would fail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ProjectionTest {
    /**
     * Application from Robolectric, used as the context for preferences and the Wi-Fi service.
     */
    private Application app;
    /**
     * External storage root; relative folders passed to file() are created under it.
     */
    private File root;
    /**
     * Every Device made through renderer() in the current test, kept so tearDown can take each one
     * out of the static UpnpService registry.
     */
    private final List<Device> renderers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Sets the static instance field of ProjectionScreenManage to null, so each test begins
        // without the manager left by an earlier one.
        Field instance = ProjectionScreenManage.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Installed before any file is added, because video() and image() register each file
        // through FakeMediaStore.
        FakeMediaStore.install();
        root = Environment.getExternalStorageDirectory();
        // The SSID is set with surrounding quotes, as WifiInfo reports names. The first test only
        // checks that the Wi-Fi label contains HomeNet, so it passes whether or not the quotes are
        // shown.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"HomeNet\"");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    @After
    public void tearDown() {
        // Removes every renderer this test registered; without this, later tests would find stale
        // devices in the shared registry.
        for (Device device : renderers) UpnpService.removeDevice(device);
    }

    /**
     * Registers the renderer at once. Calling this after start() gives a device that was absent at
     * launch, which the menu tests use to reach the not-connected path.
     */
    private Device renderer(String name) {
        Device device = new Device(name);
        renderers.add(device);
        UpnpService.addDevice(device);
        return device;
    }

    /**
     * A dir starting with / is an absolute path, such as the publicDir() results; any other dir is
     * relative to root. The file holds that many zero bytes, so its size equals bytes:
     * file("Movies", "one.mp4", 5000) gives root/Movies/one.mp4 of 5000 bytes, overwriting any
     * existing file.
     */
    private File file(String dir, String name, int bytes) throws Exception {
        File folder = dir.startsWith("/") ? new File(dir) : new File(root, dir);
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), new byte[bytes]);
        return file;
    }

    private String video(String dir, String name, int bytes) throws Exception {
        // Returns the path string FakeMediaStore hands back. Tests compare it with the URI a
        // renderer receives and with the player's key1 extra.
        return FakeMediaStore.video(file(dir, name, bytes), 65000);
    }

    private String image(String dir, String name, int bytes) throws Exception {
        // Same as video() but registered as an image; a cast image's URI must equal the returned
        // path.
        return FakeMediaStore.image(file(dir, name, bytes));
    }

    private static String publicDir(String type) {
        // Returns an absolute path, so file() uses it as is instead of joining it to root.
        return Environment.getExternalStoragePublicDirectory(type).getPath();
    }

    private static void idle() {
        // Runs the main-looper tasks due within the next 100 ms of the paused clock, short delayed
        // posts included, so views reflect the last click or launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(View row, int id) {
        // Reads the text of the TextView with the given id inside a list row or dialog row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The rows a tab's list shows, by the text of their name view. */
    private static Map<String, View> rows(Activity activity, Class<? extends Fragment> tab, int nameId) {
        // Idles first so pending list updates are applied, then takes the list from the last
        // fragment of the given class. The final assert checks that every adapter item has a
        // laid-out row with a distinct name, because two rows with the same name collapse into one
        // map entry.
        idle();
        RecyclerView list = null;
        for (Fragment fragment : ((ProjectionScreenActivity) activity).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) list = fragment.getView().findViewById(R.id.mListView);
        }
        Map<String, View> rows = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.put(text(row, nameId), row);
        }
        assertEquals(list.getAdapter().getItemCount(), rows.size());
        return rows;
    }

    /**
     * Clicks the child at index inside the first child of the latest dialog's content view. The
     * tests use 0 for casting and 1 for local play.
     */
    private static void tapBoom(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(index).performClick();
        idle();
    }

    /**
     * Builds each row afresh with getView(i, null, list) rather than reading laid-out children, so
     * it works however the list is laid out. It clicks the first row whose name matches, with
     * position and id both i, and fails the test if none matches.
     */
    private static void tapDevice(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (name.equals(text(row, com.eldaren.video.R.id.textName))) {
                list.performItemClick(row, i, i);
                idle();
                return;
            }
        }
        fail("no device " + name);
    }

    private static List<String> deviceNames(ListView list) {
        // Builds rows the same way as tapDevice and collects their names in adapter order.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(text(list.getAdapter().getView(i, null, list), com.eldaren.video.R.id.textName));
        }
        return names;
    }

    private ProjectionScreenActivity start() {
        // setup() takes the activity through create, start, resume and visible; the looper is then
        // idled.
        ProjectionScreenActivity activity = Robolectric.buildActivity(ProjectionScreenActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void tabsGroupVideosAndImagesByFolder() throws Exception {
        // Small files are dropped: b.mp4 at 2049 bytes is listed, while tiny.mp4 at 2048 and t.mp4
        // at 100 are not. That leaves four rows: one.mp4 alone, AiRecordScreen as 录屏文件夹 with 3000
        // + 2049 = 5049 bytes, tencent/WeiXin as 微信, and x.mp4.
        video("Movies", "one.mp4", 5000);
        video("AiRecordScreen", "a.mp4", 3000);
        video("AiRecordScreen", "b.mp4", 2049);
        video("tencent/WeiXin", "w1.mp4", 4000);
        video("tencent/WeiXin", "w2.mp4", 4000);
        video("Clips", "x.mp4", 3000);
        video("Clips", "tiny.mp4", 2048);
        video("Small", "t.mp4", 100);
        // Six image folders are expected: Downloads as 下载, Pictures as 相册, DCIM/Camera as 相机 with
        // two images, DCIM/Screenshots as 截图, tencent/WeiXin as 微信, and Holiday under its own
        // name.
        image(publicDir(Environment.DIRECTORY_DOWNLOADS), "d.jpg", 500);
        image(publicDir(Environment.DIRECTORY_PICTURES), "p.jpg", 500);
        image(publicDir(Environment.DIRECTORY_DCIM) + "/Camera", "c1.jpg", 500);
        image(publicDir(Environment.DIRECTORY_DCIM) + "/Camera", "c2.jpg", 500);
        image(publicDir(Environment.DIRECTORY_DCIM) + "/Screenshots", "s.jpg", 500);
        image("tencent/WeiXin", "wx.jpg", 500);
        image("Holiday", "h.jpg", 500);
        ProjectionScreenActivity activity = start();

        // Comes from the Wi-Fi connection set in setUp.
        assertTrue(activity.getBinding().textWifiName.getText().toString().contains("HomeNet"));
        Map<String, View> videos = rows(activity, LocalVideoFragment.class, R.id.textName);
        assertEquals(4, videos.size());
        View single = videos.get("one.mp4");
        assertEquals("大小: " + FileUtils.renderFileSize(5000), text(single, R.id.textFileSize));
        // A single-file row shows its own menu and hides the count; a folder row does the reverse.
        assertEquals(View.VISIBLE, single.findViewById(R.id.bmb2).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.textNum).getVisibility());
        View record = videos.get("录屏文件夹");
        assertEquals("2个视频", text(record, R.id.textNum));
        assertEquals("大小: " + FileUtils.renderFileSize(5049), text(record, R.id.textFileSize));
        assertEquals(View.GONE, record.findViewById(R.id.bmb2).getVisibility());
        assertEquals("2个视频", text(videos.get("微信"), R.id.textNum));
        // tiny.mp4 (2048 bytes) is left out, so Clips holds one video and shows as that file.
        assertEquals("大小: " + FileUtils.renderFileSize(3000), text(videos.get("x.mp4"), R.id.textFileSize));

        Map<String, View> images = rows(activity, LocalImageFragment.class, R.id.textFolderName);
        assertEquals(6, images.size());
        // Image folder counts show as a bar, two spaces and the number.
        assertEquals("|  1", text(images.get("下载"), R.id.textNum));
        assertTrue(images.containsKey("相册"));
        assertEquals("|  2", text(images.get("相机"), R.id.textNum));
        assertTrue(images.containsKey("截图"));
        assertTrue(images.containsKey("微信"));
        assertTrue(images.containsKey("Holiday"));
    }

    @Test
    public void devicePanelReconnectsRememberedDeviceAndSelectsTappedOne() {
        Device tvA = renderer("TV-A");
        Device tvB = renderer("TV-B");
        // The remembered name is stored under again_connection_device. At launch TV-B is chosen by
        // that name, although TV-A was registered first.
        PreferenceUtils.setPrefString(app, "again_connection_device", "TV-B");
        ProjectionScreenActivity activity = start();
        ActivityProjectionScreenTabBinding binding = activity.getBinding();
        assertSame(tvB, ProjectionScreenManage.get().getCurrentDevice());
        assertTrue(binding.textDeviceName.getText().toString().contains("TV-B"));

        // Tapping the device bar opens a panel listing the registered renderers. Picking one
        // connects it, closes the panel, relabels the bar and overwrites the remembered name.
        binding.linearProjectionScreenBody.performClick();
        idle();
        assertEquals(View.VISIBLE, binding.linearDeviceList.getVisibility());
        ListView list = activity.findViewById(R.id.mDeviceListView);
        assertTrue(deviceNames(list).contains("TV-A") && deviceNames(list).contains("TV-B"));
        tapDevice(list, "TV-A");
        assertSame(tvA, ProjectionScreenManage.get().getCurrentDevice());
        assertEquals(View.GONE, binding.linearDeviceList.getVisibility());
        assertTrue(binding.textDeviceName.getText().toString().contains("TV-A"));
        assertEquals("TV-A", PreferenceUtils.getPrefString(app, "again_connection_device", ""));
    }

    @Test
    public void rememberedNameThatIsAbsentConnectsNothingAndNoNameTakesTheFirst() throws Exception {
        renderer("TV-A");
        // A remembered name with no matching renderer leaves nothing connected, even though TV-A
        // is present.
        PreferenceUtils.setPrefString(app, "again_connection_device", "TV-Gone");
        start();
        assertFalse(ProjectionScreenManage.get().isAddDevice());

        // With the remembered name cleared, a new launch connects the only registered renderer.
        PreferenceUtils.setPrefString(app, "again_connection_device", "");
        start();
        assertEquals("TV-A", ProjectionScreenManage.get().getCurrentDevice().getDetails().getFriendlyName());
    }

    @Test
    public void singleVideoMenuAsksToConnectThenCastsOrPlays() throws Exception {
        String path = video("Movies", "one.mp4", 5000);
        ProjectionScreenActivity activity = start();
        // The renderer is registered only after launch, so the screen starts unconnected.
        assertFalse(ProjectionScreenManage.get().isAddDevice());
        Device tv = renderer("TV-A");

        View row = rows(activity, LocalVideoFragment.class, R.id.textName).get("one.mp4");
        // With no device, the cast entry shows a toast and opens the device panel instead of
        // casting; picking TV-A there connects it.
        row.findViewById(R.id.linearItem).performClick();
        tapBoom(0);
        assertEquals("请先连接电视设备", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.getBinding().linearDeviceList.getVisibility());
        tapDevice(activity.findViewById(R.id.mDeviceListView), "TV-A");
        assertEquals(View.GONE, activity.getBinding().linearDeviceList.getVisibility());

        // Once connected, the same entry casts at once. The renderer gets the path as URI, the
        // file name as title and video as MIME type, and starts playing.
        row.findViewById(R.id.linearItem).performClick();
        tapBoom(0);
        assertEquals("投屏中...", ShadowToast.getTextOfLatestToast());
        assertEquals(path, tv.getURI());
        assertEquals("one.mp4", tv.getTitle());
        assertEquals("video", tv.getMimeType());
        assertEquals("PLAYING", tv.getTransportState());

        // The second entry plays locally by starting VideoPlayerActivity with the path in key1.
        row.findViewById(R.id.linearItem).performClick();
        tapBoom(1);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(path, play.getStringExtra("key1"));
    }

    @Test
    public void folderScreensCastAfterPickingDeviceInDialog() throws Exception {
        String a = video("AiRecordScreen", "a.mp4", 3000);
        String b = video("AiRecordScreen", "b.mp4", 4000);
        String c1 = image(publicDir(Environment.DIRECTORY_DCIM) + "/Camera", "c1.jpg", 500);
        String c2 = image(publicDir(Environment.DIRECTORY_DCIM) + "/Camera", "c2.jpg", 500);
        ProjectionScreenActivity home = start();
        Device tv = renderer("TV-A");

        // A folder row opens LocalVideoActivity rather than a menu. The activity is built by hand
        // from the recorded intent, because Robolectric does not launch it.
        rows(home, LocalVideoFragment.class, R.id.textName).get("录屏文件夹").findViewById(R.id.linearItem).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LocalVideoActivity.class.getName(), intent.getComponent().getClassName());
        LocalVideoActivity videos = Robolectric.buildActivity(LocalVideoActivity.class, intent).setup().get();
        idle();
        assertEquals("录屏文件夹", videos.getBinding().tvListInfo.getText().toString());
        RecyclerView list = videos.getBinding().mListView;
        assertEquals(2, list.getChildCount());
        // Row order is not assumed: the row not named a.mp4 is taken as b.mp4.
        View rowA = null, rowB = null;
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            if (text(row, R.id.textName).equals("a.mp4")) rowA = row; else rowB = row;
        }
        rowA.findViewById(R.id.linearItem).performClick();
        // Inside the folder screen, casting without a device opens a device dialog. Picking TV-A
        // closes it and casts a.mp4 straight away; the next row then casts without asking.
        tapBoom(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tapDevice(dialog.findViewById(com.eldaren.video.R.id.mDeviceListView), "TV-A");
        assertFalse(dialog.isShowing());
        assertEquals(a, tv.getURI());
        assertEquals("a.mp4", tv.getTitle());
        assertEquals("PLAYING", tv.getTransportState());
        rowB.findViewById(R.id.linearItem).performClick();
        tapBoom(0);
        assertEquals(b, tv.getURI());

        // Disconnects so that the image screen has to ask for a device again.
        ProjectionScreenManage.get().setDevice(null);
        rows(home, LocalImageFragment.class, R.id.textFolderName).get("相机").findViewById(R.id.linearItem).performClick();
        intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LocalImageActivity.class.getName(), intent.getComponent().getClassName());
        LocalImageActivity images = Robolectric.buildActivity(LocalImageActivity.class, intent).setup().get();
        idle();
        assertEquals("相机", images.getBinding().tvListInfo.getText().toString());
        AdapterView<?> grid = images.getBinding().mListView;
        assertEquals(2, grid.getAdapter().getCount());
        // Finds which grid position holds c1 instead of assuming the order.
        int first = ((LocalImage) grid.getAdapter().getItem(0)).getPath().equals(c1) ? 0 : 1;
        // The create time travels in the image's parcel, after path, name, type and description.
        Parcel parcel = Parcel.obtain();
        ((LocalImage) grid.getAdapter().getItem(first)).writeToParcel(parcel, 0);
        // Rewinds the parcel and skips the four strings written before the create time.
        parcel.setDataPosition(0);
        for (int i = 0; i < 4; i++) parcel.readString();
        assertEquals("1700000000", parcel.readString());
        // Clicking an image with no device opens the device dialog. Choosing TV-A casts c1 with
        // its file name and the image MIME type.
        grid.performItemClick(null, first, first);
        idle();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tapDevice(dialog.findViewById(com.eldaren.video.R.id.mDeviceListView), "TV-A");
        assertEquals(c1, tv.getURI());
        assertEquals("c1.jpg", tv.getTitle());
        assertEquals("image", tv.getMimeType());
        // The other image then casts directly to the connected renderer and shows the casting
        // toast.
        grid.performItemClick(null, 1 - first, 1 - first);
        idle();
        assertEquals(c2, tv.getURI());
        assertEquals("投屏中...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void baseAdapterNotifiesEachInsertedRange() {
        // Worked example: addData([a, b]) appends and reports 0+2. setMoreData([c, c]) appends
        // both copies at 2 and reports 2+2. addData(1, [d]) inserts at index 1, shifting b along,
        // and reports 1+1. The list ends as a, d, b, c, c.
        LocalImageAdapter adapter = new LocalImageAdapter();
        List<String> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(start + "+" + count);
            }
        });
        LocalImage a = new LocalImage(), b = new LocalImage(), c = new LocalImage(), d = new LocalImage();
        adapter.addData(Arrays.asList(a, b));
        adapter.setMoreData(Arrays.asList(c, c));
        adapter.addData(1, Arrays.asList(d));
        assertEquals(Arrays.asList(a, d, b, c, c), adapter.getListData());
        assertEquals("[0+2, 2+2, 1+1]", inserted.toString());
    }
}
