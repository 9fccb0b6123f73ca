package tai.mengzhu.circle.activty;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Shared "No" button handler that only closes the dialog.
 */
final class DismissDialogListenerC implements QMUIDialogAction.ActionListener {
 public static final DismissDialogListenerC INSTANCE = new DismissDialogListenerC();

 @Override
 public final void onClick(QMUIDialog dialog, int index) {
  dialog.dismiss();
 }
}
