/*
 * Bookkeeping screen that lists today's records and shows the sum of the "tvzc" column for today,
 * the current month and all records, all read through LitePal. initViews fixes date and yearMonth,
 * shows the year and month parts, then initAdapter builds the list and calls refreshTotals.
 * onResume calls refreshTotals again, so records added in AddZbActivity show up when the user
 * comes back. refreshTotals needs date, yearMonth and the adapter set first.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.erbdf.ndrfy.fdtrt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.JzAdapter;
import tai.mengzhu.circle.util.DateUtils;
import tai.mengzhu.circle.entity.JzModel;

public class JzActivity extends AdActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.dr_zc)
    TextView dr_zc;
    @BindView(R.id.tv_jr_zc)
    TextView tv_jr_zc;
    @BindView(R.id.tv_by_zc)
    TextView tv_by_zc;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_by_sr)
    TextView tv_by_sr;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;



    /**
     * Both fields are set once in initViews, so every refresh keeps querying the day and month the
     * screen was opened on.
     */
    private String yearMonth;
    private String date;
    private JzAdapter adapter;

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new JzAdapter();
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_ui);

        // Must come after the adapter is created, because refreshTotals calls adapter.setList.
        refreshTotals();
    }

    private void refreshTotals() {

        // 今日记录
        List<JzModel> todayRecords = LitePal.where("date = ?", date).find(JzModel.class);
        // 今日总收支
        Double todayTotal = LitePal.where("date=?", date).sum(JzModel.class, "tvzc", Double.class);

        // 本月总收支
        Double monthTotal = LitePal.where("month_year=?", yearMonth).sum(JzModel.class, "tvzc", Double.class);

        // 累计总收支
        Double totalSum = LitePal.sum(JzModel.class, "tvzc", Double.class);

        // String concatenation turns a Double such as 12.5 into "12.5", and a null into "null".
        dr_zc.setText("" + todayTotal);
        // The same today total is shown in two views.
        tv_jr_zc.setText("" + todayTotal);
        tv_by_zc.setText("" + monthTotal);
        adapter.setList(todayRecords);
        // Shows the all-time sum of tvzc, with no date filter.
        tv_by_sr.setText("" + totalSum);
    }

    @OnClick(R.id.add_btn)
    public void onClick(View view) {
        startActivity(new Intent(mContext, AddZbActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jz;
    }

    @Override
    protected void initViews() {
        topbar.setTitle( "记账本");

        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);



        date = DateUtils.getCurrentDate();
        yearMonth = DateUtils.getCurrentYearMonth();

        // Expects at least one "-": for a value "a-b", tv_day shows "b" and tv_year shows "/a";
        // with no "-", split[1] throws ArrayIndexOutOfBoundsException.
        String[] split = yearMonth.split("-");
        tv_day.setText(split[1]);
        tv_year.setText("/" + split[0]);

        // Runs after date and yearMonth are set, since the first refresh queries with them.
        initAdapter();

        tv_date.setText(date);


    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list and totals each time the screen returns to the foreground; this needs
        // initViews to have created the adapter before this call.
        refreshTotals();
    }

}
