package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.erbdf.ndrfy.fdtrt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds the three views of XqActivity by id when the layout is inflated.
 */
public class XqActivity_ViewBinding implements Unbinder {
  @UiThread
  public XqActivity_ViewBinding(XqActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
  }

  /**
   * Fields are only assigned in the constructor and no reference to the target is held.
   */
  @Override
  public void unbind() {
    // no target is kept, so nothing to clear
  }
}
