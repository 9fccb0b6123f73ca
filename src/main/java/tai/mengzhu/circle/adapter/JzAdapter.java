/*
 * Shows one JzModel per row with its title, time and tvzc value.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.erbdf.ndrfy.fdtrt.R;

import tai.mengzhu.circle.entity.JzModel;

public class JzAdapter extends BaseQuickAdapter<JzModel, BaseViewHolder> {
    public JzAdapter() {
        super(R.layout.jz_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JzModel item) {
        helper.setText(R.id.title, item.title);
        // tvzc is prefixed with a minus sign, so a value of 25 displays as "-25".
        helper.setText(R.id.tv_zc, "-"+item.tvzc);
        helper.setText(R.id.time, item.time);
    }
}
