package tai.mengzhu.circle.view;

import android.content.Context;
import android.content.DialogInterface;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

import tai.mengzhu.circle.entity.MonthModel;

/** The attendance calendar's month list: one row per month, show() opens it. */
public class MonthPickerDialog extends QMUIDialog.MenuDialogBuilder {

    public MonthPickerDialog(Context context) {
        super(context);
    }

    /** One row per month title; listener gets the dialog and the row's index. */
    public void setItems(List<MonthModel> months, DialogInterface.OnClickListener listener) {
        for (MonthModel month : months) {
            // Rows follow the list's order, so the listener's index is the month's position in
            // months. For getMonths() that is the month number minus one.
            addItem(month.getTitle(), listener);
        }
    }
}
