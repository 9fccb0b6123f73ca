package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list with one checked row, at {@link #selectedIndex} (-1: none).
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    protected int selectedIndex;

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Checks the row at position (-1 clears the check) and redraws the rows that changed.
     *
     * @return true when the check moved
     */
    public boolean updateCheck(int position) {
        // The same position, including -1 twice, changes nothing and redraws nothing.
        if (position == selectedIndex) {
            return false;
        }
        int old = selectedIndex;
        selectedIndex = position;
        // Adapter positions count header rows, so with one header, data index 2 is redrawn as row
        // 3.
        if (old >= 0) notifyItemChanged(old + getHeaderLayoutCount());
        if (position >= 0) notifyItemChanged(position + getHeaderLayoutCount());
        return true;
    }
}
