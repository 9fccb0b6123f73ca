/*
 * Assigns TaskActivity's view fields from the views under source, and routes js_btn clicks to the
 * activity's onClick through a debouncing listener. unbind releases nothing, so the fields keep
 * their views.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.erbdf.ndrfy.fdtrt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.view.PickerView;

public class TaskActivity_ViewBinding implements Unbinder {
  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target, View source) {
    // Each required lookup throws when the id is absent or the view has another type, so no bound
    // field is left null.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.hour_pv = Utils.findRequiredViewAsType(source, R.id.hour_pv, "field 'hour_pv'", PickerView.class);
    target.minute_pv = Utils.findRequiredViewAsType(source, R.id.minute_pv, "field 'minute_pv'", PickerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.js_btn, "field 'js_btn' and method 'onClick'");
    target.js_btn = Utils.castView(view, R.id.js_btn, "field 'js_btn'", QMUIAlphaTextView.class);
    // Ignores further clicks until its posted re-enable task runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Uses the id from androidx.media.R, so the layout's title view must carry that id.
    target.title = Utils.findRequiredViewAsType(source, androidx.media.R.id.title, "field 'title'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Bound views are left in place.
  }
}
