/*
 * Shows work records, each with its date, total pay, a type-dependent breakdown of hours and pay,
 * its shift class with an icon, and its remarks. Each row's delete button opens a confirm dialog.
 * Confirming removes the record from LitePal, drops it from the adapter and posts a UserEvent on
 * the default EventBus.
 */
package tai.mengzhu.circle.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.erbdf.ndrfy.fdtrt.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import tai.mengzhu.circle.entity.RecordModel;
import tai.mengzhu.circle.entity.UserEvent;

public class RecordAdapter extends BaseQuickAdapter<RecordModel, BaseViewHolder> {
    public RecordAdapter(List<RecordModel> data) {
        super(R.layout.item_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordModel item) {
        helper.setText(R.id.tv_item_record_date, item.getDate());
        helper.setText(R.id.tv_item_record_salary_total, "￥" + item.getTotalSalary());
        LinearLayout llNormal = helper.getView(R.id.ll_item_record_normal);
        // Type 1 shows the normal row with regular and overtime hours. Types 2 and 3 hide that row
        // and reuse the overtime slot for weekend or holiday figures; for example, type 2 with 8
        // weekend hours reads "周末加班8H".
        if (item.getType() == 1) {
            llNormal.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_record_normal, "正班" + item.getNormalHourly() + "H");
            helper.setText(R.id.tv_item_record_salary_normal, "￥" + item.getNormalSalary());
            helper.setText(R.id.tv_item_record_abnormal, "加班" + item.getOvertimeHourly() + "H");
            helper.setText(R.id.tv_item_record_salary_abnormal, "￥" + item.getOvertimeSalary());
        } else {
            llNormal.setVisibility(View.GONE);
            if (item.getType() == 2) {
                helper.setText(R.id.tv_item_record_abnormal, "周末加班" + item.getWeekendHourly() + "H");
                helper.setText(R.id.tv_item_record_salary_abnormal, "￥" + item.getWeekendSalary());
            } else if (item.getType() == 3) {
                helper.setText(R.id.tv_item_record_abnormal, "节假加班" + item.getHolidayHourly() + "H");
                helper.setText(R.id.tv_item_record_salary_abnormal, "￥" + item.getHolidaySalary());
            }
        }
        int icon;
        String classStr;
        switch (item.getClassType()) {
            // default sits above case 1 and falls through into it, so any class type outside 2 to
            // 6, such as 0 or 7, shows as class 1. This also ensures icon and classStr are set
            // before use.
            default:
            case 1:
                icon = R.mipmap.ic_record_class1_check;
                classStr = "白班";
                break;
            case 2:
                icon = R.mipmap.ic_record_class2_check;
                classStr = "夜班";
                break;
            case 3:
                icon = R.mipmap.ic_record_class3_check;
                classStr = "早班";
                break;
            case 4:
                icon = R.mipmap.ic_record_class4_check;
                classStr = "中班";
                break;
            case 5:
                icon = R.mipmap.ic_record_class5_check;
                classStr = "晚班";
                break;
            case 6:
                icon = R.mipmap.ic_record_class6_check;
                classStr = "休息";
                break;
        }
        helper.setImageResource(R.id.iv_item_record_class, icon);
        helper.setText(R.id.tv_item_record_class, classStr);
        // An empty or null remark shows fixed placeholder text.
        helper.setText(R.id.tc_item_record_remark, TextUtils.isEmpty(item.getRemarks()) ? "无备注！" : item.getRemarks());
        // The listener is set on every bind and replaces any earlier one on a recycled view, so it
        // always refers to the item currently bound.
        helper.getView(R.id.tv_item_record_delete).setOnClickListener(v -> showDeleteDialog(item, v));
    }

    private void showDeleteDialog(RecordModel item, View v) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getContext());
        builder.setMessage("确定删除此条记录吗？");
        builder.addAction("取消", (dialog, index) -> dialog.dismiss());
        builder.addAction("确定", (dialog, index) -> {
            deleteRecord(item, dialog, index);
        });
        builder.show();
    }

    /**
     * getItemPosition has to run before the removal, because it looks the item up in the current
     * list.
     */
    private void deleteRecord(RecordModel item, QMUIDialog dialog, int index) {
        dialog.dismiss();
        LitePal.delete(RecordModel.class, item.getId());
        // removeAt also tells the view, so the row leaves the screen.
        removeAt(getItemPosition(item));
        // Posted only after both removals, so any subscriber that reloads sees the record already
        // gone.
        EventBus.getDefault().post(new UserEvent());
    }
}
