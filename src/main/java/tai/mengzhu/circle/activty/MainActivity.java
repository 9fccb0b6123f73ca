/*
 * Builds the home menu: NAMES fills a HomeAdapter1 list, and a tap is mapped to a screen by its
 * row position. The first SCREENS.length rows open their class directly. Every later row opens
 * FlowerActivity with a type number counted from 1.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.erbdf.ndrfy.fdtrt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter1;

/**
 * The start: one row a screen, a tap opens it.
 */
public class MainActivity extends AdActivity {
    /**
     * The order here must line up with SCREENS row by row. Adding a class to SCREENS without
     * adding a name shifts every later row onto a different FlowerActivity type.
     */
    private static final String[] NAMES = {"签到打卡", "记账本", "我的种植库", "浇水任务", "施肥任务", "天气", "相机",
            "肥料大全", "植物常见病", "植物介绍", "种花技巧", "花草集"};
    /** The screens of the first rows; the rest are FlowerActivity types 1 to 5. */
    private static final Class<?>[] SCREENS = {DkActivity.class, JzActivity.class, PlantActivity.class,
            TaskActivity.class, TaskActivity1.class, SswdActivity.class, CameraActivity1.class};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewById(R.id.topbar)).setTitle("植物打卡");
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        HomeAdapter1 adapter = new HomeAdapter1();
        rv.setAdapter(adapter);
        adapter.setList(Arrays.asList(NAMES));
        // A menu, not tabs: no row is highlighted.
        adapter.setSelectedPosition(-1);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Traced with 12 names and 7 screens: position 2 opens PlantActivity. Position 7
            // ("肥料大全") gives 7 - 7 + 1 = 1, and position 11 ("花草集") gives 5.
            if (position < SCREENS.length) {
                startActivity(new Intent(this, SCREENS[position]));
            } else {
                FlowerActivity.start(this, position - SCREENS.length + 1);
            }
        });
    }
}
