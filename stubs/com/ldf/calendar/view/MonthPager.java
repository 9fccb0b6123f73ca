// Stand-in for the month calendar library (com.ldf.calendar): the pager of month pages.
package com.ldf.calendar.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** Page {@link #j} is today's month; a page n steps away shows the month n months away. */
public class MonthPager extends ViewPager {

    public static int j = 1000;

    private int viewHeight;

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The pager's height in pixels. */
    public void setViewHeight(int height) {
        viewHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, viewHeight > 0
                ? MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    /** Pages by offset months. */
    public void j(int offset) {
        setCurrentItem(getCurrentItem() + offset);
    }

    public int getCurrentPosition() {
        return getCurrentItem();
    }

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
