/*
 * Checks MydkActivity's attendance calendar against ClockModel and RecordModel rows saved before
 * it starts. This month's days with a clock row get a mark coloured by whether both states are 1,
 * and a count of abnormal days. Tapping a day lists its record, and deleting asks first and posts
 * one UserEvent. Swipes and the month dialog move the pager, with label and page kept on the same
 * month. Cells are found from the pager's current page by computing the day's place in the month
 * grid.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import tai.mengzhu.circle.activty.MydkActivity;
import tai.mengzhu.circle.entity.ClockModel;
import tai.mengzhu.circle.entity.RecordModel;
import tai.mengzhu.circle.entity.UserEvent;
import tai.mengzhu.circle.util.DateUtils;
import tai.mengzhu.circle.view.CustomDayView;

/** The attendance calendar: this month's marks, a day's record and its delete, month paging. */
@RunWith(AndroidJUnit4.class)
public class MydkTest {
    /**
     * Strips the trailing day number from today's date, leaving the "yyyy-M-" prefix to which day
     * numbers are appended.
     */
    private final String ym = DateUtils.getTodayDate().replaceAll("\\d+$", "");
    private final String month = DateUtils.getCurrentMonth() + "月";
    /**
     * Counts UserEvent posts received while this test object is registered with EventBus.
     */
    private int events;

    @Subscribe
    public void onUser(UserEvent e) {
        events++;
    }

    /** A row as DkActivity's clock paths write it: date "yyyy-M-d", datemouth "yyyy-MM". */
    private void clock(String date, String datemouth, int am, int pm) {
        ClockModel c = new ClockModel();
        c.setDate(date);
        c.setDatemouth(datemouth);
        c.setAmState(am);
        c.setPmState(pm);
        c.save();
    }

    private static MonthPager pager(MydkActivity a) {
        return a.findViewById(R.id.calendar_view);
    }

    /** Cell of day d on the page shown. */
    private static View cell(MydkActivity a, int d) {
        MonthPager p = pager(a);
        // The adapter holds three pages, and the current item modulo 3 picks the one on screen.
        Calendar page = ((CalendarViewAdapter) p.getAdapter()).b().get(p.getCurrentItem() % 3);
        CalendarDate s = page.getSeedDate();
        // Cell index of day d in a week that starts on Sunday: the weekday of the 1st (Sunday is
        // 1) minus 2, plus d. If the 1st is a Wednesday (4), day 1 gets index 3.
        int i = new GregorianCalendar(s.year, s.month - 1, 1).get(GregorianCalendar.DAY_OF_WEEK) - 2 + d;
        // Row i / 7 + 1, because child 0 of the page is not a week row; column i % 7.
        return ((ViewGroup) page.getChildAt(i / 7 + 1)).getChildAt(i % 7);
    }

    private static TextView mark(MydkActivity a, int d) {
        return cell(a, d).findViewById(R.id.tv_mark);
    }

