/*
 * Each item is a string handed to Glide as an image source and loaded into the row's image view.
 * The launcher icon shows as a placeholder until the load completes.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.erbdf.ndrfy.fdtrt.R;

public class BzAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BzAdapter() {
        super(R.layout.bz_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        Glide.with(getContext()).load(item).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));
    }
}
