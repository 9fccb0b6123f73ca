/*
 * Binds each JsModel to an xq_item row, filling its title, date and a zero-padded time.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.erbdf.ndrfy.fdtrt.R;

import tai.mengzhu.circle.entity.JsModel;

/**
 * A plant's watering records (JsModel): title, date and the time as HH:mm.
 */
public class XqAdapter1 extends BaseQuickAdapter<JsModel, BaseViewHolder> {
    public XqAdapter1() {
        super(R.layout.xq_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JsModel item) {
        helper.setText(R.id.title, item.title)
                .setText(R.id.date, item.date)
                .setText(R.id.time, String.format("%02d:%02d", item.hour, item.minute));
    }
}
