/*
 * Lists every filter type with its thumbnail and name, and highlights the selected row by swapping
 * the frame background. It keeps the first entry, so positions equal FILTER_TYPES indexes.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.erbdf.ndrfy.fdtrt.R;
import com.zero.magicshow.common.filter.FilterConfig;
import com.zero.magicshow.common.filter.FilterTypeHelper;
import com.zero.magicshow.core.filter.type.FilterType;

import java.util.Arrays;

public class FilterAdapter extends BaseCheckPositionAdapter<FilterType, BaseViewHolder> {

    public FilterAdapter() {
        super(R.layout.item_filter, Arrays.asList(FilterConfig.FILTER_TYPES));
        // Position 0, the first filter type, starts out selected.
        selectedIndex = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterType item) {
        helper.setImageResource(R.id.iv_item, FilterTypeHelper.filterTypeToThumb(item));
        helper.setText(R.id.tv_item, FilterTypeHelper.filterTypeToName(item));
        helper.setBackgroundResource(R.id.fl_item,
                getItemPosition(item) == selectedIndex ? R.mipmap.ic_filter_item_bg1 : R.mipmap.ic_filter_item_bg);
    }

}
