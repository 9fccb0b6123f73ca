/*
 * Shows a list of articles chosen by an integer "type" carried in the launching Intent, and opens
 * a detail screen when a row is tapped. start puts the type into the Intent, and initViews reads
 * it back, adds a back button to the top bar and hands the type to loadArticles. loadArticles
 * builds the RecyclerView and adapter, sets the title and fills the list for types 1 to 5. Any
 * other type leaves the title unset and the list empty.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.erbdf.ndrfy.fdtrt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter2;
import tai.mengzhu.circle.util.ArticleSource;
import tai.mengzhu.circle.entity.ArticleModel;

public class FlowerActivity extends AdActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private HomeAdapter2 adapter;

    /**
     * Builds a new layout manager and adapter on each call, then picks the title and data source
     * from type.
     */
    private void loadArticles(int type) {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HomeAdapter2();
        rv.setAdapter(adapter);

        // Starts as an empty list, so a type outside 1–5 (for example the default -1) still
        // reaches setList with no rows.
        List<ArticleModel> data = new ArrayList<>();
        switch (type) {
            case 1:
                topbar.setTitle( "肥料大全");
                data = ArticleModel.getData1();
                break;
            case 2:
                topbar.setTitle("植物常见病");
                data = ArticleModel.getData2();
                break;
            case 3:
                topbar.setTitle("植物介绍");
                // subList(0, 30) keeps indexes 0–29, so 30 items; it throws
                // IndexOutOfBoundsException if the source list has fewer than 30.
                data = ArticleSource.getArticles("植物术语").subList(0, 30);
                break;
            case 4:
                topbar.setTitle("种花技巧");
                // Indexes 120–179, so 60 items; the source must hold at least 180.
                data = ArticleSource.getArticles("花卉种植").subList(120, 180);
                break;
            case 5:
                topbar.setTitle("花草集");
                // Indexes 60–119 of the same source as type 3, so 60 items that do not overlap
                // that case's first 30.
                data = ArticleSource.getArticles("植物术语").subList(60, 120);
                break;
        }

        adapter.setList(data);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda parameter named adapter hides the field, so this.adapter is needed to
            // reach the HomeAdapter2 field.
            ArticleModel articleModel = this.adapter.getItem(position);
            ArticleDetailActivity.start(mContext, articleModel);

        });
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, FlowerActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flower;
    }

    @Override
    protected void initViews() {
        // Defaults to -1 when the extra is absent, which matches no case in loadArticles.
        int type = getIntent().getIntExtra("type", -1);

        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);

        loadArticles(type);
    }

    private void onBackClick(View view) {
        finish();
    }
}
