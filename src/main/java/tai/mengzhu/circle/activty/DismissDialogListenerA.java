package tai.mengzhu.circle.activty;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.b_2;

/**
 * Shared "No" button handler that only closes the dialog.
 */
final class DismissDialogListenerA implements b_2.b_3 {
 public static final DismissDialogListenerA INSTANCE = new DismissDialogListenerA();

 @Override
 public final void a(QMUIDialog dialog, int index) {
  dialog.dismiss();
 }
}
