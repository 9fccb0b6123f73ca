// Stand-in for the month calendar library (com.ldf.calendar): the calendar's options.
package com.ldf.calendar.component;

public final class CalendarAttr {

    public enum CalendarType { WEEK, MONTH }

    /** The weekday a grid row starts on. */
    public enum WeekArrayType { Sunday, Monday }
}
