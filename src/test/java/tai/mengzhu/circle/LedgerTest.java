/*
 * Checks the bookkeeping screen JzActivity and its add screen AddZbActivity. Two 房租 rows are
 * seeded, one earlier this month but not today and one in 1999, so month and all-time totals
 * differ from today's. Adds with an empty title or a blank amount are refused with a toast and
 * save nothing. Two valid adds are saved with today's date, this year-month and the current time,
 * and after a pause and resume they appear in the list with updated totals.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.erbdf.ndrfy.fdtrt.R;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.AddZbActivity;
import tai.mengzhu.circle.activty.JzActivity;
import tai.mengzhu.circle.entity.JzModel;

@RunWith(AndroidJUnit4.class)
public class LedgerTest {
    private static List<String> shown(Activity a) {
        TestViews.idle();
        return TestViews.texts(TestViews.layout(a), new ArrayList<>());
    }

    /**
     * Runs pending work, taps add, builds AddZbActivity from the queued intent, fills title and
     * amount, and taps save. It returns the screen so callers can see whether it finished.
     */
    private static AddZbActivity add(Activity jz, String title, String money) {
        TestViews.idle();
        jz.findViewById(R.id.add_btn).performClick();
        AddZbActivity add = Robolectric.buildActivity(AddZbActivity.class,
                shadowOf(jz).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_title)).setText(title);
        ((EditText) add.findViewById(R.id.et_money)).setText(money);
        add.findViewById(R.id.save_btn).performClick();
        return add;
    }

    /**
     * Saves a 房租 row with the given date, year-month and amount string straight to the database.
     */
    private static void save(String date, String ym, String money) {
        JzModel m = new JzModel();
        m.title = "房租";
        m.date = date;
        m.month_year = ym;
        m.tvzc = money;
        m.save();
    }

    @Test
    public void entriesAddedTodayShowWithDayMonthAndAllTotals() {
        LocalDate today = LocalDate.now();
        // ym is "yyyy-MM"; mm is the part after the dash and yy is "/" followed by the four-digit
        // year.
        String ym = YearMonth.now().toString(), mm = ym.substring(5), yy = "/" + ym.substring(0, 4);
        // Uses day 1 of this month, or day 2 when today is the 1st, so the row is in this month
        // but never today.
        save(today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1).toString(), ym, "100");
        save("1999-12-31", "1999-12", "1000");
        ActivityController<JzActivity> c = Robolectric.buildActivity(JzActivity.class).setup();
        JzActivity jz = c.get();
        // Expected: the month and year labels, two totals of 0.0, 100.0 for this month, 1100.0
        // across all rows, today's date, and 暂无数据 because no row is dated today.
        assertEquals(Arrays.asList(mm, yy, "0.0", "0.0", "100.0", "1100.0", today.toString(), "暂无数据", "记一笔"),
                shown(jz));

        assertFalse(add(jz, "", "5").isFinishing());
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        // An amount of a single space is refused like an empty one; this screen stays open and is
        // closed with back.
        AddZbActivity refused = add(jz, "午饭", " ");
        assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
        refused.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(refused.isFinishing());
        // Neither refused add saved a row, so only the two seeded rows remain.
        assertEquals(2, LitePal.findAll(JzModel.class).size());

        SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
        // The times before and after the two adds bound the minute each row may record.
        String t0 = hm.format(new Date());
        assertTrue(add(jz, "午饭", "25").isFinishing());
        assertTrue(add(jz, "咖啡", "12.5").isFinishing());
        List<String> times = Arrays.asList(t0, hm.format(new Date()));
        List<JzModel> saved = LitePal.where("date = ?", today.toString()).find(JzModel.class);
        assertEquals(2, saved.size());
        for (JzModel m : saved) {
            assertEquals(ym, m.month_year);
            assertTrue(m.time, times.contains(m.time));
        }
        // Pausing and resuming reloads the screen: today's totals become 25 + 12.5 = 37.5, this
        // month 137.5, all rows 1137.5, and each amount is shown negated.
        c.pause().resume();
        assertEquals(Arrays.asList(mm, yy, "37.5", "37.5", "137.5", "1137.5", today.toString(),
                "午饭", saved.get(0).time, "-25", "咖啡", saved.get(1).time, "-12.5", "记一笔"), shown(jz));
        jz.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(jz.isFinishing());
    }
}
