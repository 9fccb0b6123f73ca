/*
 * Launches the app through the package manager's launcher intent, with native graphics so drawing
 * gives real pixels. The main screen is laid out at 1080 x 2400, its texts are printed, and a PNG
 * screenshot is written under target in the working directory. Then each of the 12 listed rows is
 * scrolled to and tapped, and the intent it starts is checked. The first seven rows open their own
 * screens; the last five open FlowerActivity with a type extra.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.erbdf.ndrfy.fdtrt.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import tai.mengzhu.circle.activty.CameraActivity1;
import tai.mengzhu.circle.activty.DkActivity;
import tai.mengzhu.circle.activty.FlowerActivity;
import tai.mengzhu.circle.activty.JzActivity;
import tai.mengzhu.circle.activty.PlantActivity;
import tai.mengzhu.circle.activty.SswdActivity;
import tai.mengzhu.circle.activty.TaskActivity;
import tai.mengzhu.circle.activty.TaskActivity1;

/** Starts the app from the launcher intent, prints its screen, saves a screenshot, taps every row. */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    @Test
    public void launcherListsEveryScreenAndEachRowStartsIt() throws Exception {
        // Resolves the launcher intent instead of naming a class, so the test follows the
        // manifest's launcher entry.
        Intent launch = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage("com.erbdf.ndrfy.fdtrt");
        // The unchecked cast is needed because Class.forName returns Class<?>. The controller is
        // closed when the block ends.
        try (ActivityController<Activity> controller = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup()) {
            Activity main = controller.get();
            View root = TestViews.layout(main);
            List<String> shown = TestViews.texts(root, new ArrayList<>());
            System.out.println("Screen shows: " + shown);
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            // The target folder must already exist under the working directory, or opening the
            // stream fails.
            File out = new File(System.getProperty("user.dir"), "target/screenshot-main.png");
            try (OutputStream os = new FileOutputStream(out)) {
                assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, os));
            }
            System.out.println("Screenshot: " + out);

            List<String> rows = Arrays.asList("签到打卡", "记账本", "我的种植库", "浇水任务", "施肥任务", "天气", "相机",
                    "肥料大全", "植物常见病", "植物介绍", "种花技巧", "花草集");
            // The list lays out all 12 rows at this size, since each label must be among the
            // collected texts.
            assertTrue(shown.containsAll(rows));
            Class<?>[] screens = {DkActivity.class, JzActivity.class, PlantActivity.class, TaskActivity.class,
                    TaskActivity1.class, SswdActivity.class, CameraActivity1.class};
            RecyclerView rv = main.findViewById(R.id.rv);
            for (int i = 0; i < rows.size(); i++) {
                // Scrolling and then laying out again binds row i before its text is searched.
                rv.scrollToPosition(i);
                root.layout(0, 0, 1080, 2400);
                TestViews.findByText(rv, rows.get(i)).performClick();
                // getNextStartedActivity pops the started intent, so each pass reads only the one
                // its own tap produced.
                Intent started = shadowOf(main).getNextStartedActivity();
                if (i < screens.length) {
                    assertEquals(screens[i].getName(), started.getComponent().getClassName());
                } else {
                    assertEquals(FlowerActivity.class.getName(), started.getComponent().getClassName());
                    // Rows past the seventh pass their position among the extra rows: i = 7 gives
                    // type 1, and i = 11 gives type 5; -1 would mean the extra is missing.
                    assertEquals(i - screens.length + 1, started.getIntExtra("type", -1));
                }
            }
        }
    }
}
