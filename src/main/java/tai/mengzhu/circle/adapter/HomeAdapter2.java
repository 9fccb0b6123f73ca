/*
 * Binds one ArticleModel per row. Glide loads img into the image view with the launcher icon as
 * placeholder, and title and des fill the two text views.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.erbdf.ndrfy.fdtrt.R;

import tai.mengzhu.circle.entity.ArticleModel;

public class HomeAdapter2 extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public HomeAdapter2() {
        super(R.layout.home_item2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArticleModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.des, item.des);
    }
}
