/*
 * Collects a title and an amount and saves them as one JzModel record stamped with the current
 * date, year-month and time, then closes the screen. initViews wires the top bar's back button to
 * finish() and the save button to save(). save() checks both fields and writes the record only
 * when both are filled.
 */
package tai.mengzhu.circle.activty;

import android.widget.EditText;

import com.erbdf.ndrfy.fdtrt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.JzModel;
import tai.mengzhu.circle.util.DateUtils;

/**
 * 记一笔: a title and an amount, saved as today's JzModel.
 */
public class AddZbActivity extends AdActivity {
    private QMUITopBarLayout topbar;
    private EditText etTitle;
    private EditText etMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_zb;
    }

    @Override
    protected void initViews() {
        topbar = findViewById(R.id.topbar);
        topbar.setTitle("记一笔");
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> finish());
        etTitle = findViewById(R.id.et_title);
        etMoney = findViewById(R.id.et_money);
        findViewById(R.id.save_btn).setOnClickListener(v -> save());
    }

    private void save() {
        String title = etTitle.getText().toString().trim();
        String money = etMoney.getText().toString().trim();
        // Both fields are trimmed first, so input made only of spaces counts as empty. The first
        // empty field shows its toast and returns before anything is written.
        if (title.isEmpty()) {
            showErrorTip(topbar, "名称不能为空");
            return;
        }
        if (money.isEmpty()) {
            showErrorTip(topbar, "金额不能为空");
            return;
        }
        JzModel model = new JzModel();
        model.title = title;
        // The amount is kept as the trimmed text, unparsed: typing " 12.5 " stores "12.5".
        model.tvzc = money;
        // date is "yyyy-MM-dd", month_year "yyyy-MM" and time "HH:mm", so an entry saved on 7 May
        // 2024 at 08:05 holds "2024-05-07", "2024-05" and "08:05".
        model.date = DateUtils.getCurrentDate();
        model.month_year = DateUtils.getCurrentYearMonth();
        model.time = DateUtils.getCurrentTime();
        // The record is written before finish(), so the list screen it returns to can already read
        // the new entry.
        model.save();
        finish();
    }
}
