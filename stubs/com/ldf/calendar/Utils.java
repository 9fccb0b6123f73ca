// Stand-in for the month calendar library (com.ldf.calendar): what the attendance calendar calls.
package com.ldf.calendar;

import android.content.Context;

public final class Utils {

    /** dp to whole pixels on this screen. */
    public static int dpi2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
