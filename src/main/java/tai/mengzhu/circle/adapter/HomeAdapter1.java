/*
 * Renders string tabs. The tab at selectedIndex shows white text on the selected background; every
 * other tab shows grey text on the normal background.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.erbdf.ndrfy.fdtrt.R;

public class HomeAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectedIndex = 0;

    public HomeAdapter1() {
        super(R.layout.home_item1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
        TextView title = helper.findView(R.id.title);
        // getItemPosition returns the first equal string, so if two tabs share a title only the
        // first can appear selected.
        if (getItemPosition(item) == selectedIndex) {
            title.setTextColor(Color.WHITE);
            title.setBackgroundResource(R.drawable.bgsel);
        } else {
            title.setTextColor(Color.parseColor("#888888"));
            title.setBackgroundResource(R.drawable.bgnor);
        }
    }

    public void setSelectedPosition(int position) {
        selectedIndex = position;
        // Rebinds every row so that both the old and the new selected tab repaint.
        notifyDataSetChanged();
    }
}
