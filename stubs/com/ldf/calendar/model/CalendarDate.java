// Stand-in for the month calendar library (com.ldf.calendar): a day of the calendar.
package com.ldf.calendar.model;

import java.util.Calendar;

public class CalendarDate {

    /** month is 1..12. */
    public int year;
    public int month;
    public int day;

    /** Today. */
    public CalendarDate() {
        this(Calendar.getInstance());
    }

    private CalendarDate(Calendar c) {
        this(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** The first day of the month offset months after this one's (before it when negative). */
    public CalendarDate modifyMonth(int offset) {
        int months = year * 12 + month - 1 + offset;
        return new CalendarDate(months / 12, months % 12 + 1, 1);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDate && ((CalendarDate) o).year == year
                && ((CalendarDate) o).month == month && ((CalendarDate) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }
}
