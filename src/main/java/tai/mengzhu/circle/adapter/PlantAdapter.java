/*
 * Lists plants with photo and title, plus watering and fertilizing status read from LitePal each
 * time a row binds. A plant counts as watered when any JsModel row has js "1" and the same title.
 * It counts as fertilized when any SfModel row has sf "1" and that title. Each status shows green
 * text with the filled icon, or pink text with the empty icon.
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

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.entity.JsModel;
import tai.mengzhu.circle.entity.PlantModel;
import tai.mengzhu.circle.entity.SfModel;

public class PlantAdapter extends BaseQuickAdapter<PlantModel, BaseViewHolder> {
    public PlantAdapter() {
        super(R.layout.plant_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlantModel item) {
        Glide.with(getContext()).load(item.path).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
        TextView js = helper.findView(R.id.js);
        TextView sf = helper.findView(R.id.sf);

        ImageView jsimg = helper.findView(R.id.jsimg);
        ImageView sfimg = helper.findView(R.id.sfimg);

        // Queries the database on every bind, on the calling thread. The status reflects the table
        // at bind time, so it changes on screen only when the row binds again.
        List<JsModel> jsModels = LitePal.where("js = ? and title = ?", "1", item.title).find(JsModel.class);
        if (jsModels == null || jsModels.size() == 0) {
            js.setText("未浇水");
            js.setTextColor(Color.parseColor("#FD8498"));
            jsimg.setImageResource(R.mipmap.jsnor);
        } else {
            js.setText("已浇水");
            js.setTextColor(Color.parseColor("#83CF4F"));
            jsimg.setImageResource(R.mipmap.jssel);
        }

        List<SfModel> sfModels = LitePal.where("sf = ? and title = ?", "1", item.title).find(SfModel.class);
        // Same rule as watering: a null or empty result means not fertilized.
        if (sfModels == null || sfModels.size() == 0) {
            sf.setText("未施肥");
            sf.setTextColor(Color.parseColor("#FD8498"));
            sfimg.setImageResource(R.mipmap.sfnor);
        } else {
            sf.setText("已施肥");
            sf.setTextColor(Color.parseColor("#83CF4F"));
            sfimg.setImageResource(R.mipmap.sfsel);
        }
    }
}
