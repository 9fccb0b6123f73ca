package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.erbdf.ndrfy.fdtrt.R;
import com.ldf.calendar.view.DayView;

/**
 * A day of the attendance calendar: the day number, on a light blue ground when selected, and a dot
 * under it for a clocked day, green when normal (mark "1"), red when abnormal (mark "0").
 */
public class CustomDayView extends DayView {

    public static final int COLOR_NORMAL = 0xFF4CAF50;
    public static final int COLOR_ABNORMAL = 0xFFF44336;

    private final TextView tvDay;
    private final TextView tvMark;

    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvDay = findViewById(R.id.tv_day);
        tvMark = findViewById(R.id.tv_mark);
    }

    @Override
    public DayView copy() {
        // This builds a fresh view from the same layout, not a reference to this one.
        return new CustomDayView(getContext(), layoutResource);
    }

    @Override
    public void refreshContent() {
        tvDay.setText(String.valueOf(day.day));
        setBackgroundColor(selected ? 0xFFE3F2FD : Color.TRANSPARENT);
        // the key DateUtils.getTodayDate() gives a ClockModel: "yyyy-M-d"
        String mark = marks.get(day.year + "-" + day.month + "-" + day.day);
        // INVISIBLE keeps the dot's space, so days with and without a dot stay the same height.
        tvMark.setVisibility(mark == null ? INVISIBLE : VISIBLE);
        // Any mark other than "1", not only "0", draws red.
        tvMark.setTextColor("1".equals(mark) ? COLOR_NORMAL : COLOR_ABNORMAL);
    }
}
