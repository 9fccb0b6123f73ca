/*
 * Shows the watering and fertilizing records for one plant in two lists and lets the user delete
 * entries. initViews reads the plant passed in the launching intent, then builds both lists. Each
 * list is loaded from LitePal by matching the plant's title, newest id first. A long press on a
 * row opens a confirm dialog. Its delete action removes that row by id and re-queries the whole
 * list, so the screen mirrors the table instead of patching the adapter.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.erbdf.ndrfy.fdtrt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.XqAdapter1;
import tai.mengzhu.circle.adapter.XqAdapter2;
import tai.mengzhu.circle.entity.JsModel;
import tai.mengzhu.circle.entity.PlantModel;
import tai.mengzhu.circle.entity.SfModel;

//种植详情
public class XqActivity extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * Set once in initViews from the intent extra "item". Both refresh methods read its title, so
     * it must be assigned before either list is built.
     */
    private PlantModel plant;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    /**
     * Feeds JsModel rows into rv1.
     */
    private XqAdapter1 jsAdapter;
    /**
     * Feeds SfModel rows into rv2.
     */
    private XqAdapter2 sfAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xq;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initViews() {
        topbar.addLeftImageButton(R.mipmap.icon_back_white,
                R.id.qmui_topbar_item_left_back)
                .setOnClickListener(view -> onBackClick(view));

        // This must run before initRv1 and initRv2, because their first refresh dereferences
        // plant.title. With no "item" extra the cast yields null and that refresh fails.
        plant = (PlantModel) getIntent().getSerializableExtra("item");

        initRv1();
        initRv2();
    }

    private void initRv2() {
        rv2.setLayoutManager(new LinearLayoutManager(mContext));
        sfAdapter = new XqAdapter2();
        rv2.setAdapter(sfAdapter);
        // The empty layout shows when no fertilizing row matches the plant's title.
        sfAdapter.setEmptyView(R.layout.empty_ui);
        refreshSfList();
        // position is the row that was pressed. The dialog listener captures it and reads it only
        // when Delete is tapped.
        sfAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mActivity);
                builder.setTitle("提示");
                builder.setMessage("确定要删除吗？");
                builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
                builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Deletes by primary key and then reloads, so both order and content come
                        // fresh from the table.
                        LitePal.delete(SfModel.class, sfAdapter.getItem(position).id);
                        refreshSfList();
                        Toast.makeText(mActivity, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
                builder.show();
                // Returning true consumes the long press.
                return true;
            }
        });
    }

    private void initRv1() {
        rv1.setLayoutManager(new LinearLayoutManager(mContext));
        jsAdapter = new XqAdapter1();
        rv1.setAdapter(jsAdapter);
        jsAdapter.setEmptyView(R.layout.empty_ui);
        refreshJsList();
        jsAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mActivity);
                builder.setTitle("提示");
                builder.setMessage("确定要删除吗？");
                builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
                builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Same flow as the fertilizing list, run against the JsModel table.
                        LitePal.delete(JsModel.class, jsAdapter.getItem(position).id);
                        refreshJsList();
                        Toast.makeText(mActivity, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
                builder.show();
                return true;
            }
        });
    }

    /**
     * Replaces the adapter's list with the rows whose title equals the plant's title, highest id
     * first. The match is on the exact string, so rows stored under another title never show.
     */
    private void refreshSfList() {
        List<SfModel> sfModels = LitePal.order("id desc").where("title = ?", plant.title).find(SfModel.class);
        sfAdapter.setList(sfModels);
    }

    /**
     * Same query as refreshSfList, run against JsModel and feeding rv1.
     */
    private void refreshJsList() {
        List<JsModel> jsModels = LitePal.order("id desc").where("title = ?", plant.title).find(JsModel.class);
        jsAdapter.setList(jsModels);
    }
}
