// Stand-in for an address picker library: a dialog with a province wheel and a city wheel over a small table.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Arrays;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

/** Province wheel (tag "province") and city wheel (tag "city"); 确定 hands both over, the county is null. */
public class AddressPicker {
    /** Each row: a province, then its cities. 台湾 has none. */
    static final String[][] TABLE = {{"北京", "北京"}, {"上海", "上海"}, {"广东", "广州", "深圳"},
            {"浙江", "杭州"}, {"四川", "成都"}, {"海南", "海口", "三沙"}, {"台湾"}};

    private final Activity activity;
    private final NumberPicker city;
    private final NumberPicker province;
    private int mode;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        this.activity = activity;
        city = new NumberPicker(activity);
        city.setTag("city");
        // Setting the value, as a user's scroll does, shows that province's cities.
        province = new NumberPicker(activity) {
            @Override
            public void setValue(int value) {
                super.setValue(value);
                fillCities();
            }
        };
        province.setTag("province");
        String[] names = new String[TABLE.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = TABLE[i][0];
        }
        province.setMaxValue(names.length - 1);
        province.setDisplayedValues(names);
        province.setOnValueChangedListener((p, o, n) -> fillCities());
        fillCities();
    }

    private void fillCities() {
        String[] row = TABLE[province.getValue()];
        city.setDisplayedValues(null);
        city.setValue(0);
        city.setMaxValue(Math.max(row.length - 2, 0));
        city.setDisplayedValues(row.length > 1 ? Arrays.copyOfRange(row, 1, row.length) : new String[]{"暂无"});
    }

    /** The mode: 1 picks a province and its city, any other a province only. */
    public void C(int mode) {
        this.mode = mode;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout row = new LinearLayout(activity);
        row.addView(province, new LinearLayout.LayoutParams(0, -2, 1));
        if (mode == 1) {
            row.addView(city, new LinearLayout.LayoutParams(0, -2, 1));
        }
        new AlertDialog.Builder(activity).setTitle("选择地区").setView(row)
                .setPositiveButton("确定", (d, w) -> {
                    String[] r = TABLE[province.getValue()];
                    listener.onAddressPicked(new ProvinceEntity(r[0]),
                            mode == 1 && r.length > 1 ? new CityEntity(r[city.getValue() + 1]) : null, null);
                })
                .setNegativeButton("取消", null).show();
    }
}
