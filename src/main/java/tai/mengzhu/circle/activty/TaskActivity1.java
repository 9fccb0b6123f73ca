/*
 * Records a 施肥 task for a stored plant. initViews sets up the top bar, lists every PlantModel from
 * LitePal horizontally through setupRecycler and loadPlants, and fills the hour and minute
 * pickers. The first plant is preselected, and a tap selects another. The pickers set hour and
 * minute. Pressing js_btn saves an SfModel row with the plant title, that time and the current
 * date. TaskActivity1_ViewBinding assigns the view fields and sends js_btn clicks to onClick.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.erbdf.ndrfy.fdtrt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.TaskAdapter;
import tai.mengzhu.circle.util.DateUtils;
import tai.mengzhu.circle.entity.PlantModel;
import tai.mengzhu.circle.entity.SfModel;
import tai.mengzhu.circle.view.PickerView;

public class TaskActivity1 extends AdActivity {

        private TaskAdapter adapter;
        @BindView(R.id.rv)
        RecyclerView rv;
        @BindView(R.id.hour_pv)
        PickerView hour_pv;
        @BindView(R.id.minute_pv)
        PickerView minute_pv;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.js_btn)
        QMUIAlphaTextView js_btn;
        @BindView(R.id.topbar)
        QMUITopBarLayout topbar;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.title)
        TextView title;
        /**
         * Null until a plant exists; onClick returns early while it is null.
         */
        private PlantModel selectedPlant;
        /**
         * The chosen time. It starts at 12:30, and each picker selection replaces one part.
         */
        private int hour;
        private int minute;

        @Override
        protected int getLayoutId() {
            return R.layout.activity_task;
        }

        @Override
        protected void initViews() {
            topbar.addLeftImageButton(R.mipmap.icon_back_white,R.id.qmui_topbar_item_left_back).setOnClickListener(this::closeActivity);
            topbar.setTitle("施肥任务");
            setupRecycler();

            tv.setText("每日施肥时间");
            List<String> hours = new ArrayList<>();
            List<String> minutes = new ArrayList<>();

            // Labels are padded to two digits, e.g. 3 becomes "03" and 23 stays "23". The
            // listeners parse them back with Integer.parseInt, so "03" gives 3.
            for (int i = 0; i < 24; i++) {
                hours.add((i < 10 ? "0" + i : i + "") );
            }

            for (int i = 0; i < 60; i++) {
                minutes.add((i < 10 ? "0" : "") + i);
            }
            hour = 12;
            minute = 30;
            hour_pv.setData(hours);
            minute_pv.setData(minutes);

            // Choosing a new time restores the button's start look and text after a save has
            // marked it done.
            hour_pv.setOnSelectListener(new PickerView.OnSelectListener() {
                @Override
                public void onSelect(String text) {
                    hour = Integer.parseInt(text);
                    js_btn.setBackgroundResource(R.drawable.js_bg);
                    js_btn.setText("开始施肥");
                }
            });

            minute_pv.setOnSelectListener(new PickerView.OnSelectListener() {
                @Override
                public void onSelect(String text) {
                    minute = Integer.parseInt(text);
                    js_btn.setBackgroundResource(R.drawable.js_bg);
                    js_btn.setText("开始施肥");
                }
            });

        }

        /**
         * The adapter is created before loadPlants fills it. The empty layout shows when the table
         * has no plants.
         */
        private void setupRecycler() {
            rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            adapter = new TaskAdapter();
            rv.setAdapter(adapter);
            adapter.setEmptyView(R.layout.empty_ui);
            loadPlants();

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Highlights the tapped row and makes its plant the one the next save records.
                    TaskActivity1.this.adapter.setSelectedPosition(position);
                    selectedPlant = TaskActivity1.this.adapter.getItem(position);

                    Glide.with(mContext).load(selectedPlant.path).placeholder(R.mipmap.ic_launcher).into(img);
                    title.setText(selectedPlant.title);

                }
            });
        }

        private void closeActivity(View view) {
            finish();
        }

        /**
         * Loads all stored plants and preselects the first. With a null or empty result,
         * selectedPlant is left unchanged.
         */
        private void loadPlants() {
            List<PlantModel> plantList = LitePal.findAll(PlantModel.class);
            adapter.setList(plantList);
            if (plantList != null&&plantList.size()!=0) {
                 selectedPlant  = plantList.get(0);
                Glide.with(mContext).load(selectedPlant.path).placeholder(R.mipmap.ic_launcher).into(img);
                title.setText(selectedPlant.title);
            }
        }

        /**
         * Only js_btn reaches this method through the binding class, and the id check keeps other
         * views from saving.
         */
        @OnClick
        public void onClick(View view) {
            if(view.getId()==R.id.js_btn){
                // Nothing to record while no plant is available.
                if (selectedPlant == null) {
                    return;
                }
                // Every press inserts another row, so repeated presses store duplicates of the
                // same plant and time.
                js_btn.setBackgroundResource(R.drawable.js_bg1);
                js_btn.setText("已施肥");

                SfModel sfModel = new SfModel();
                sfModel.title = selectedPlant.title;
                sfModel.sf = 1;
                sfModel.hour = hour;
                sfModel.minute = minute;
                sfModel.date = DateUtils.getCurrentDate();
                sfModel.save();
                showSuccessTip(topbar,"施肥成功");
            }
        }

}
