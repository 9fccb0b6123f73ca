/*
 * Shows a clock-in calendar screen: a paged month calendar with a month label and month picker,
 * marks for days with clock-in rows, and a list of the record saved for the chosen day.
 * initCalendar must run before loadClockData, because its final refreshDate call sets currentDate,
 * which loadClockData reads to build the record key. Picking a day sets currentDate and then
 * reloads the record list; swiping to another page only updates the month label. The month picker
 * steps the pager one page at a time and sets ignorePageSelect while it does, so those page
 * changes do not overwrite the label it has just set.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.erbdf.ndrfy.fdtrt.R;
import com.ldf.calendar.Utils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.RecordAdapter;
import tai.mengzhu.circle.entity.ClockModel;
import tai.mengzhu.circle.entity.MonthModel;
import tai.mengzhu.circle.entity.RecordModel;
import tai.mengzhu.circle.util.DateUtils;
import tai.mengzhu.circle.util.MonthDataProvider;
import tai.mengzhu.circle.view.CustomDayView;
import tai.mengzhu.circle.view.MonthPickerDialog;

@SuppressLint("SetTextI18n")
public final class MydkActivity extends AdActivity {

    private RecordAdapter recordAdapter;
    private CalendarViewAdapter calendarAdapter;

    private View headerView;
    private CalendarDate currentDate;
    private boolean ignorePageSelect;

    /**
     * Maps a clock row's date to "1" or "0" and is passed to the calendar adapter as its mark
     * data; it is cleared at the start of each loadClockData.
     */
    private HashMap<String, String> dateMarks = new HashMap<>();
    /**
     * Looked up with a "year-month-day" key built from CalendarDate fields without zero padding,
     * for example "2024-3-5"; filled from the RecordModel rows by showRecordsForDate.
     */
    private final HashMap<String, RecordModel> recordsByDate = new HashMap<>();
    /**
     * Holds -1 until the first refreshDate call; after that it is the month shown (set by
     * refreshDate and by a month picked in the dialog) and is used to work out how many pages to step.
     */
    private int currentMonth = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mydk;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewCached(tai.mengzhu.circle.R.id.top_bar)).setTitle("打卡日历");
        ((QMUITopBarLayout) findViewCached(tai.mengzhu.circle.R.id.top_bar)).addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> finish());
        initCalendar();
        initRecordList();
        loadClockData();
    }

    private void initCalendar() {
        final MonthPager calendarPager = (MonthPager) findViewCached(tai.mengzhu.circle.R.id.calendar_view);
        // The calendar's height is 270dp, converted to pixels for this screen's density.
        calendarPager.setViewHeight(Utils.dpi2px(activity, 270f));

        OnSelectDateListener dateSelectListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                refreshDate(date);
                // currentDate is the date just passed to refreshDate, so the key is built from the
                // tapped day.
                showRecordsForDate(currentDate.year + "-" + currentDate.month + "-" + currentDate.day);
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                calendarPager.j(offset);
            }
        };

        CustomDayView dayView = new CustomDayView(activity, R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(activity, dateSelectListener, CalendarAttr.CalendarType.MONTH, CalendarAttr.WeekArrayType.Sunday, dayView);
        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter.OnCalendarTypeChanged() {
            @Override
            public final void onCalendarTypeChanged(CalendarAttr.CalendarType mode) {
                ((RecyclerView) findViewCached(tai.mengzhu.circle.R.id.recycler_record)).scrollToPosition(0);
                if (mode == CalendarAttr.CalendarType.WEEK) {
                    ((QMUIAlphaImageButton) headerView.findViewById(tai.mengzhu.circle.R.id.btn_calendar_switch)).setBackgroundResource(R.mipmap.ic_calendar_open);
                } else {
                    ((QMUIAlphaImageButton) headerView.findViewById(tai.mengzhu.circle.R.id.btn_calendar_switch)).setBackgroundResource(R.mipmap.ic_calendar_shrink);
                }
            }
        });
        calendarPager.setAdapter(calendarAdapter);
        calendarPager.setCurrentItem(MonthPager.j);
        // Pages fade as they move away from the center, using AlphaPageTransformer's square-root
        // curve.
        calendarPager.setPageTransformer(false, AlphaPageTransformer.INSTANCE);
        calendarPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // While the month picker is stepping pages this is skipped, so the title it set
                // and the currentMonth it assigns at the end are not replaced by each step's date.
                if (!isIgnorePageSelect()) {
                    // The page position is wrapped with a modulo by the size of the list the
                    // adapter's b() returns, so the index stays inside that list, and a null entry
                    // is skipped.
                    Calendar calendar = calendarAdapter.b().get(position % calendarAdapter.b().size());
                    if (calendar != null) {
                        refreshDate(calendar.getSeedDate());
                    }
                }
            }
        });

        findViewCached(tai.mengzhu.circle.R.id.tv_record_month).setOnClickListener(v -> {
            MonthPickerDialog monthPickerDialog = new MonthPickerDialog(activity);
            monthPickerDialog.setItems(MonthDataProvider.getMonths(), (dialog, which) -> {
                // Switched on only while the selection callback steps, so a dialog closed without
                // a choice leaves swipes updating the month label.
                setIgnorePageSelect(true);
                MonthModel itemData = MonthDataProvider.getMonths().get(which);
                dialog.dismiss();
                TextView tvRecordMonth = (TextView) findViewCached(tai.mengzhu.circle.R.id.tv_record_month);
                tvRecordMonth.setText(itemData.getTitle());
                // The number of single-page steps to take; for example, with May shown (5) and
                // March picked (3), sub is -2 and the pager moves back two pages.
                int sub = itemData.getNum() - currentMonth;
                Log.i("8899", "initCalendar: " + String.valueOf(sub));
                // page month by month until the chosen month is shown
                if (sub < 0) {
                    for (int i = 1; i <= sub * -1; i++) {
                        calendarPager.setCurrentItem(calendarPager.getCurrentPosition() - 1);
                    }
                } else {
                    for (int i = 1; i <= sub; i++) {
                        calendarPager.setCurrentItem(calendarPager.getCurrentPosition() + 1);
                    }
                }
                // Set here because refreshDate was skipped for every step, so it did not update
                // currentMonth.
                currentMonth = itemData.getNum();
                setIgnorePageSelect(false);
            });
            monthPickerDialog.show();
        });


        // Sets currentDate and the month label before initViews calls loadClockData, which reads
        // currentDate.
        refreshDate(new CalendarDate());
    }


    private void loadClockData() {
        dateMarks.clear();
        // Both queries take only rows whose datemouth matches the current year-month from
        // DateUtils, whatever month the pager shows. The first keeps rows where both states are
        // "1", the second rows where either state differs.
        List<ClockModel> clockList = LitePal.where("datemouth = ? and amState = ? and pmState = ?", DateUtils.getCurrentYearMonth(), "1", "1").find(ClockModel.class);
        List<ClockModel> clockList2 = LitePal.where("datemouth = ? and  (amState  != ? or pmState != ?) ", DateUtils.getCurrentYearMonth(), "1", "1").find(ClockModel.class);

        // mark "1" for days with both clock-ins, "0" for abnormal days
        if (clockList.size() > 0) {
            for (ClockModel item : clockList) {
                dateMarks.put(item.getDate(), "1");
            }
            // Mark data is handed to the adapter only when a list has rows; with both lists empty
            // the adapter gets no call here.
            calendarAdapter.setMarkData(dateMarks);
        }

        if (clockList2.size() > 0) {
            for (ClockModel item : clockList2) {
                // This loop runs after the first one, so a date found in both lists ends with "0".
                dateMarks.put(item.getDate(), "0");
            }
            calendarAdapter.setMarkData(dateMarks);
        }
        // The abnormal count is the number of rows from the second query, shown next to the
        // current month number.
        showRecordsForDate(currentDate.year + "-" + currentDate.month + "-" + currentDate.day);
        ((TextView) findViewCached(tai.mengzhu.circle.R.id.tv_abnormal_count))
                .setText(DateUtils.getCurrentMonth() + "月统计异常" + clockList2.size() + "次");
    }


    private void initRecordList() {
        recordAdapter = new RecordAdapter(new ArrayList<>());
        RecyclerView recyclerRecord = (RecyclerView) findViewCached(tai.mengzhu.circle.R.id.recycler_record);
        recyclerRecord.setHasFixedSize(true);
        recyclerRecord.setLayoutManager(new LinearLayoutManager(activity));
        recyclerRecord.setAdapter(recordAdapter);
    }

    @SuppressLint("SetTextI18n")
    private void refreshDate(CalendarDate date) {
        // Only sets the date and the month label; callers that need the record list reload it
        // themselves.
        currentDate = date;
        Log.i("8899", "refreshDate: " + currentDate.month + "年");
        TextView tvRecordMonth = (TextView) findViewCached(tai.mengzhu.circle.R.id.tv_record_month);
        tvRecordMonth.setText(currentDate.month + "月");
        currentMonth = currentDate.month;

    }

    private void showRecordsForDate(String date) {
        // Reloaded on each showing, so a record deleted from the list does not come back.
        recordsByDate.clear();
        // Each row is keyed by its date, so when two rows share a date the later one from findAll
        // replaces the earlier one. The list therefore shows at most one record, or none when the
        // key is absent.
        for (RecordModel record : LitePal.findAll(RecordModel.class)) {
            recordsByDate.put(record.getDate(), record);
        }
        List<RecordModel> records = new ArrayList<>();
        if (recordsByDate.containsKey(date)) {
            records.add(recordsByDate.get(date));
        }
        recordAdapter.setList(records);
    }


    public final boolean isIgnorePageSelect() {
        return ignorePageSelect;
    }

    public final void setIgnorePageSelect(boolean ignore) {
        ignorePageSelect = ignore;
    }


    private HashMap viewCache;

    /**
     * Looks each view up once and keeps it in viewCache keyed by its id. A lookup that returns
     * null is stored as null, so the next call finds nothing in the cache and searches the view
     * tree again.
     */
    public View findViewCached(int viewId) {
        View result;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        result = (View) this.viewCache.get(viewId);
        if (result == null) {
            result = this.findViewById(viewId);
            this.viewCache.put(viewId, result);
        }
        return result;
    }
}
