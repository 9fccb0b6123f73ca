/*
 * Renders each BianQianModel as a bj_item row, copying its title and content into two text views
 * each time BaseQuickAdapter binds a row.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.erbdf.ndrfy.fdtrt.R;

import tai.mengzhu.circle.entity.BianQianModel;

public class BjAdapter extends BaseQuickAdapter<BianQianModel, BaseViewHolder> {
    public BjAdapter() {
        super(R.layout.bj_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BianQianModel item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.content, item.getContent());
    }
}
