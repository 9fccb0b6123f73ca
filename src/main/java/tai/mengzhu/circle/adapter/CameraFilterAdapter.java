/*
 * Lists the camera filter types, leaving out the first entry of FILTER_TYPES, and marks the
 * selected row by showing a second image.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.erbdf.ndrfy.fdtrt.R;
import com.zero.magicshow.common.filter.FilterConfig;
import com.zero.magicshow.common.filter.FilterTypeHelper;
import com.zero.magicshow.core.filter.type.FilterType;

import java.util.Arrays;

public class CameraFilterAdapter extends BaseCheckPositionAdapter<FilterType, BaseViewHolder> {

    public CameraFilterAdapter() {
        // -1 matches no position, so no row shows the mark until an index is set.
        this(-1);
    }

    public CameraFilterAdapter(int selectedIndex) {
        // subList drops the first filter, so adapter position p holds FILTER_TYPES index p+1;
        // index 3 appears at position 2. FILTER_TYPES must be non-empty, or subList throws.
        super(R.layout.item_camera_filter, Arrays.asList(FilterConfig.FILTER_TYPES).subList(1, FilterConfig.FILTER_TYPES.length));
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterType item) {
        helper.setImageResource(R.id.iv_item1, FilterTypeHelper.filterTypeToThumb(item));
        helper.setText(R.id.tv_item, FilterTypeHelper.filterTypeToName(item));
        helper.setVisible(R.id.iv_item2, selectedIndex == getItemPosition(item));
    }

}
