// Stand-in for the month calendar library (com.ldf.calendar): the day renderer an app extends.
package com.ldf.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ldf.calendar.model.CalendarDate;

import java.util.Map;

/**
 * One cell of the month grid, built from the app's layout. The instance given to the adapter is the
 * pattern: each cell of each page is a {@link #copy()} of it.
 */
public abstract class DayView extends FrameLayout {

    protected final int layoutResource;
    /** The cell's day, whether it is the selected day, and the marks keyed "year-month-day". */
    protected CalendarDate day;
    protected boolean selected;
    protected Map<String, String> marks;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** A new cell of the same kind. */
    public abstract DayView copy();

    /** Draws {@link #day}, {@link #selected} and the day's entry in {@link #marks}. */
    public abstract void refreshContent();

    void show(CalendarDate day, boolean selected, Map<String, String> marks) {
        this.day = day;
        this.selected = selected;
        this.marks = marks;
        refreshContent();
    }
}
