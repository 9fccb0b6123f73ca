// Stand-in for the month calendar library (com.ldf.calendar): one month page.
package com.ldf.calendar.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;

import java.util.GregorianCalendar;
import java.util.Map;

/**
 * A month: a row of weekday names, then 6 rows of 7 day cells; places before the first day and after
 * the last stay blank.
 */
public class Calendar extends LinearLayout {

    private final int firstWeekday;
    private final OnSelectDateListener onTap;
    private CalendarDate seedDate;

    /** firstWeekday is java.util.Calendar.SUNDAY or MONDAY; onTap is told of a tapped day. */
    public Calendar(Context context, DayView pattern, int firstWeekday, OnSelectDateListener onTap) {
        super(context);
        this.firstWeekday = firstWeekday;
        this.onTap = onTap;
        setOrientation(VERTICAL);
        LinearLayout names = new LinearLayout(context);
        for (int c = 0; c < 7; c++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(String.valueOf("日一二三四五六".charAt((firstWeekday - 1 + c) % 7)));
            names.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(names);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                row.addView(pattern.copy(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    /** The first day of the shown month. */
    public CalendarDate getSeedDate() {
        return seedDate;
    }

    /** Shows seed's month, drawing the selected day and the marks. */
    public void showMonth(CalendarDate seed, CalendarDate selectedDate, Map<String, String> marks) {
        seedDate = seed;
        GregorianCalendar first = new GregorianCalendar(seed.year, seed.month - 1, 1);
        int blanks = (first.get(GregorianCalendar.DAY_OF_WEEK) - firstWeekday + 7) % 7;
        int days = first.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        for (int i = 0; i < 42; i++) {
            DayView cell = (DayView) ((ViewGroup) getChildAt(i / 7 + 1)).getChildAt(i % 7);
            int d = i - blanks + 1;
            cell.setVisibility(d >= 1 && d <= days ? VISIBLE : INVISIBLE);
            if (cell.getVisibility() == VISIBLE) {
                CalendarDate date = new CalendarDate(seed.year, seed.month, d);
                cell.show(date, date.equals(selectedDate), marks);
                cell.setOnClickListener(v -> onTap.onSelectDate(date));
            }
        }
    }
}
