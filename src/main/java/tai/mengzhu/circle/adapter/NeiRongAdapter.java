/*
 * Binds an ArticleModel into a neirong_item row. Glide loads img with the launcher icon as
 * placeholder, and title and des fill the text views, the same binding as HomeAdapter2 with a
 * different layout.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.erbdf.ndrfy.fdtrt.R;

import tai.mengzhu.circle.entity.ArticleModel;

public class NeiRongAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public NeiRongAdapter() {
        super(R.layout.neirong_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArticleModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.des, item.des);
    }
}
