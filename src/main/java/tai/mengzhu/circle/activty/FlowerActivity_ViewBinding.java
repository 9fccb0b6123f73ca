/*
 * Links FlowerActivity's two view fields to the views found by id in the inflated layout.
 * findRequiredViewAsType fails if a view is missing or has another type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.erbdf.ndrfy.fdtrt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FlowerActivity_ViewBinding implements Unbinder {
  @UiThread
  public FlowerActivity_ViewBinding(FlowerActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  /**
   * Does nothing, so the activity's view fields stay assigned after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
