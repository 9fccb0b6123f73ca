/*
 * Opens DksetActivity from DkActivity's button, turns the hour and minute wheels in each time
 * dialog, and saves. The picked times must land in the single SetTimeModel row and in the labels
 * of DkActivity, which stays open meanwhile. A second DksetActivity saved without any pick must
 * leave the row as it was.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.NumberPicker;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import tai.mengzhu.circle.activty.DkActivity;
import tai.mengzhu.circle.activty.DksetActivity;
import tai.mengzhu.circle.entity.SetTimeModel;

/** Working times set in DksetActivity, opened from DkActivity, reach the row and DkActivity. */
@RunWith(AndroidJUnit4.class)
public class DksetActivityTest {

    @Test
    public void pickedTimesAreSavedAndShownOnTheOpenDkScreen() {
        try (ActivityController<DkActivity> c = Robolectric.buildActivity(DkActivity.class).setup()) {
            DkActivity dk = c.get();
            dk.findViewById(R.id.z).performClick();
            // The tap on z is expected to queue an intent for DksetActivity, and the settings
            // screen is built from that intent.
            Intent open = shadowOf(dk).getNextStartedActivity();
            assertEquals(DksetActivity.class.getName(), open.getComponent().getClassName());
            try (ActivityController<DksetActivity> s = Robolectric.buildActivity(DksetActivity.class, open).setup()) {
                DksetActivity set = s.get();
                // The seeded row is shown and the picker opens at it.
                assertEquals("09:30", DkActivityTest.text(set, R.id.n));
                assertEquals("17:30", DkActivityTest.text(set, R.id.o));
                // The start wheels open at 9:30 and are turned to 8:05; the label then reads
                // "8:5", with no zero padding.
                pick(set, R.id.n, 9, 30, 8, 5);
                pick(set, R.id.o, 17, 30, 18, 45);
                assertEquals("8:5", DkActivityTest.text(set, R.id.n));
                assertEquals("18:45", DkActivityTest.text(set, R.id.o));
                set.findViewById(R.id.y).performClick();
            }
            SetTimeModel row = LitePal.findFirst(SetTimeModel.class);
            assertEquals(8, row.getstartHour());
            assertEquals(5, row.getstartMin());
            // The end time is read back as the string "18:45".
            assertEquals("18:45", row.getEndTime());
            // Runs 600 ms of delayed main-thread work before DkActivity's labels are read.
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            assertEquals("上班：8:5", DkActivityTest.text(dk, R.id.d0));
            assertEquals("下班：18:45", DkActivityTest.text(dk, R.id.e0));

            // Saving again with nothing picked leaves the row as it was.
            try (ActivityController<DksetActivity> s = Robolectric.buildActivity(DksetActivity.class).setup()) {
                s.get().findViewById(R.id.y).performClick();
            }
            assertEquals("8:5", LitePal.findFirst(SetTimeModel.class).getStartTime());
            // Still a single row, so saving updates the row and does not add one.
            assertEquals(1, LitePal.findAll(SetTimeModel.class).size());
        }
    }

    /** Taps the time view, checks the wheels open at h:m, turns them to toH:toM and confirms. */
    private static void pick(DksetActivity set, int view, int h, int m, int toH, int toM) {
        set.findViewById(view).performClick();
        TestViews.idle();
        // The latest dialog is the time picker, and its two wheels are found by their tags.
        android.view.View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker hour = d.findViewWithTag("hour"), minute = d.findViewWithTag("minute");
        assertEquals(h, hour.getValue());
        assertEquals(m, minute.getValue());
        hour.setValue(toH);
        minute.setValue(toM);
        // Confirming with 确定 applies the values set on the wheels.
        TestViews.clickInDialog("确定");
    }
}
