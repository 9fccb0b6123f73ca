/*
 * Dialog action listener that only dismisses the dialog it is attached to, shared through one
 * static instance.
 */
package tai.mengzhu.circle.activty;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

final class DismissDialogListener implements QMUIDialogAction.ActionListener {
 public static final DismissDialogListener INSTANCE = new DismissDialogListener();

 @Override
 public final void onClick(QMUIDialog dialog, int index) {
  dialog.dismiss();
 }
}
