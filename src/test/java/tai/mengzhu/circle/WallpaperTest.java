/*
 * Serves a small PNG from a local HTTP server and checks that ImgDetailActivity and WallpaperSaver
 * save it into the shared pictures folder, or fail without writing. The server has three paths: a
 * normal image, a 404 and a truncated body. Downloads run off the main thread, so await and settle
 * idle the main looper in 25 ms steps to let the posted callbacks and toasts run; RecognitionTest
 * uses both helpers too. pictures() reads the folder's contents after each run.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.erbdf.ndrfy.fdtrt.R;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.ImgDetailActivity;
import tai.mengzhu.circle.util.DownloadCallback;
import tai.mengzhu.circle.util.WallpaperSaver;

/** Issue 10: ImgDetailActivity saves the image it shows into the pictures folder. */
@RunWith(AndroidJUnit4.class)
public class WallpaperTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private HttpServer server;
    private String base;
    private byte[] png;

    @Before
    public void serve() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 3 x 2 image, compared byte for byte with the saved file.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", out);
        png = out.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/w.png", ex -> {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.length);
            ex.getResponseBody().write(png);
            ex.close();
        });
        server.createContext("/missing", ex -> {
            // Sends a body along with the 404, so the status alone must make the save fail.
            ex.sendResponseHeaders(404, png.length);
            ex.getResponseBody().write(png);
            ex.close();
        });
        // Promises more bytes than it sends, then drops the connection.
        server.createContext("/cut", ex -> {
            // The header promises 1000 bytes but fewer are written before the close, so the client
            // sees the stream end early.
            ex.sendResponseHeaders(200, 1000);
            ex.getResponseBody().write(png);
            ex.getResponseBody().flush();
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 400 times at 25 ms (about 10 s), idling the main looper each round, then
        // fails if the condition still does not hold.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Idles the main looper for about a second, time enough for a local request to end. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    private File[] pictures() {
        // listFiles gives null when the folder does not exist, which counts as no pictures.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void grantedDownloadSavesTheImageByteForByte() throws Exception {
        // With the permission granted in advance, the download starts without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Starting through ImgDetailActivity.start checks the extras that helper puts on the
        // intent.
        ImgDetailActivity.start(from, base + "/w.png");
        ImgDetailActivity screen = Robolectric.buildActivity(ImgDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.ivDownload).performClick();
        await(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = pictures();
        // Exactly one file must be written, and the media scanner must be told its path.
        assertEquals(1, saved.length);
        assertArrayEquals(png, Files.readAllBytes(saved[0].toPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
    }

    @Test
    public void failedDownloadEndsInOnFailureAndWritesNothing() throws Exception {
        ImgDetailActivity screen = Robolectric.buildActivity(ImgDetailActivity.class).setup().get();
        // Neither the 404 nor the cut reply may call onSuccess or leave a file behind, not even a
        // partial one.
        for (String url : new String[]{base + "/missing", base + "/cut"}) {
            String[] outcome = new String[1];
            // The callback records the path on success or "failure" otherwise, so await can wait
            // for either.
            WallpaperSaver.INSTANCE.save(screen, url, new DownloadCallback() {
                @Override
                public void onSuccess(String path) {
                    outcome[0] = path;
                }

                @Override
                public void onFailure() {
                    outcome[0] = "failure";
                }
            });
            await(() -> outcome[0] != null);
            assertEquals(url, "failure", outcome[0]);
            assertEquals(url, 0, pictures().length);
        }
    }

    @Test
    public void deniedPermissionWritesNothingAndShowsNoToast() throws Exception {
        // The image URL is passed directly in the "img" extra, and no permission is granted.
        ImgDetailActivity screen = Robolectric.buildActivity(ImgDetailActivity.class,
                new Intent(app, ImgDetailActivity.class).putExtra("img", base + "/w.png")).setup().get();
        screen.findViewById(R.id.ivDownload).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // The denial is fed back through the activity's permission callback, using the request
        // code it asked with.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // A fixed wait, since no event marks the moment a save is skipped.
        settle();
        assertEquals(0, pictures().length);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
