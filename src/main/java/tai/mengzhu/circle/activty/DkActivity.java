/*
 * Attendance clock screen where one button records today's clock-in or clock-out in a LitePal
 * ClockModel row, judged against the work hours stored in SetTimeModel. initViews loads both rows
 * and wires navigation to the history and settings screens. It also starts a 100 ms timer that
 * shows the current time, then calls refreshState, which reloads both rows and redraws the status
 * icons and texts. The click handler and refreshState share the setTime and clock fields, so each
 * write is followed by refreshState to keep them in step with the database. A RefshEvent makes the
 * screen reload after a short delay.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.content.Intent;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.erbdf.ndrfy.fdtrt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.DateUtils;
import tai.mengzhu.circle.entity.ClockModel;
import tai.mengzhu.circle.entity.RefshEvent;
import tai.mengzhu.circle.entity.SetTimeModel;

public final class DkActivity extends AdActivity {
 /**
  * Drives the live clock label; cancelled in onDestroy so its thread stops with the screen.
  */
 private final Timer timer = new Timer();
 private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
 /**
  * Lazily created id-to-View map used by findViewCached.
  */
 private HashMap viewCache;
 /**
  * First stored work-hours row, or null when none exists yet; reloaded by refreshState.
  */
 private SetTimeModel setTime;
 /**
  * Today's record, matched on the date column; null until the first clock action of the day.
  */
 private ClockModel clock;

 @Override
 protected int getLayoutId() {
  return R.layout.fragment_record;
 }

 @Override
 protected void initViews() {
  ((QMUITopBarLayout) findViewCached(tai.mengzhu.circle.R.id.U)).setTitle("签到打卡");
  ((QMUITopBarLayout) findViewCached(tai.mengzhu.circle.R.id.U)).addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> finish());
  setTime = LitePal.findFirst(SetTimeModel.class);
  clock = LitePal.where("date =?", DateUtils.getTodayDate()).findFirst(ClockModel.class);
  findViewCached(tai.mengzhu.circle.R.id.y).setOnClickListener(v -> startActivity(new Intent(DkActivity.this, MydkActivity.class)));
  findViewCached(tai.mengzhu.circle.R.id.z).setOnClickListener(v -> startActivity(new Intent(DkActivity.this, DksetActivity.class)));

  // Chooses the action by the current time, using 9:00 and 18:00 when no settings row is loaded.
  // Before the start time it clocks in, from the end time to 23:59 it clocks out, and between
  // start and end it asks whether to record a late arrival or early leave. States are 0 none, 1 on
  // time, 2 late or early.
  findViewCached(tai.mengzhu.circle.R.id.w).setOnClickListener(v -> {
    if (!isInTimeRange(0, 0, setTime != null ? setTime.getstartHour() : 9, setTime != null ? setTime
        .getstartMin() : 0)) {
     if (!isInTimeRange(setTime != null ? setTime.getendHour() : 18, setTime != null ? setTime
         .getendMin() : 0, 23, 59)) {
      if (!isInTimeRange(setTime != null ? setTime.getstartHour() : 9, setTime != null ? setTime
          .getstartMin() : 0, setTime != null ? setTime.getendHour() : 18, setTime != null ? setTime
          .getendMin() : 0)) {
       // Nothing is recorded when the current time falls in none of the three ranges.
       return;
      }
      // No record yet today: before noon the press counts as a late clock-in, later as an early
      // clock-out; either is saved only if the user confirms.
      if (clock == null) {
       if (isInTimeRange(setTime != null ? setTime.getstartHour() : 9, setTime != null ? setTime
           .getstartMin() : 0, 11, 59)) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setTitle("提示:迟到打卡,是否打卡?");
        builder.addAction("否", DismissDialogListener.INSTANCE);
        // The confirm action creates today's record with amState 2 and offDate "0", then refreshes
        // so the clock field points at the new row.
        builder.addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
         ClockModel cm = new ClockModel();
         cm.setDate(DateUtils.getTodayDate());
         cm.setOnDate(DateUtils.getCurrentTime());
         cm.setOffDate("0");
         cm.setDatemouth(DateUtils.getCurrentYearMonth());
         cm.setAmState(2);
         cm.setPmState(0);
         cm.save();
         refreshState();
         dialog.dismiss();
        });
        builder.show();

       } else {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setTitle("提示:早退打卡,是否打卡?");
        builder.addAction("否", DismissDialogListener.INSTANCE);
        // Mirrors the late branch, with onDate "0" and pmState 2.
        builder.addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
         ClockModel cm = new ClockModel();
         cm.setDate(DateUtils.getTodayDate());
         cm.setDatemouth(DateUtils.getCurrentYearMonth());
         cm.setOnDate("0");
         cm.setOffDate(DateUtils.getCurrentTime());
         cm.setAmState(0);
         cm.setPmState(2);
         cm.save();
         refreshState();
         dialog.dismiss();
        });
        builder.show();

       }

      } else {
       // A record already exists, so an early clock-out is offered only while pmState is still 0;
       // the update targets that row by id.
       if (clock.getPmState() == 0) {
        //签退
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setTitle("提示:早退打卡,是否打卡?");
        builder.addAction("否", DismissDialogListener.INSTANCE);
        builder.addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
         ContentValues values = new ContentValues();
         values.put("pmState", 2);
         values.put("offDate", DateUtils.getCurrentTime());
         LitePal.update(ClockModel.class, values, clock.getId());
         refreshState();

         dialog.dismiss();
        });
        builder.show();

       } else {
        showTip("打卡已完成");
       }
      }
      // Returns before the shared refreshState below because these branches refresh only inside
      // the dialog's confirm action, after a record is written.
      return;
     } else {
      // A normal clock-out without a morning record stores onDate "0" and amState 0.
      if (clock == null) {
       ClockModel cm = new ClockModel();
       cm.setDate(DateUtils.getTodayDate());
       cm.setDatemouth(DateUtils.getCurrentYearMonth());
       cm.setOnDate("0");
       cm.setOffDate(DateUtils.getCurrentTime());
       cm.setAmState(0);
       cm.setPmState(1);
       cm.save();
      } else {
       // A non-zero pmState means today's clock-out is already stored, so nothing is overwritten.
       if (clock.getPmState() != 0) {
        showTip("打卡已完成");
        return;
       } else {
        ContentValues values = new ContentValues();
        values.put("pmState", 1);
        values.put("offDate", DateUtils.getCurrentTime());
        LitePal.update(ClockModel.class, values, clock.getId());
       }
      }
     }
    } else {
     // Only one clock-in per day: any existing record for today blocks a second one.
     if (clock != null) {
      showTip("已打上班卡");
      return;
     } else {
      //签到
      ClockModel cm = new ClockModel();
      cm.setDate(DateUtils.getTodayDate());
      cm.setDatemouth(DateUtils.getCurrentYearMonth());
      cm.setOnDate(DateUtils.getCurrentTime());
      cm.setOffDate("0");
      cm.setAmState(1);
      cm.setPmState(0);
      cm.save();
     }
    }
    // Reloads setTime and clock and redraws the status after each path here that wrote a record.
    refreshState();
  });

  // TimerTask runs on the Timer's background thread, so the label update is posted to the UI
  // thread; the null check skips the update when the view is not found.
  TimerTask task = new TimerTask() {
   @Override
   public void run() {
    activity.runOnUiThread(() -> {
     if (findViewCached(tai.mengzhu.circle.R.id.V) != null) {
      ((TextView) findViewCached(tai.mengzhu.circle.R.id.V)).setText(TimeUtils.millis2String(System.currentTimeMillis(), timeFormat));
     }
    });
   }
  };
  // No initial delay and a repeat every 100 ms, so the seconds label changes within a tenth of a
  // second of the real tick.
  timer.schedule(task, 0L, 100L);
  refreshState();
 }

 /**
  * Returns the settings row as last loaded; may be null.
  */
 public final SetTimeModel getSetTime() {
  return setTime;
 }

 /**
  * Re-reads both rows from LitePal so the screen reflects writes made here or on the settings
  * screen.
  */
 private void refreshState() {
  setTime = LitePal.findFirst(SetTimeModel.class);
  clock = LitePal.where("date =?", DateUtils.getTodayDate()).findFirst(ClockModel.class);
  if (setTime != null) {
   ((TextView) findViewCached(tai.mengzhu.circle.R.id.d0)).setText("上班：" + setTime.getStartTime());
   ((TextView) findViewCached(tai.mengzhu.circle.R.id.e0)).setText("下班：" + setTime.getEndTime());
  } else {
   // With no settings row, a default 09:30 to 17:30 row is saved; it is loaded and shown on the
   // next refresh.
   SetTimeModel model = new SetTimeModel();
   model.setStartTime("09:30");
   model.setEndTime("17:30");
   model.save();
  }

  if (clock != null) {
   // An amState or pmState of 1 or 2 marks that half of the day as done, showing the selected icon
   // and the stored time with the done label; 0 shows the normal icon.
   if (clock.getAmState() == 1 || clock.getAmState() == 2) {
    ((ImageView) DkActivity.this.findViewCached(tai.mengzhu.circle.R.id.k)).setImageResource(R.mipmap.tab1_dksel);
    ((TextView) DkActivity.this.findViewCached(tai.mengzhu.circle.R.id.a0)).setText(clock.getOnDate() + "已打卡");
   } else {
    ((ImageView) DkActivity.this.findViewCached(tai.mengzhu.circle.R.id.k)).setImageResource(R.mipmap.tab1_dknor);
   }
   if (clock.getPmState() == 1 || clock.getPmState() == 2) {
    ((ImageView) DkActivity.this.findViewCached(tai.mengzhu.circle.R.id.l)).setImageResource(R.mipmap.tab1_dksel);
    ((TextView) DkActivity.this.findViewCached(tai.mengzhu.circle.R.id.b0)).setText(clock.getOffDate() + "已打卡");
   } else {
    ((ImageView) DkActivity.this.findViewCached(tai.mengzhu.circle.R.id.l)).setImageResource(R.mipmap.tab1_dknor);
   }
  } else {
   setTime = LitePal.findFirst(SetTimeModel.class);
    if (isInTimeRange(0, 0, setTime != null ? setTime.getstartHour() : 9, setTime != null ? setTime.getstartHour() : 0)) {

    } else if (isInTimeRange(setTime != null ? setTime.getstartHour() : 9, setTime != null ? setTime.getstartHour() : 0, setTime != null ? setTime.getendHour() : 18, setTime != null ? setTime
        .getendMin() : 0)) {
     isInTimeRange(setTime != null ? setTime.getstartHour() : 9, setTime != null ? setTime.getstartHour() : 0, 11, 59);
    }
  }
 }

 /**
  * Handles RefshEvent on the main thread and runs refreshState 500 ms later, posted through the
  * start-time label.
  */
 @Subscribe(threadMode = ThreadMode.MAIN)
 public final void doEventBusMessage(RefshEvent messageEvent) {
  ((TextView) findViewCached(tai.mengzhu.circle.R.id.d0)).postDelayed(() -> refreshState(), 500);
 }

 /**
  * Tests whether now lies between two clock times of today, both ends inclusive, with seconds and
  * date taken from now. When the start is not before the end, the range is treated as crossing
  * midnight. For example, 22:00 to 06:00 is true at 23:30 through the second check and at 05:00
  * through the first.
  */
 public final boolean isInTimeRange(int startHour, int startMinute, int endHour, int endMinute) {
  long theTime = System.currentTimeMillis();
  //当前日期的long值
  boolean result = false;
  Time timeCurrent = new Time();
  timeCurrent.set(theTime);
  Time timeFrom = new Time();
  timeFrom.set(theTime);
  timeFrom.hour = startHour;
  timeFrom.minute = startMinute;
  Time timeToday = new Time();
  timeToday.set(theTime);
  timeToday.hour = endHour;
  timeToday.minute = endMinute;

  if (timeFrom.before(timeToday)) {//这里计算的是同一天的判断情况
   if (!timeCurrent.before(timeFrom) && !timeCurrent.after(timeToday)) {
    result = true;
   }
  } else {//这里计算的是到第二天的判断情况
   // Moves the start back one day so the first check covers the part of the range after midnight.
   timeFrom.set(timeFrom.toMillis(true) - 24 * 60 * 60 * 1000);
   if (!timeCurrent.before(timeFrom) && !timeCurrent.after(timeToday)) {
    result = true;
   }
   Time timeFrom2 = new Time();
   // Restores today's start; any time from it to midnight is the part of the range before
   // midnight.
   timeFrom2.set(timeFrom.toMillis(true) + 24 * 60 * 60 * 1000);
   if (!timeCurrent.before(timeFrom2)) {
    result = true;
   }
  }
  return result;
 }

 @Override
 protected void onDestroy() {
  super.onDestroy();
  // Stops the repeating clock task, whose UI-thread posts would otherwise continue after the
  // screen is gone.
  timer.cancel();
 }

 /**
  * Looks each id up once and reuses the View; a null result is stored, but since get then returns
  * null, it is looked up again on the next call.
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
