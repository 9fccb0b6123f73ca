/*
 * Manages a plant library: a horizontal list of three category names picks a category, and a
 * two-column grid shows that category's saved plants with the highest id first. The add dialog
 * saves a plant with its text, the chosen category and an optional picked photo. A long press
 * deletes a plant after a confirmation. After each change the grid and the per-category and total
 * counts are reloaded from LitePal. The bound view fields are set by PlantActivity_ViewBinding,
 * and initViews reads them.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.erbdf.ndrfy.fdtrt.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.quexin.pickmedialib.parameter.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter1;
import tai.mengzhu.circle.adapter.PlantAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.JsModel;
import tai.mengzhu.circle.entity.PlantModel;

public class PlantActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.flowers_count)
    TextView flowers_count;
    @BindView(R.id.plants_count)
    TextView plants_count;
    @BindView(R.id.vegetables_count)
    TextView vegetables_count;
    @BindView(R.id.tv_count)
    TextView tv_count;


    @BindView(R.id.rv1)
    RecyclerView rv1;

    @BindView(R.id.rv2)
    RecyclerView rv2;


    private PlantAdapter plantAdapter;
    private HomeAdapter1 categoryAdapter;
    private ActivityResultLauncher<MediaPickerParameter> pickMediaLauncher;
    /**
     * A plant's pos is its index in this array, and refreshCounts queries pos 0, 1 and 2 for the
     * flowers, plants and vegetables counts in the same order.
     */
    private String[] categories = {"花卉", "观赏植物", "蔬菜"};
    /**
     * Starts at 0, so the first category is shown and used for new plants until another is tapped.
     */
    private int selectedCategory = 0;
    /**
     * The picked photo for the next plant saved; null until a picture is picked, and cleared once
     * a plant is saved.
     */
    private String selectedImagePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plant;
    }


    @Override
    protected void initViews() {
        topbar.setTitle("我的种植库");
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> onBackClick(view));

        setupCategoryList();
        setupPlantList();
        refreshCounts();

        // The launcher is used by the photo action in the add dialog. Only a picked result changes
        // selectedImagePath, so cancelling the picker keeps any earlier pick.
        pickMediaLauncher = registerForActivityResult(new MediaPickerContract(), result -> {
            if (result.isPicked()) {
                selectedImagePath = result.getPath();
            }
        });
    }

    private void setupCategoryList() {
        rv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new HomeAdapter1();
        rv1.setAdapter(categoryAdapter);

        categoryAdapter.setList(Arrays.asList(categories));
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The highlight and the category used for both loading and saving are updated
            // together, then the grid reloads for the new category.
            categoryAdapter.setSelectedPosition(position);
            selectedCategory = position;
            loadPlants();
        });
    }

    private void setupPlantList() {
        rv2.setLayoutManager(new GridLayoutManager(context, 2));
        // The decoration is given the two-column count and 10dp and 12dp spacing values, converted
        // to pixels.
        rv2.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 12)));
        plantAdapter = new PlantAdapter();
        rv2.setAdapter(plantAdapter);
        // The empty_ui layout stands in for the grid when a category has no plants.
        plantAdapter.setEmptyView(R.layout.empty_ui);

        loadPlants();

        plantAdapter.setOnItemClickListener((adapter, view, position) -> {
            PlantModel item = plantAdapter.getItem(position);
            Intent intent = new Intent(context, XqActivity.class);
            // Passing the model as an extra compiles only because PlantModel is Serializable or
            // Parcelable. The detail screen reads it under the key "item".
            intent.putExtra("item", item);
            startActivity(intent);
        });

        plantAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            new QMUIDialog.MessageDialogBuilder(activity)
                    .setTitle("提示")
                    .setMessage("确定要删除吗？")
                    .addAction("取消", (dialog, which) -> dialog.dismiss())
                    .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, which) -> {
                        // The row is removed by the id of the item at the long-pressed position.
                        // The grid and counts are then reloaded so they match the table.
                        LitePal.delete(PlantModel.class, plantAdapter.getItem(position).id);
                        loadPlants();
                        refreshCounts();
                        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        LitePal.delete(JsModel.class, new JsModel().id);
                    })
                    .show();
            // Reports the long press as handled.
            return true;
        });
    }

    @OnClick(R.id.add_btn)
    public void onClick(View view) {

        if (view.getId() == R.id.add_btn) {
            QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(context);
            builder.setTitle("内容添加")
                    .setPlaceholder("输入内容")
                    .addAction("取消", (dialog, which) -> dialog.dismiss())
                    .addAction("照片", (dialog, which) -> {
                        MediaPickerParameter parameter = new MediaPickerParameter();
                        // The picker is asked for pictures only. The path arrives in the launcher
                        // callback, and the add dialog stays open meanwhile.
                        parameter.pickPicture();
                        pickMediaLauncher.launch(parameter);
                    })
                    .addAction("保存", (dialog, which) -> {
                        String text = builder.getEditText().getText().toString();
                        // Empty text shows an error tip and leaves the dialog open, since only the
                        // save branch dismisses it.
                        if (TextUtils.isEmpty(text)) {
                            showErrorTip(topbar, "内容不能为空");
                        } else {
                            PlantModel model = new PlantModel();
                            model.title = text;
                            model.pos = selectedCategory;
                            // The path is null when no photo was picked since the last save.
                            model.path = selectedImagePath;
                            model.save();
                            // Cleared so the next plant does not reuse this photo.
                            selectedImagePath = null;

                            dialog.dismiss();
                            showSuccessTip(topbar, "添加成功");
                            loadPlants();
                            refreshCounts();
                        }
                    })
                    .show();

        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void refreshCounts() {
        //更新信息
        List<PlantModel> data = LitePal.where("pos=?", "0").find(PlantModel.class);
        if (data != null || data.size() > 0) {
            flowers_count.setText(data.size() + "");
        }
        //更新信息
        List<PlantModel> data1 = LitePal.where("pos=?", "1").find(PlantModel.class);
        if (data1 != null || data1.size() > 0) {
            plants_count.setText(data1.size() + "");
        }
        //更新信息
        List<PlantModel> data2 = LitePal.where("pos=?", "2").find(PlantModel.class);
        if (data2 != null || data2.size() > 0) {
            vegetables_count.setText(data2.size() + "");
        }

        //更新信息
        List<PlantModel> data3 = LitePal.findAll(PlantModel.class);
        if (data3 != null || data3.size() > 0) {
            tv_count.setText(data3.size() + "");
        }
    }

    private void loadPlants() {
        // Orders by id descending, so the most recently saved rows come first. The category index
        // is passed as a string argument.
        List<PlantModel> plantModels = LitePal.order("id desc").where("pos =?", selectedCategory + "").find(PlantModel.class);
        plantAdapter.setList(plantModels);
    }

}
