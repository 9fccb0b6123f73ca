// Stand-in for the month calendar library (com.ldf.calendar): told of a tapped day.
package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

public interface OnSelectDateListener {

    void onSelectDate(CalendarDate date);

    /** A day outside the shown month was tapped: page by offset months. */
    void onSelectOtherMonth(int offset);
}
