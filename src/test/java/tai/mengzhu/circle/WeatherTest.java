/*
 * Tests the weather screen against a local HTTP server that is started before each test and
 * stopped after it. Each test builds the activity and waits for the temperature text to appear. It
 * then checks the city, the humidity, how high the gauge's fill is drawn, the city picker, the
 * saved preferences and the error toasts. The "weather.base.url" property is set to the server's
 * port before the activity is built, and is cleared afterwards.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static tai.mengzhu.circle.WallpaperTest.await;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServers;
import tai.mengzhu.circle.activty.SswdActivity;

/** Issue 11: the weather screen through the stand-in weather server. */
@RunWith(AndroidJUnit4.class)
public class WeatherTest {
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        server = StandInServers.start(0);
        // The port is read back from the bound address, so nothing relies on a fixed port.
        System.setProperty("weather.base.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("weather.base.url");
    }

    private static SswdActivity start() {
        // setup runs create, start and resume, so the views exist and the first weather request is
        // made.
        return Robolectric.buildActivity(SswdActivity.class).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void awaitTemperature(Activity a, String shown) throws InterruptedException {
        // The whole text is compared, unit included, so "12" alone would not match "12℃".
        await(() -> shown.equals(text(a, R.id.tv_temperature)));
    }

    private static void pick(Activity a, int province, int city) {
        a.findViewById(R.id.tv_city).performClick();
        TestViews.idle();
        // The picker dialog exists only after the click has been handled, which is why the looper
        // is idled first.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag("province")).setValue(province);
        ((NumberPicker) picker.findViewWithTag("city")).setValue(city);
        TestViews.clickInDialog("确定");
    }

    @Test
    public void defaultCityWeatherShows() throws Exception {
        SswdActivity a = start();
        awaitTemperature(a, "12℃");
        assertEquals("北京", text(a, R.id.tv_city));
        assertEquals("35%", text(a, R.id.tv_humidity));
        View gauge = a.findViewById(R.id.wd);
        float[] top = {-1}; // of the last round rect drawn: the fill, at 12 + 20 of 60 from the bottom
        // A bare Canvas records the top of each round rect; the last call overwrites earlier ones.
        gauge.draw(new Canvas() {
            @Override public void drawRoundRect(float l, float t, float r, float b, float x, float y, Paint p) {
                top[0] = t;
            }
        });
        // Fill top at 32 of 60 from the bottom is a fraction 1 - 32/60 ≈ 0.4667 of the height;
        // 1e-4 allows float rounding.
        assertEquals(1 - 32f / 60, top[0] / gauge.getHeight(), 1e-4);
    }

    @Test
    public void pickedKnownCityShowsItsWeatherAndSurvivesARestart() throws Exception {
        SswdActivity a = start();
        awaitTemperature(a, "12℃");
        pick(a, 2, 1); // 广东 深圳
        awaitTemperature(a, "27℃");
        assertEquals("深圳", text(a, R.id.tv_city));
        pick(a, 5, 0); // 海南 海口: no code, nothing changes
        pick(a, 6, 0); // 台湾: no city
        assertEquals("暂不支持该地区查询", ShadowToast.getTextOfLatestToast());
        // The two later picks must leave the 深圳 entry saved.
        SharedPreferences sp = a.getSharedPreferences("weather_radar", 0);
        assertEquals("广东 深圳 101280601", sp.getString("weather_province", "") + " "
                + sp.getString("weather_city", "") + " " + sp.getString("weather_city_num", ""));

        // A fresh activity reads the city back from the same preferences.
        SswdActivity again = start();
        assertEquals("深圳", text(again, R.id.tv_city));
        awaitTemperature(again, "27℃");
        assertEquals("75%", text(again, R.id.tv_humidity));
    }

    @Test
    public void failedRequestShowsTheToast() throws Exception {
        // commit writes synchronously, so the activity sees code 999 when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("weather_radar", 0).edit().putString("weather_city_num", "999").commit();
        start(); // the server does not know the code
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("天气查询错误！", ShadowToast.getTextOfLatestToast());
        server.stop(0);
        start(); // the server cannot be reached
        // The toast count covers the whole test, so the second failure makes it 2.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("天气查询错误！", ShadowToast.getTextOfLatestToast());
    }
}
