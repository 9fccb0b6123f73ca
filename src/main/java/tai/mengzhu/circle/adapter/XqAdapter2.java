/*
 * Binds each SfModel to the same xq_item row layout as the watering list, filling title, date and
 * a zero-padded time.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.erbdf.ndrfy.fdtrt.R;

import tai.mengzhu.circle.entity.SfModel;

/**
 * A plant's fertilising records (SfModel): title, date and the time as HH:mm.
 */
public class XqAdapter2 extends BaseQuickAdapter<SfModel, BaseViewHolder> {
    public XqAdapter2() {
        super(R.layout.xq_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SfModel item) {
        helper.setText(R.id.title, item.title)
                .setText(R.id.date, item.date)
                .setText(R.id.time, String.format("%02d:%02d", item.hour, item.minute));
    }
}
