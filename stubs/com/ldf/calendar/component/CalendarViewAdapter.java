// Stand-in for the month calendar library (com.ldf.calendar): the month pages of a MonthPager.
package com.ldf.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.DayView;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Three month pages recycled over the pager's positions: position p uses page p % 3 and shows the
 * month p - {@link MonthPager#j} months from today's. Month pages only: the type never changes.
 */
public class CalendarViewAdapter extends PagerAdapter {

    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private CalendarDate selectedDate = new CalendarDate();
    private HashMap<String, String> marks = new HashMap<>();

    public CalendarViewAdapter(Context context, OnSelectDateListener listener, CalendarAttr.CalendarType type,
                               CalendarAttr.WeekArrayType weekArrayType, DayView dayView) {
        int firstWeekday = weekArrayType == CalendarAttr.WeekArrayType.Monday
                ? java.util.Calendar.MONDAY : java.util.Calendar.SUNDAY;
        OnSelectDateListener onTap = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                selectedDate = date;
                redraw();
                listener.onSelectDate(date);
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                listener.onSelectOtherMonth(offset);
            }
        };
        for (int i = 0; i < 3; i++) {
            calendars.add(new Calendar(context, dayView, firstWeekday, onTap));
        }
    }

    /** Only month pages here: the type never changes, so the listener is never called. */
    public void setOnCalendarTypeChangedListener(OnCalendarTypeChanged listener) {
    }

    /** The month pages. */
    public ArrayList<Calendar> b() {
        return calendars;
    }

    /** Marks keyed "year-month-day" (no zero padding), handed to the day cells; redraws. */
    public void setMarkData(HashMap<String, String> data) {
        marks = data;
        redraw();
    }

    private void redraw() {
        for (Calendar calendar : calendars) {
            if (calendar.getSeedDate() != null) {
                calendar.showMonth(calendar.getSeedDate(), selectedDate, marks);
            }
        }
    }

    @Override
    public int getCount() {
        return MonthPager.j * 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = calendars.get(position % calendars.size());
        calendar.setTag(position);
        calendar.showMonth(new CalendarDate().modifyMonth(position - MonthPager.j), selectedDate, marks);
        if (calendar.getParent() == null) {
            container.addView(calendar);
        }
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // a page already reused for a newer position stays
        if (((View) object).getTag().equals(position)) {
            container.removeView((View) object);
        }
    }

    public interface OnCalendarTypeChanged {
        void onCalendarTypeChanged(CalendarAttr.CalendarType type);
    }
}
