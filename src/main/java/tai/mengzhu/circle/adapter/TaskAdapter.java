/*
 * Shows plants as selectable cards, with Glide loading each photo. The card at selectedIndex gets
 * the selected background and a white title; every other card gets the normal background and a
 * black title.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.erbdf.ndrfy.fdtrt.R;

import tai.mengzhu.circle.entity.PlantModel;

public class TaskAdapter extends BaseQuickAdapter<PlantModel, BaseViewHolder> {
    /**
     * Adapter position of the highlighted card. It starts at 0, so the first plant is selected.
     */
    private int selectedIndex = 0;

    public TaskAdapter() {
        super(R.layout.item_task);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlantModel item) {
        Glide.with(getContext()).load(item.path).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);

        ImageView bg = helper.findView(R.id.bg);
        TextView title = helper.findView(R.id.title);
        if (getItemPosition(item) == selectedIndex) {
            bg.setImageResource(R.mipmap.task_bgsel);
            title.setTextColor(Color.WHITE);
        } else {
            bg.setImageResource(R.mipmap.task_bgnor);
            title.setTextColor(Color.BLACK);
        }
    }

    public void setSelectedPosition(int position) {
        selectedIndex = position;
        // A full refresh, so the previously selected card loses its highlight.
        notifyDataSetChanged();
    }
}
