package tai.mengzhu.circle.activty;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.b_2;

/**
 * Shared "No" button handler that only closes the dialog.
 */
final class DismissDialogListenerC implements b_2.b_3 {
 public static final DismissDialogListenerC INSTANCE = new DismissDialogListenerC();

 @Override
 public final void a(QMUIDialog dialog, int index) {
  dialog.dismiss();
 }
}
