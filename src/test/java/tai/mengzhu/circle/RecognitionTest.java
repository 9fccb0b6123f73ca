/*
 * Runs ImageRecognizer against a local HTTP server and checks which callback receives what. Before
 * each test, StandInServers is started on a free port and its address is put in the system
 * property recognition.base.url, which the recognizer is expected to read; after each test, the
 * server is stopped and the property cleared. Some tests replace that server with one that answers
 * fixed bodies or holds a request until a latch opens. Replies and errors land in the shared got
 * array, and await from WallpaperTest polls it while it idles the main looper.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static tai.mengzhu.circle.WallpaperTest.await;
import static tai.mengzhu.circle.WallpaperTest.settle;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServers;
import tai.mengzhu.circle.adapter.RecognitionResultAdapter;
import tai.mengzhu.circle.baidu.ImageRecognizer;
import tai.mengzhu.circle.baidu.ResultCallback;
import tai.mengzhu.circle.entity.RecognitionResult;
import tai.mengzhu.circle.entity.RecognitionResultItem;

/** Issue 13: image recognition through the stand-in service, shown by RecognitionResultAdapter. */
@RunWith(AndroidJUnit4.class)
public class RecognitionTest {
    /**
     * Restarted per test, and replaced by serve(...) when a test needs fixed replies.
     */
    private HttpServer server;
    /**
     * Lifecycle owner passed to the recognizer. One test swaps it for an activity it later
     * destroys.
     */
    private AppCompatActivity owner;
    /** Reply and error that reached the callback. */
    private final String[] got = new String[2];

    @Before
    public void serve() throws Exception {
        // A resumed activity serves as the default owner.
        owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Port 0 lets the system pick a free port; the actual port is read back from the server's
        // address.
        server = StandInServers.start(0);
        System.setProperty("recognition.base.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("recognition.base.url");
    }

    /**
     * Replaces the stand-in: the token path answers token, the recognition path answers status; a request
     * to a path ending in hold counts down asked and waits for release before its reply.
     */
    private void serve(String token, int status, String hold, CountDownLatch asked, CountDownLatch release)
            throws Exception {
        server.stop(0);
        // The new server binds a fresh free port, so the property below must be set again.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // When hold matches no path, asked and release are never touched, so null may be
            // passed for them.
            if (path.endsWith(hold)) {
                asked.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            boolean isToken = path.endsWith("/token");
            // Every non-token path answers an empty result list, with the given status.
            byte[] body = (isToken ? token : "{\"result\":[]}").getBytes();
            ex.sendResponseHeaders(isToken ? 200 : status, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        System.setProperty("recognition.base.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    private void recognize() throws Exception {
        // A 4 x 2 PNG filled with red, sent as Base64 text.
        BufferedImage red = new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB);
        Graphics g = red.getGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, 4, 2);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(red, "png", png);
        ImageRecognizer.recognize(owner, Base64.getEncoder().encodeToString(png.toByteArray()), new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                got[0] = result;
            }

            @Override
            public void onError(String errorMsg) {
                got[1] = errorMsg;
            }
        });
    }

    @Test
    public void recognitionIsParsedAndShownByTheAdapter() throws Exception {
        recognize();
        // Waits for either callback, up to about 10 s.
        await(() -> got[0] != null || got[1] != null);
        ArrayList<RecognitionResultItem> items = new Gson().fromJson(got[0], RecognitionResult.class).getResult();
        // An item built from JSON holding only keyword and root is appended, to check how a
        // minimal item is shown.
        items.add(new Gson().fromJson("{\"keyword\":\"猫\",\"root\":\"动物\"}", RecognitionResultItem.class));
        RecyclerView list = new RecyclerView(owner);
        list.setLayoutManager(new LinearLayoutManager(owner));
        RecognitionResultAdapter adapter = new RecognitionResultAdapter();
        list.setAdapter(adapter);
        adapter.setList(items);
        owner.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        List<String> shown = TestViews.texts(list, new ArrayList<>());
        // Each item from the reply shows keyword, root and the "百科介绍" label; the appended item
        // contributes only its two texts.
        assertEquals(Arrays.asList("红色", "颜色-红色", "百科介绍", "昏暗", "画面-亮度", "百科介绍",
                "横图", "画面-尺寸", "百科介绍", "猫", "动物"), shown);
    }

    @Test
    public void tokenFailureReachesOnError() throws Exception {
        // With the server stopped, the token request cannot connect.
        server.stop(0);
        recognize();
        await(() -> got[1] != null);
        assertEquals("accessToken request error", got[1]);
        assertNull(got[0]);
    }

    @Test
    public void tokenWithoutAccessTokenAndFailedRecognitionReachOnError() throws Exception {
        // A token reply without access_token fails first; a valid token followed by a 500 from
        // recognition fails second. Hold "-" matches neither "/token" nor the recognition path, so
        // no request is held.
        String[][] cases = {{"{\"error\":\"invalid_client\"}", "accessToken is null"},
                {"{\"access_token\":\"t\"}", "请求错误"}};
        for (String[] c : cases) {
            // Clears the previous case's outcome before the next run.
            got[0] = got[1] = null;
            serve(c[0], 500, "-", null, null);
            recognize();
            await(() -> got[1] != null);
            assertEquals(c[1], got[1]);
            assertNull(got[0]);
        }
    }

    /** The owner is destroyed while the token reply, then the recognition reply, is held back. */
    @Test
    public void requestsEndWithTheOwnersLifecycle() throws Exception {
        // The first case holds the token request; the second lets the token through and holds the
        // recognition request.
        String[][] cases = {{"{}", "/token"}, {"{\"access_token\":\"t\"}", "/advanced_general"}};
        for (String[] c : cases) {
            CountDownLatch asked = new CountDownLatch(1), release = new CountDownLatch(1);
            serve(c[0], 200, c[1], asked, release);
            ActivityController<AppCompatActivity> life = Robolectric.buildActivity(AppCompatActivity.class).setup();
            owner = life.get();
            recognize();
            // The owner is destroyed only once the held request has reached the server.
            await(() -> asked.getCount() == 0);
            life.pause().stop().destroy();
            release.countDown();
            // After the reply is released, about a second of idling gives any late callback time
            // to arrive; neither may fire.
            settle();
            assertNull(c[1], got[0]);
            assertNull(c[1], got[1]);
        }
    }
}
