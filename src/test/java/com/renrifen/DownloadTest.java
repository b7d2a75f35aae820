/*
 * Runs the download feature end to end under Robolectric against a loopback HTTP server that is
 * started before each test. URL screens hand links to the manager activity, whose downloading and
 * finished tabs are polled until rows move between them, and the files are then compared byte for
 * byte. The server answers four fixed paths, honours Range headers, and stalls one file on
 * slowGate so that pause and resume can be seen in the middle of a transfer. Other tests check the
 * URL screen's input rules, the m3u8 URL converters, segment merging with AES keys from a file or
 * a URL, and the download record database.
 */
package com.renrifen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.M3U8Entity;
import com.renrifen.db.DownloadRecordDBManage;
import com.renrifen.filedownloadrecord.R;
import com.renrifen.filedownloadrecord.down.FileDownloadManage;
import com.renrifen.filedownloadrecord.down.FileMergeHandler;
import com.renrifen.filedownloadrecord.down.VideoUtils;
import com.renrifen.ui.DownloadManagementActivity;
import com.renrifen.ui.UrlDownLoadActivity;
import com.renrifen.webbrowser.download.FileDownloadFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Sixteen bytes long, so it serves as an AES-128 key both for encrypt and for the /key.bin
     * response; VideoUtils.decrypt is expected to refuse keys of any other length.
     */
    private static final String KEY = "0123456789abcdef";

    private ServerSocket server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private String base;
    /**
     * Opened only by the slow test or by stopServer; until then every /slow/ response stalls after
     * its first 1000 bytes.
     */
    private final CountDownLatch slowGate = new CountDownLatch(1);
    /**
     * Bodies are fixed patterns built by bytes, so downloaded files can be compared exactly; big
     * is far above 1000 bytes, so the slow path really splits its answer.
     */
    private final byte[] clip = bytes(40000, 3);
    private final byte[] photo = bytes(20000, 7);
    private final byte[] big = bytes(200000, 11);

    /**
     * Fills b[i] with the low 8 bits of i*seed; for example, i=100 and seed=3 give 300, which is
     * stored as 44.
     */
    private static byte[] bytes(int n, int seed) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) b[i] = (byte) (i * seed);
        return b;
    }

    /** A small HTTP/1.1 server on 127.0.0.1; /slow/ holds back all but its first 1000 bytes until slowGate opens. */
    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back into base; the backlog is 50
        // and only loopback is bound.
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        pool.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    // Each connection gets its own pool thread, so a stalled slow response does
                    // not hold up other requests, such as the one made after a resume.
                    pool.execute(() -> serve(socket));
                } catch (IOException e) {
                    // close() in stopServer makes accept throw, and that ends this loop.
                    return;
                }
            }
        });
        base = "http://127.0.0.1:" + server.getLocalPort();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            // Only the request target is kept from the request line, so "GET /dl/get?id=1
            // HTTP/1.1" gives "/dl/get?id=1"; the query stays in it, which is why /dl/get is
            // matched by prefix.
            String path = in.readLine().split(" ")[1];
            String range = null;
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                // Header names match case-insensitively; 13 is the length of "range: bytes=", so
                // "Range: bytes=1000-" leaves "1000-".
                if (line.toLowerCase().startsWith("range: bytes=")) range = line.substring(13);
            }
            OutputStream out = s.getOutputStream();
            // Any other path, such as /nokey, gets no response at all: try-with-resources closes
            // the socket unanswered, and the merge test relies on that to make a key fetch fail.
            if (path.startsWith("/dl/get")) {
                // This is the only answer with Content-Disposition, so the file lands as clip.mp4
                // although the URL ends in get.
                respond(out, range, "video/mp4", "Content-Disposition: attachment; filename=\"clip.mp4\"\r\n", clip, false);
            } else if (path.equals("/files/photo.jpg")) {
                respond(out, range, "image/jpeg", "", photo, false);
            } else if (path.equals("/key.bin")) {
                respond(out, range, "application/octet-stream", "", KEY.getBytes(), false);
            } else if (path.equals("/slow/big.mp4")) {
                respond(out, range, "video/mp4", "", big, true);
            }
        } catch (Exception ignored) {
        }
    }

    /** Answers a whole body, or the asked byte range with 206; a slow answer waits for slowGate after 1000 bytes. */
    private void respond(OutputStream out, String range, String type, String extra, byte[] body, boolean slow) throws Exception {
        // Without a Range header the whole body is sent with status 200.
        int from = 0, to = body.length - 1;
        String head = "HTTP/1.1 200 OK\r\n";
        if (range != null) {
            // The -1 limit keeps a trailing empty part, so the open range "1000-" splits into
            // ["1000", ""] and to stays at the last index; for big that gives bytes
            // 1000-199999/200000 and a length of 199000.
            String[] r = range.split("-", -1);
            from = Integer.parseInt(r[0]);
            if (!r[1].isEmpty()) to = Math.min(to, Integer.parseInt(r[1]));
            head = "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + to + "/" + body.length + "\r\n";
        }
        int len = to - from + 1;
        out.write((head + "Content-Type: " + type + "\r\nContent-Length: " + len + "\r\nAccept-Ranges: bytes\r\n" + extra
                + "Connection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        // A slow answer sends and flushes min(len, 1000) bytes first, so the client sees progress
        // before the stall.
        int first = slow ? Math.min(len, 1000) : len;
        out.write(body, from, first);
        out.flush();
        if (first < len) {
            // The result of await is ignored: if the gate stays shut for 20 seconds, the rest is
            // written anyway.
            slowGate.await(20, TimeUnit.SECONDS);
            out.write(body, from + first, len - first);
        }
    }

    @After
    public void stopServer() throws IOException {
        // The gate is opened first so that any handler still stalled on a slow answer can finish
        // before the pool is interrupted.
        slowGate.countDown();
        server.close();
        pool.shutdownNow();
    }

    /**
     * Polls until cond holds and fails after 30 seconds of wall time; each round runs the
     * main-looper tasks due within 100 ms of Robolectric's clock, so callbacks posted by download
     * threads are delivered, then sleeps 30 ms of real time so those threads can progress.
     */
    private static void waitFor(String what, BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /**
     * Finds a tab fragment by its down type; the tests use 0 for the downloading list and 1 for
     * the finished one.
     */
    private static FileDownloadFragment tab(DownloadManagementActivity a, int type) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof FileDownloadFragment && ((FileDownloadFragment) f).getDownType() == type) {
                return (FileDownloadFragment) f;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    private static List<DownloadEntity> rows(FileDownloadFragment f) {
        // Type 0 reads the downloading adapter, and any other type reads the completed adapter.
        return f.getDownType() == 0 ? f.fileDownloadingAdapter.getListData() : f.fileDownloadCompleteAdapter.getListData();
    }

    /**
     * Matches on the file name alone, taken from the record's path, and returns the first such row
     * or null; the scan runs over a copy of the adapter's list.
     */
    private static DownloadEntity row(FileDownloadFragment f, String fileName) {
        for (DownloadEntity e : new ArrayList<>(rows(f))) {
            if (fileName.equals(new File(e.getFilePath()).getName())) return e;
        }
        return null;
    }

    /** The view of the row showing the given file, after laying the list out. */
    private static View rowView(FileDownloadFragment f, String fileName) {
        RecyclerView rv = f.getView().findViewById(R.id.mRecyclerView);
        // The RecyclerView creates view holders only after a measure and a layout, here at a fixed
        // exact 1080x1920, so only rows laid out within that height can be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // The row must exist: an unknown file name gives position -1, which has no view holder.
        return rv.findViewHolderForAdapterPosition(rows(f).indexOf(row(f, fileName))).itemView;
    }

    private static void clickRow(FileDownloadFragment f, String fileName, int viewId) {
        rowView(f, fileName).findViewById(viewId).performClick();
    }

    private static String rowText(FileDownloadFragment f, String fileName, int viewId) {
        return ((TextView) rowView(f, fileName).findViewById(viewId)).getText().toString();
    }

    private static void confirmLatestDialog() {
        // The latest dialog must be an appcompat AlertDialog for this cast; the idle afterwards
        // runs whatever the positive button posted.
        Dialog d = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the storage permission request that the screen made, as its user would. */
    private static void answerStorageRequest(Activity screen, int answer) {
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Fails unless the screen asked for exactly read and write storage, in that order.
        assertArrayEquals(storage, asked.requestedPermissions);
        // Granting on the shadow application too makes later permission checks agree with the
        // answer.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(screen.getApplication()).grantPermissions(storage);
        // The same answer is given for both permissions.
        screen.onRequestPermissionsResult(asked.requestCode, storage, new int[]{answer, answer});
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the URL screen from the FAB, enters the URL, taps start once (granting storage when
     * asked), and hands its result back.
     */
    private void downloadThroughUrlScreen(DownloadManagementActivity manager, String url, boolean asked) throws InterruptedException {
        // The FAB is expected to start the URL screen for a result; Robolectric only records that
        // intent, so the screen is built here from the captured intent.
        manager.findViewById(R.id.mFab).performClick();
        Intent next = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertEquals(UrlDownLoadActivity.class.getName(), next.getComponent().getClassName());
        UrlDownLoadActivity screen = Robolectric.buildActivity(UrlDownLoadActivity.class, next).setup().get();
        ((EditText) screen.findViewById(R.id.urlInput)).setText(" " + url + " ");
        screen.findViewById(R.id.startDownload).performClick();
        // Callers pass asked only for the first download in a test, because a grant stays on the
        // application and later screens find the permission already held.
        if (asked) answerStorageRequest(screen, PackageManager.PERMISSION_GRANTED);
        waitFor("url screen to finish", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Delivers RESULT_OK to the manager by hand, as the system would do when the URL screen
        // finishes.
        shadowOf(manager).receiveResult(next, Activity.RESULT_OK, null);
    }

    @Test
    public void downloadsFromLocalServerIntoFinishedList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // The files directory is reported with 10000 free and available blocks, so a free-space
        // check on that path sees room.
        ShadowStatFs.registerStats(app.getFilesDir(), 10000, 10000, 10000);
        DownloadManagementActivity manager = Robolectric.buildActivity(DownloadManagementActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FileDownloadFragment downloading = tab(manager, 0);
        FileDownloadFragment finished = tab(manager, 1);

        // Content-Disposition names the file; without it the name comes from the URL.
        downloadThroughUrlScreen(manager, base + "/dl/get?id=1", true);
        downloadThroughUrlScreen(manager, base + "/files/photo.jpg", false);
        // Both downloads may run at once; the test only waits for each to appear in the finished
        // list and then to leave the downloading list.
        waitFor("both in finished list", () -> row(finished, "clip.mp4") != null && row(finished, "photo.jpg") != null);
        waitFor("downloading list emptied", () -> row(downloading, "clip.mp4") == null && row(downloading, "photo.jpg") == null);
        File clipFile = new File(row(finished, "clip.mp4").getFilePath());
        // Byte-for-byte equality proves that the whole body arrived, not just a file with the
        // right name.
        assertArrayEquals(clip, Files.readAllBytes(clipFile.toPath()));
        assertArrayEquals(photo, Files.readAllBytes(new File(row(finished, "photo.jpg").getFilePath()).toPath()));

        // A tab tap switches pages; a page change (as a swipe makes) highlights its tab.
        androidx.viewpager.widget.ViewPager pager = manager.findViewById(R.id.viewPager);
        manager.findViewById(R.id.downloadfinish).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        // White is the color that the selected tab's text is expected to take.
        assertEquals(manager.getResources().getColor(R.color.white),
                ((TextView) manager.findViewById(R.id.downloading)).getCurrentTextColor());

        // A finished video opens in the player.
        clickRow(finished, "clip.mp4", R.id.text_open);
        // The player is started by class name and receives the file path in its key1 extra.
        Intent play = shadowOf(manager).getNextStartedActivity();
        assertEquals("com.eldaren.video.activity.VideoPlayerActivity", play.getComponent().getClassName());
        assertEquals(clipFile.getPath(), play.getStringExtra("key1"));

        // Removing asks first; confirming drops the row and the file.
        clickRow(finished, "clip.mp4", R.id.text_remove);
        confirmLatestDialog();
        assertNull(row(finished, "clip.mp4"));
        // The test polls for the file to disappear, so its deletion may finish after the dialog
        // returns.
        waitFor("file removed", () -> !clipFile.exists());

        // A finished picture opens in a viewer chosen by the user, through a content URI.
        clickRow(finished, "photo.jpg", R.id.text_open);
        // The started intent is a chooser whose EXTRA_INTENT carries the actual view intent.
        Intent view = shadowOf(manager).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());
        assertEquals("content", view.getData().getScheme());

        // A record whose file is gone offers to drop it.
        File photoFile = new File(row(finished, "photo.jpg").getFilePath());
        // Deleting only the file leaves the record in place, so opening it leads to the
        // missing-file dialog.
        assertTrue(photoFile.delete());
        clickRow(finished, "photo.jpg", R.id.text_open);
        confirmLatestDialog();
        assertNull(row(finished, "photo.jpg"));

        // Control pauses a running task and resumes a stopped one; it then finishes and leaves the list.
        downloadThroughUrlScreen(manager, base + "/slow/big.mp4", false);
        // State 4 is the value this wait calls running; the server stalls this file after 1000
        // bytes, so it stays running until slowGate opens.
        waitFor("running", () -> row(downloading, "big.mp4") != null && row(downloading, "big.mp4").getState() == 4);
        // While the task runs, the control label reads 暂停 (pause).
        assertEquals("暂停", rowText(downloading, "big.mp4", R.id.text_download_control));
        clickRow(downloading, "big.mp4", R.id.text_download_control);
        // State 2 is the value this wait calls stopped; the label then reads 继续 (continue) and the
        // progress text reads 已暂停 (paused).
        waitFor("stopped", () -> row(downloading, "big.mp4").getState() == 2);
        assertEquals("继续", rowText(downloading, "big.mp4", R.id.text_download_control));
        assertEquals("已暂停", rowText(downloading, "big.mp4", R.id.percentage));
        clickRow(downloading, "big.mp4", R.id.text_download_control);
        // Any new request made on resume, for the whole body or for a range, reaches the same
        // stall, so the task stays running here.
        waitFor("resumed", () -> row(downloading, "big.mp4").getState() == 4);
        // Opening the gate releases every stalled response, including any left over from before
        // the pause.
        slowGate.countDown();
        waitFor("slow one finished", () -> row(downloading, "big.mp4") == null && row(finished, "big.mp4") != null);
        // A match of all 200000 bytes shows that the pause and resume lost or duplicated nothing.
        assertArrayEquals(big, Files.readAllBytes(new File(row(finished, "big.mp4").getFilePath()).toPath()));
    }

    @Test
    public void urlScreenIgnoresBlankAndRefusesOtherSchemes() {
        UrlDownLoadActivity screen = Robolectric.buildActivity(UrlDownLoadActivity.class).setup().get();
        EditText input = screen.findViewById(R.id.urlInput);
        // Blank input is expected to be ignored silently: no toast, and the screen stays open.
        input.setText("   ");
        screen.findViewById(R.id.startDownload).performClick();
        assertNull(ShadowToast.getLatestToast());
        assertFalse(screen.isFinishing());
        // Each link is refused, including an upper-case FTP scheme, with the 不支持的下载链接 (unsupported
        // link) toast, and the screen stays open; the toast is reset first so that each check sees
        // only its own message.
        for (String url : new String[]{"magnet:?xt=urn:btih:abc", "FTP://host/a.zip", "thunder://QUFodHRw", "file:///sdcard/a.mp4"}) {
            ShadowToast.reset();
            input.setText(url);
            screen.findViewById(R.id.startDownload).performClick();
            assertEquals(url, "不支持的下载链接", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
        }
        // An http URL is not downloaded when the user refuses storage permission.
        input.setText(base + "/files/photo.jpg");
        screen.findViewById(R.id.startDownload).performClick();
        // A denial must show the 开启存储权限失败! toast and keep the screen open, so nothing is
        // downloaded.
        answerStorageRequest(screen, PackageManager.PERMISSION_DENIED);
        assertEquals("开启存储权限失败!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void convertersResolveRelativeAndKeepAbsoluteUrls() {
        String m3u8 = "http://media.test/vod/movie/index.m3u8";
        List<String> ts = new FileDownloadManage.VodTsUrlConverter().convert(m3u8,
                new ArrayList<>(Arrays.asList("seg0.ts", "http://cdn.test/abs/seg1.ts")));
        assertEquals(Arrays.asList("http://media.test/vod/movie/seg0.ts", "http://cdn.test/abs/seg1.ts"), ts);
        // A nested variant playlist resolves the same way; the converter is built with null here.
        assertEquals("http://media.test/vod/movie/hd/index.m3u8",
                new FileDownloadManage.BandWidthUrlConverter(null).convert(m3u8, "hd/index.m3u8"));
        assertEquals("http://other.test/v.m3u8",
                new FileDownloadManage.BandWidthUrlConverter(null).convert(m3u8, "http://other.test/v.m3u8"));
        // convertKeyUrl, on the shared manager instance, follows the same rule for key URLs.
        FileDownloadManage manage = FileDownloadManage.Companion.getDownloadManage();
        assertEquals("http://media.test/vod/movie/key.key", manage.convertKeyUrl(m3u8, "key.key"));
        assertEquals("http://keys.test/k", manage.convertKeyUrl(m3u8, "http://keys.test/k"));
        // A folder whose name also occurs in the host stays in the resolved URL.
        String vod = "http://vod.test/vod/index.m3u8";
        assertEquals(Arrays.asList("http://vod.test/vod/seg0.ts"),
                new FileDownloadManage.VodTsUrlConverter().convert(vod, new ArrayList<>(Arrays.asList("seg0.ts"))));
        assertEquals("http://vod.test/vod/hd/index.m3u8", new FileDownloadManage.BandWidthUrlConverter(null).convert(vod, "hd/index.m3u8"));
        assertEquals("http://vod.test/vod/key.key", manage.convertKeyUrl(vod, "key.key"));
    }

    private static byte[] encrypt(byte[] clear) throws Exception {
        // PKCS5 padding rounds each part up to whole 16-byte blocks, so "first-" (6 bytes) becomes
        // 16 bytes of ciphertext.
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(), "AES"), new IvParameterSpec(new byte[16]));
        return c.doFinal(clear);
    }

    private static List<String> segments(File dir, byte[][] parts, boolean encrypted) throws Exception {
        List<String> ts = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            // Files are named 0.ts, 1.ts and so on in dir, so each call overwrites the previous
            // call's segments and every merge starts from freshly written ones.
            File f = new File(dir, i + ".ts");
            Files.write(f.toPath(), encrypted ? encrypt(parts[i]) : parts[i]);
            ts.add(f.getPath());
        }
        return ts;
    }

    @Test
    public void mergeDecryptsWithKeyFileOrKeyUrlInOrder() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        byte[][] parts = {"first-".getBytes(), "second-".getBytes(), "third".getBytes()};
        // The expected merge output is the parts joined in list order.
        byte[] clear = "first-second-third".getBytes();

        File key = new File(dir, "k.key");
        // The key file ends in a newline, which the merge is expected to tolerate; bad.key below
        // shows that 18 key characters are not accepted.
        Files.write(key.toPath(), (KEY + "\n").getBytes());
        M3U8Entity byFile = new M3U8Entity();
        byFile.setKeyPath(key.getPath());
        byFile.setFilePath(new File(dir, "a.mp4").getPath());
        // Each merge writes its own output file, so a later failure cannot be mistaken for an
        // earlier success.
        assertTrue(new FileMergeHandler().merge(byFile, segments(dir, parts, true)));
        assertArrayEquals(clear, Files.readAllBytes(new File(byFile.getFilePath()).toPath()));

        M3U8Entity byUrl = new M3U8Entity();
        // Here the key is fetched over HTTP from the local server instead of read from disk.
        byUrl.setKeyUrl(base + "/key.bin");
        byUrl.setFilePath(new File(dir, "b.mp4").getPath());
        assertTrue(new FileMergeHandler().merge(byUrl, segments(dir, parts, true)));
        assertArrayEquals(clear, Files.readAllBytes(new File(byUrl.getFilePath()).toPath()));

        // Without a key the segments are joined as they are, in the order given.
        M3U8Entity plain = new M3U8Entity();
        plain.setFilePath(new File(dir, "c.mp4").getPath());
        List<String> ts = segments(dir, parts, false);
        assertTrue(new FileMergeHandler().merge(plain, Arrays.asList(ts.get(2), ts.get(0), ts.get(1))));
        assertEquals("thirdfirst-second-", new String(Files.readAllBytes(new File(plain.getFilePath()).toPath()), StandardCharsets.UTF_8));

        // A key that is not 16 characters long decrypts nothing.
        assertNull(VideoUtils.decrypt(encrypt(clear), "short-key", new byte[16]));
        File bad = new File(dir, "bad.key");
        Files.write(bad.toPath(), "0123456789abcdefXY".getBytes());
        M3U8Entity wrong = new M3U8Entity();
        wrong.setKeyPath(bad.getPath());
        wrong.setFilePath(new File(dir, "d.mp4").getPath());
        List<String> kept = segments(dir, parts, true);
        assertFalse(new FileMergeHandler().merge(wrong, kept));
        // The failed merge leaves no bytes in its output; File.length also gives 0 if the file was
        // never created.
        assertEquals(0, new File(wrong.getFilePath()).length());
        // The first segment still holds its ciphertext, so a failed merge leaves its inputs as
        // they were.
        assertArrayEquals(encrypt(parts[0]), Files.readAllBytes(new File(kept.get(0)).toPath()));

        // One segment that fails to decrypt fails the merge and keeps its bytes.
        List<String> oneBad = segments(dir, parts, true);
        // Segment 1 is replaced by its 7 plain bytes, which do not fill a 16-byte block, so
        // decrypting it fails.
        Files.write(new File(oneBad.get(1)).toPath(), parts[1]);
        M3U8Entity partly = new M3U8Entity();
        partly.setKeyPath(key.getPath());
        partly.setFilePath(new File(dir, "e.mp4").getPath());
        assertFalse(new FileMergeHandler().merge(partly, oneBad));
        assertArrayEquals(parts[1], Files.readAllBytes(new File(oneBad.get(1)).toPath()));

        // A key URL that cannot be fetched fails the merge.
        M3U8Entity noKey = new M3U8Entity();
        // The server has no /nokey route and closes the connection without answering.
        noKey.setKeyUrl(base + "/nokey");
        noKey.setFilePath(new File(dir, "f.mp4").getPath());
        assertFalse(new FileMergeHandler().merge(noKey, segments(dir, parts, true)));
    }

    @Test
    public void recordRowsAreInsertedUpdatedReadAndDeleted() {
        DownloadRecordDBManage db = DownloadRecordDBManage.getDBManage(RuntimeEnvironment.getApplication());
        // Lookups of unknown ids or paths give an empty string rather than null, an update for an
        // unknown path inserts nothing, and deleting an unknown id is allowed.
        assertEquals("", db.getDownloadHistoryName(404L));
        assertEquals("", db.getDownloadM3u8Url("/none.mp4"));
        db.updateDownloadM3u8Info("/none.mp4", "http://x/none.m3u8");
        assertEquals("", db.getDownloadM3u8Url("/none.mp4"));
        db.deleteDownloadHostory("404");

        // A fresh record holds its source URL as its name but has no m3u8 URL until
        // updateDownloadM3u8Info sets one by file path.
        db.insertDownloadHostoryInfo(77L, "http://host/v.m3u8", "/files/v.mp4");
        assertEquals("http://host/v.m3u8", db.getDownloadHistoryName(77L));
        assertEquals("", db.getDownloadM3u8Url("/files/v.mp4"));
        db.updateDownloadM3u8Info("/files/v.mp4", "http://host/real.m3u8");
        assertEquals("http://host/real.m3u8", db.getDownloadM3u8Url("/files/v.mp4"));
        // Deletion takes the id as a string and clears both the name and the m3u8 URL.
        db.deleteDownloadHostory("77");
        assertEquals("", db.getDownloadHistoryName(77L));
        assertEquals("", db.getDownloadM3u8Url("/files/v.mp4"));
    }
}
