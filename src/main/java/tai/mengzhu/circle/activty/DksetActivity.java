/*
 * Work-hours settings screen where two labels show the stored start and end times, and tapping
 * either opens a b_2. Its callback writes the chosen hour and minute to the label and into a
 * shared ContentValues. The save button applies those pending values to the SetTimeModel row and
 * posts a RefshEvent so the clock screen reloads.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.view.View;
import android.widget.TextView;

import b.a.a.b.b_2;

import com.erbdf.ndrfy.fdtrt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.RefshEvent;
import tai.mengzhu.circle.entity.SetTimeModel;

/**
 * 打卡设置
 */
@SuppressLint("SetTextI18n")
public final class DksetActivity extends AdActivity {
 /**
  * Holds only the fields changed since the screen opened, so saving leaves untouched times as
  * stored; picking again replaces the earlier value.
  */
 private final ContentValues values = new ContentValues();
 private HashMap viewCache;
 private SetTimeModel setTime;
 private b_2 timePicker;

 @Override
 protected int getLayoutId() {
  return R.layout.activity_dkset;
 }

 @Override
 protected void initViews() {
  ((QMUITopBarLayout) findViewCached(tai.mengzhu.circle.R.id.T)).setTitle("打卡设置");
  ((QMUITopBarLayout) findViewCached(tai.mengzhu.circle.R.id.T)).addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> finish());
  setTime = LitePal.findFirst(SetTimeModel.class);
  if (setTime != null) {
   ((TextView) findViewCached(tai.mengzhu.circle.R.id.n)).setText(setTime.getStartTime());
   ((TextView) findViewCached(tai.mengzhu.circle.R.id.o)).setText(setTime.getEndTime());
  }
  findViewCached(tai.mengzhu.circle.R.id.n).setOnClickListener(v -> {
   timePicker = new b_2(activity);
   timePicker.b0(setTime != null ? setTime.getstartHour() : 0, setTime != null ? setTime
       .getstartMin() : 0);
   timePicker.a0((hour, min) -> {
    ((TextView) findViewCached(tai.mengzhu.circle.R.id.n)).setText(hour + ":" + min);
    // Stored unpadded, e.g. hour 9 and min 5 give "9:5".
    values.put("startTime", hour + ":" + min);
   });
   timePicker.j();
  });
  findViewCached(tai.mengzhu.circle.R.id.o).setOnClickListener(v -> {
   timePicker = new b_2(activity);
   timePicker.b0(setTime != null ? setTime.getendHour() : 0, setTime != null ? setTime.getendMin()
       : 0);
   timePicker.a0((hour, min) -> {
    ((TextView) findViewCached(tai.mengzhu.circle.R.id.o)).setText(hour + ":" + min);
    values.put("endTime", hour + ":" + min);
   });
   timePicker.j();

  });
  findViewCached(tai.mengzhu.circle.R.id.y).setOnClickListener(v -> {
   // Updates the loaded row by id, or the row with id 1 when none was loaded, then notifies
   // subscribers.
   LitePal.update(SetTimeModel.class, values, setTime != null ? setTime.getId() : 1L);
   EventBus.getDefault().post(new RefshEvent());
  });
 }

 @Override
 protected void onDestroy() {
  super.onDestroy();
 }

 /**
  * Same id-to-View cache as the clock screen: each id is looked up once and reused.
  */
 public View findViewCached(int id) {
  if (viewCache == null) {
   viewCache = new HashMap();
  }
  View view = (View) viewCache.get(id);
  if (view == null) {
   view = findViewById(id);
   viewCache.put(id, view);
  }
  return view;
 }
}