    private static String text(MydkActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void marksThisMonthsClockDaysAndCountsAbnormalOnes() {
        String ym0 = DateUtils.getCurrentYearMonth();
        clock(ym + "1", ym0, 1, 1);      // on-time in, on-time out
        clock(ym + "2", ym0, 2, 0);      // late in
        clock(ym + "3", ym0, 0, 1);      // out without in
        clock(ym + "4", ym0, 1, 2);      // in, early out
        clock("2000-1-5", "2000-01", 2, 0); // another month: neither marked nor counted
        MydkActivity a = Robolectric.buildActivity(MydkActivity.class).setup().get();
        TestViews.idle();
        assertEquals(month, text(a, R.id.tv_record_month));
        // Three of the four rows in this month have a state other than 1, so the count is 3.
        assertEquals(month + "统计异常3次", text(a, R.id.tv_abnormal_count));
        assertEquals("1", ((TextView) cell(a, 1).findViewById(R.id.tv_day)).getText().toString());
        assertEquals(View.VISIBLE, mark(a, 1).getVisibility());
        assertEquals(CustomDayView.COLOR_NORMAL, mark(a, 1).getCurrentTextColor());
        for (int d = 2; d <= 4; d++) {
            assertEquals(View.VISIBLE, mark(a, d).getVisibility());
            assertEquals(CustomDayView.COLOR_ABNORMAL, mark(a, d).getCurrentTextColor());
        }
        // Day 5 has a row only in another month, so no mark is shown.
        assertNotEquals(View.VISIBLE, mark(a, 5).getVisibility());
        a.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void tappedDayShowsItsRecordAndDeleteAsksFirst() {
        RecordModel r = new RecordModel();
        r.setDate(ym + "5");
        r.setType(1);
        r.setClassType(2);
        r.setOvertimeHourly(2);
        r.setNormalSalary(200);
        r.setOvertimeSalary(60);
        r.setTotalSalary(260);
        r.save();
        RecordModel w = new RecordModel();
        w.setDate(ym + "6");
        w.setType(2);
        w.setClassType(6);
        w.setWeekendHourly(4);
        w.setWeekendSalary(120);
        w.setTotalSalary(120);
        w.setRemarks("补班");
        w.save();
        MydkActivity a = Robolectric.buildActivity(MydkActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_record);
        cell(a, 6).performClick();
        TestViews.idle();
        // Day 6's weekend record: the date, the total, the weekend hours and pay, 休息, the delete
        // button, and its remark.
        assertEquals(Arrays.asList(ym + "6", "￥120.0", "周末加班4.0H", "￥120.0",
                "休息", "删除", "补班"), TestViews.texts(list, new ArrayList<>()));
        cell(a, 5).performClick();
        TestViews.idle();
        // Day 5's record: normal and overtime lines, 夜班, and 无备注！ in place of an empty remark.
        assertEquals(Arrays.asList(ym + "5", "￥260.0", "正班8.0H", "￥200.0", "加班2.0H", "￥60.0",
                "夜班", "删除", "无备注！"), TestViews.texts(list, new ArrayList<>()));

        EventBus.getDefault().register(this);
        try {
            TestViews.findByText(list, "删除").performClick();
            // Cancelling the confirm dialog deletes nothing and the record stays listed.
            assertNotNull(TestViews.findByText(TestViews.clickInDialog("取消").getWindow().getDecorView(),
                    "确定删除此条记录吗？"));
            assertEquals(2, LitePal.findAll(RecordModel.class).size());
            assertEquals(1, list.getChildCount());
            TestViews.findByText(list, "删除").performClick();
            TestViews.clickInDialog("确定");
            // Confirming deletes the record and posts exactly one UserEvent.
            assertEquals(1, events);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, LitePal.findAll(RecordModel.class).size());
        assertEquals(ym + "6", LitePal.findAll(RecordModel.class).get(0).getDate());
        // The list empties at once, and tapping day 5 again finds nothing.
        assertEquals(0, list.getChildCount());
        cell(a, 5).performClick();
        TestViews.idle();
        assertEquals(0, list.getChildCount());
    }

    /** Picks month m in the month dialog, or closes it without a choice when m is 0. */
    private static void pick(MydkActivity a, int m) {
        a.findViewById(R.id.tv_record_month).performClick();
        TestViews.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog shows one text per month, 12 in all.
        assertEquals(12, TestViews.texts(d.getWindow().getDecorView(), new ArrayList<>()).size());
        if (m == 0) {
            d.cancel();
            return;
        }
        ((View) TestViews.findByText(d.getWindow().getDecorView(), m + "月").getParent()).performClick();
        TestViews.idle();
    }

    /** Label and shown page agree on month m. */
    private static void shows(MydkActivity a, int m) {
        MonthPager p = pager(a);
        assertEquals(m + "月", text(a, R.id.tv_record_month));
        assertEquals(m, ((CalendarViewAdapter) p.getAdapter()).b().get(p.getCurrentItem() % 3).getSeedDate().month);
    }

    @Test
    public void swipesAndMonthPickerPageTheCalendar() {
        MydkActivity a = Robolectric.buildActivity(MydkActivity.class).setup().get();
        MonthPager p = pager(a);
        // Next month's number from CalendarDate, which wraps over the end of the year.
        int next = new CalendarDate().modifyMonth(1).month;
        // Moves one page past MonthPager.j, the same as a swipe forward.
        p.setCurrentItem(MonthPager.j + 1);
        TestViews.idle();
        shows(a, next);
        pick(a, 3);
        shows(a, 3);
        pick(a, 5);
        shows(a, 5);
        // Cancelling keeps month 5, so paging back one page shows April.
        pick(a, 0);
        p.setCurrentItem(p.getCurrentItem() - 1);
        TestViews.idle();
        shows(a, 4);
    }
}
