/*
 * Binds PlantActivity's view fields and its add-button click to the views under a source view.
 * Each required view is looked up by id and cast to its field type. The add button gets a
 * debouncing listener that forwards clicks to onClick.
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

public class PlantActivity_ViewBinding implements Unbinder {

    @UiThread
    public PlantActivity_ViewBinding(PlantActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        target.flowers_count = Utils.findRequiredViewAsType(source, R.id.flowers_count, "field 'flowers_count'", TextView.class);
        target.plants_count = Utils.findRequiredViewAsType(source, R.id.plants_count, "field 'plants_count'", TextView.class);
        target.vegetables_count = Utils.findRequiredViewAsType(source, R.id.vegetables_count, "field 'vegetables_count'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        // DebouncingOnClickListener forwards to doClick, which calls the activity's onClick with
        // the clicked view.
        Utils.findRequiredView(source, R.id.add_btn, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Unbinding does nothing here; the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
