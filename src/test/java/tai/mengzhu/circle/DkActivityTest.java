/*
 * Tests the punch button of DkActivity, whose path is chosen by the saved working times compared
 * with the real clock. Each test therefore saves times around the current minute, starts the
 * screen, taps the button, and reads the single ClockModel row for today. As the tests assert,
 * amState 1 marks an on-time clock-in and 2 a late one; pmState 1 marks an on-time clock-out and 2
 * an early one. Near midnight the offsets would leave the day, so the default time zone is
 * switched to read the same instant hours away, and it is put back afterwards.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.DkActivity;
import tai.mengzhu.circle.entity.ClockModel;
import tai.mengzhu.circle.entity.SetTimeModel;
import tai.mengzhu.circle.util.DateUtils;

/** Punches on DkActivity; the path is chosen by the working times, set around the real time. */
@RunWith(AndroidJUnit4.class)
public class DkActivityTest {

    /** Saves the working times start..end (minutes of the day) and starts the screen. */
    static ActivityController<DkActivity> start(int start, int end) {
        // Turns minutes of the day into zero-padded "HH:mm", so 1439 gives "23:59". The row is
        // saved before setup so the screen finds it when it is created.
        SetTimeModel t = new SetTimeModel();
        t.setStartTime(String.format("%02d:%02d", start / 60, start % 60));
        t.setEndTime(String.format("%02d:%02d", end / 60, end % 60));
        t.save();
        return Robolectric.buildActivity(DkActivity.class).setup();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The one row of today, with today's date and year-month. */
    static ClockModel today() {
        List<ClockModel> rows = LitePal.findAll(ClockModel.class);
        // Exactly one row must exist, stamped with today's date and year-month.
        assertEquals(1, rows.size());
        ClockModel c = rows.get(0);
        assertEquals(DateUtils.getTodayDate(), c.getDate());
        assertEquals(DateUtils.getCurrentYearMonth(), c.getDatemouth());
        return c;
    }

    @Test
    public void onTimeClockInThenSecondIsRefused() {
        // Now is never after a 23:59 start, at any hour: the on-time clock-in.
        try (ActivityController<DkActivity> c = start(23 * 60 + 59, 23 * 60 + 59)) {
            DkActivity dk = c.get();
            assertEquals("上班：23:59", text(dk, R.id.d0));
            dk.findViewById(R.id.w).performClick();
            ClockModel row = today();
            assertEquals(1, row.getAmState());
            assertEquals(0, row.getPmState());
            // The clock-in label is the saved on-time followed by 已打卡.
            assertEquals(row.getOnDate() + "已打卡", text(dk, R.id.a0));
            assertEquals(R.mipmap.tab1_dksel, shadowOf(((android.widget.ImageView)
                    dk.findViewById(R.id.k)).getDrawable()).getCreatedFromResId());

            // A second punch only shows a toast and leaves amState at 1.
            dk.findViewById(R.id.w).performClick();
            assertEquals("已打上班卡", ShadowToast.getTextOfLatestToast());
            assertEquals(1, today().getAmState());
        }
    }

    /**
     * Late needs start < now < end, before noon or with a start after 11:59 (a range over midnight):
     * start = now - 1, end = now + 2 (a minute tick spare). No times reach it at 00:00-00:01 or
     * 23:58-23:59; then the test reads the same instant in a zone hours away.
     */
    @Test
    public void lateClockInDialogNoSavesNothingYesSavesLate() {
        TimeZone zone = TimeZone.getDefault();
        try {
            int now = minuteOfDay();
            // For minutes 0 to 1 and from 23:57 on, the offsets fall outside the times the late
            // path allows. Switching to UTC, or to Asia/Shanghai when the zone already has offset
            // 0, moves the reading hours away.
            if (now < 2 || now > 23 * 60 + 56) {
                TimeZone.setDefault(TimeZone.getTimeZone(zone.getRawOffset() == 0 ? "Asia/Shanghai" : "UTC"));
                now = minuteOfDay();
            }
            try (ActivityController<DkActivity> c = start(now - 1, now + 2)) {
                DkActivity dk = c.get();
                dk.findViewById(R.id.w).performClick();
                // 否 closes the dialog, saves nothing, and leaves the label at 上班未打卡.
                assertFalse(TestViews.clickInDialog("否").isShowing());
                assertTrue(LitePal.findAll(ClockModel.class).isEmpty());
                assertEquals("上班未打卡", text(dk, R.id.a0));

                dk.findViewById(R.id.w).performClick();
                // 是 saves today's row with amState 2, a late clock-in.
                assertFalse(TestViews.clickInDialog("是").isShowing());
                ClockModel row = today();
                assertEquals(2, row.getAmState());
                assertEquals(0, row.getPmState());
                assertEquals(row.getOnDate() + "已打卡", text(dk, R.id.a0));
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Holds the zone as it was when the instance was made, before any test changed it; restoreZone
     * puts it back after each test.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Minute of day, read hours away near midnight. */
    static int awayFromMidnight() {
        // Switches the zone for minutes 0 to 2 and from 23:57 on, so that now - 2 and now + 2 both
        // stay inside the day.
        if (minuteOfDay() < 3 || minuteOfDay() > 23 * 60 + 56) {
            TimeZone.setDefault(TimeZone.getTimeZone(TimeZone.getDefault().getRawOffset() == 0 ? "Asia/Shanghai" : "UTC"));
        }
        return minuteOfDay();
    }

    /**
     * Saves a morning row for today: clocked in on time at "00:00" with amState 1, and offDate
     * "0", which the tests read as not yet clocked out.
     */
    static void morning() {
        ClockModel m = new ClockModel();
        m.setDate(DateUtils.getTodayDate());
        m.setDatemouth(DateUtils.getCurrentYearMonth());
        m.setOnDate("00:00");
        m.setOffDate("0");
        m.setAmState(1);
        m.save();
    }

    /** Today's row after a clock-out since `before`; punching again is refused. */
    static void clockedOut(DkActivity dk, String before, String on, int am, int pm) {
        ClockModel row = today();
        // Joins the on time and both states into one string, so "00:00", 1 and 2 are compared as
        // "00:0012".
        assertEquals(on + am + pm, row.getOnDate() + row.getAmState() + row.getPmState());
        // The off time, compared as a string, must not sort before the time read before the screen
        // started.
        assertTrue(row.getOffDate().compareTo(before) >= 0);
        assertEquals(row.getOffDate() + "已打卡", text(dk, R.id.b0));
        dk.findViewById(R.id.w).performClick();
        // Once the clock-out is saved, a further punch only shows 打卡已完成 and leaves pmState
        // unchanged.
        assertEquals("打卡已完成", ShadowToast.getTextOfLatestToast());
        assertEquals(pm, today().getPmState());
    }

    /** start < now < end, morning punched. */
    @Test
    public void earlyLeaveDialogFillsMorningRow() {
        int now = awayFromMidnight();
        morning();
        String before = DateUtils.getCurrentTime();
        try (ActivityController<DkActivity> c = start(now - 1, now + 2)) {
            DkActivity dk = c.get();
            dk.findViewById(R.id.w).performClick();
            TestViews.clickInDialog("否");
            // 否 saves no clock-out, so offDate stays "0".
            assertEquals("0", today().getOffDate());
            dk.findViewById(R.id.w).performClick();
            TestViews.clickInDialog("是");
            // 是 fills the morning row with pmState 2, an early leave.
            clockedOut(dk, before, "00:00", 1, 2);
        }
    }

    /** start < end <= now: on-time clock-out. */
    @Test
    public void onTimeClockOutSavesOrFillsRow() {
        int now = awayFromMidnight();
        // The first round has no morning row, so a new row is saved with onDate "0" and amState 0;
        // the second round fills the morning row instead.
        for (boolean withMorning : new boolean[]{false, true}) {
            // Clears earlier toasts so the toast checked belongs to this round.
            ShadowToast.reset();
            if (withMorning) morning();
            String before = DateUtils.getCurrentTime();
            try (ActivityController<DkActivity> c = start(now - 2, now - 1)) {
                c.get().findViewById(R.id.w).performClick();
                clockedOut(c.get(), before, withMorning ? "00:00" : "0", withMorning ? 1 : 0, 1);
            }
            // Deletes today's row so that in the next round today() again finds exactly one.
            LitePal.delete(ClockModel.class, today().getId());
        }
    }

    static int minuteOfDay() {
        // Calendar.getInstance uses the default zone, so the zone switches above change this
        // result.
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }
}
