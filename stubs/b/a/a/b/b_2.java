// Stand-in for a time picker dialog library: hour and minute wheels, 确定 hands the picked time over.
package b.a.a.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/** A dialog with an hour wheel (tag "hour", 0-23) and a minute wheel (tag "minute", 0-59). */
public class b_2 {
    /** Gets the picked time on 确定. */
    public interface OnTimePickedListener {
        void onTimePicked(int hour, int minute);
    }

    private final Activity activity;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private OnTimePickedListener listener;

    public b_2(Activity activity) {
        this.activity = activity;
        hour = wheel("hour", 23);
        minute = wheel("minute", 59);
    }

    private NumberPicker wheel(String tag, int max) {
        NumberPicker p = new NumberPicker(activity);
        p.setTag(tag);
        p.setMaxValue(max);
        p.setFormatter(i -> String.format("%02d", i));
        return p;
    }

    /** Selects the shown time. */
    public void b0(int h, int m) {
        hour.setValue(h);
        minute.setValue(m);
    }

    public void a0(OnTimePickedListener listener) {
        this.listener = listener;
    }

    /** Shows the dialog. */
    public void j() {
        LinearLayout row = new LinearLayout(activity);
        row.addView(hour, new LinearLayout.LayoutParams(0, -2, 1));
        row.addView(minute, new LinearLayout.LayoutParams(0, -2, 1));
        new AlertDialog.Builder(activity).setTitle("选择时间").setView(row)
                .setPositiveButton("确定", (d, w) -> {
                    listener.onTimePicked(hour.getValue(), minute.getValue());
                })
                .setNegativeButton("取消", null).show();
    }
}
