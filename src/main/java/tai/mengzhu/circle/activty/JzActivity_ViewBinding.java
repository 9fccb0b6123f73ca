/*
 * Links JzActivity's nine view fields to views found by id and sends add_btn clicks to the
 * activity's onClick. Each lookup fails if its id is missing from the layout or the view has the
 * wrong class.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.erbdf.ndrfy.fdtrt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class JzActivity_ViewBinding implements Unbinder {
  @UiThread
  public JzActivity_ViewBinding(JzActivity target, View source) {
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.dr_zc = Utils.findRequiredViewAsType(source, R.id.dr_zc, "field 'dr_zc'", TextView.class);
    target.tv_jr_zc = Utils.findRequiredViewAsType(source, R.id.tv_jr_zc, "field 'tv_jr_zc'", TextView.class);
    target.tv_by_zc = Utils.findRequiredViewAsType(source, R.id.tv_by_zc, "field 'tv_by_zc'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_by_sr = Utils.findRequiredViewAsType(source, R.id.tv_by_sr, "field 'tv_by_sr'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    View view;
    // The description "method 'onClick'" is what the lookup reports if add_btn cannot be found.
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onClick'");
    // DebouncingOnClickListener filters rapid repeat taps, so one quick double tap forwards a
    // single click to the target and AddZbActivity is started once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Empty, so the bound fields and the add_btn click listener both remain in place after unbind.
   */
  @Override
  public void unbind() {
  }
}
