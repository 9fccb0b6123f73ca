/*
 * Drives the plant screens of the app in Robolectric, clicking views as a user would and checking
 * both what is shown and what LitePal stored. PlantActivity adds, lists and deletes PlantModel
 * rows; TaskActivity and TaskActivity1 save JsModel and SfModel records for a plant and time
 * picked on screen; XqActivity lists one plant's records. Many tests seed the database through
 * save() calls, start a screen, then read the layout back with shown(), which lays the window out
 * before it reads, so list rows are bound. Dialogs are driven through the latest shown dialog, so
 * each helper must idle the looper before it looks.
 */
package tai.mengzhu.circle;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.TestViews.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.erbdf.ndrfy.fdtrt.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.*;
import tai.mengzhu.circle.entity.*;
import tai.mengzhu.circle.view.PickerView;

/** Issues 7 and 8: the plant library and recording watering and fertilising. */
@RunWith(AndroidJUnit4.class)
public class PlantTest {
    /**
     * setup() runs the activity through create, start and resume; the idle then runs work those
     * steps posted, so the first read sees loaded data.
     */
    private <T extends Activity> T start(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    /**
     * Without the layout pass the lists would have no rows bound yet, and the collected texts
     * would miss them.
     */
    private static List<String> shown(Activity a, int id) {
        TestViews.layout(a);
        return texts(a.findViewById(id), new ArrayList<>());
    }

    /**
     * Depth-first search that returns the first EditText at or below v, or null when the subtree
     * has none.
     */
    private static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = edit(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /**
     * Adds a plant through the add dialog. When a photo is given, the picker intent is answered
     * with that file's Uri. The assertions require the dialog to close on save and the success
     * toast to appear.
     */
    private static void add(Activity a, String title, File photo) {
        a.findViewById(R.id.add_btn).performClick();
        idle();
        edit(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText(title);
        if (photo != null) {
            clickInDialog("照片");
            ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, r.intent.getAction());
            shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        assertFalse(clickInDialog("保存").isShowing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    /** The row of the list showing text. */
    private static View item(Activity a, int list, String text) {
        // The layout pass binds the rows before the search; if the text is absent, findByText
        // returns null and the parent walk below fails.
        shown(a, list);
        View v = findByText(a.findViewById(list), text);
        while (v.getParent() != a.findViewById(list)) v = (View) v.getParent();
        return v;
    }

    /**
     * Idling afterwards lets any screen start or list refresh posted by the click finish before
     * the caller checks.
     */
    private static void click(Activity a, int list, String text) {
        item(a, list, text).performClick();
        idle();
    }

    /**
     * A long press must open a confirmation dialog holding "确定要删除吗？", and confirming must show the
     * "删除成功" toast.
     */
    private static void delete(Activity a, int list, String text) {
        item(a, list, text).performLongClick();
        idle();
        assertNotNull(findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定要删除吗？"));
        clickInDialog("删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The top bar's back item must finish the activity.
     */
    private static void back(Activity a) {
        a.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Stores a plant straight through LitePal; the screens started afterwards load it from the
     * database.
     */
    private static void plant(String title) {
        PlantModel p = new PlantModel();
        p.title = title;
        p.save();
    }

    /** Checks the library grid, then opens XqActivity by tapping the plant there. */
    private XqActivity open(String title, String... grid) {
        // The grid texts come in threes per plant: name, watering state, fertilising state.
        PlantActivity pa = start(PlantActivity.class, null);
        assertEquals(Arrays.asList(grid), shown(pa, R.id.rv2));
        click(pa, R.id.rv2, title);
        // The intent PlantActivity tried to start is replayed here, so XqActivity gets exactly the
        // extras the tap produced.
        return start(XqActivity.class, shadowOf(pa).getNextStartedActivity());
    }

    /**
     * Two plants are added under the default tab, then the "蔬菜" tab is selected (its text turns
     * white) and two more are added there, one with a photo. The grid lists the newest plant
     * first, and only the current tab's plants are shown. The vegetable tab's plant is stored with
     * pos 2. The counts read 2 flowers, 0 plants, 2 vegetables and 4 in total.
     */
    @Test
    public void addsPlantsInTwoCategoriesAndShowsGridAndCounts() throws Exception {
        PlantActivity a = start(PlantActivity.class, null);
        add(a, "绿萝", null);
        add(a, "月季", null);
        click(a, R.id.rv1, "蔬菜");
        TextView tab = (TextView) findByText(a.findViewById(R.id.rv1), "蔬菜");
        assertEquals(Color.WHITE, tab.getCurrentTextColor());
        // A blank 8 x 8 PNG in the cache dir serves as the picked photo.
        File photo = new File(a.getCacheDir(), "tomato.png");
        try (FileOutputStream os = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        add(a, "番茄", photo);
        add(a, "黄瓜", null);
        assertEquals(Arrays.asList("黄瓜", "未浇水", "未施肥", "番茄", "未浇水", "未施肥"), shown(a, R.id.rv2));
        PlantModel saved = LitePal.where("title = ?", "番茄").findFirst(PlantModel.class);
        assertEquals(2, saved.pos);
        assertEquals(photo.getPath(), saved.path);
        assertNull(LitePal.where("title = ?", "黄瓜").findFirst(PlantModel.class).path);
        ImageView own = item(a, R.id.rv2, "番茄").findViewById(R.id.img);
        // The photo loads off the main thread, so this polls up to 100 times at 50 ms (about 5 s),
        // laying the list out again each round until the image is no longer the launcher icon.
        for (int i = 0; i < 100 && shadowOf(own.getDrawable()).getCreatedFromResId() == R.mipmap.ic_launcher; i++) {
            Thread.sleep(50);
            shown(a, R.id.rv2);
        }
        assertNotEquals(R.mipmap.ic_launcher, shadowOf(own.getDrawable()).getCreatedFromResId());
        // A plant with no path keeps the launcher icon as its image.
        ImageView none = item(a, R.id.rv2, "黄瓜").findViewById(R.id.img);
        assertEquals(R.mipmap.ic_launcher, shadowOf(none.getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList("2", "0", "2", "4"), Arrays.asList(text(a, R.id.flowers_count),
                text(a, R.id.plants_count), text(a, R.id.vegetables_count), text(a, R.id.tv_count)));
        click(a, R.id.rv1, "花卉");
        assertEquals(Arrays.asList("月季", "未浇水", "未施肥", "绿萝", "未浇水", "未施肥"), shown(a, R.id.rv2));
    }

    /**
     * Reads the current text of a TextView by id.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The chosen plant's name on a task screen (the strip's rows hold ids named title too). */
    private static String title(Activity a) {
        // Takes the fourth child (index 3) of the start button's parent, because a plain id search
        // could hit a strip row instead.
        return ((TextView) ((ViewGroup) a.findViewById(R.id.js_btn).getParent()).getChildAt(3)).getText().toString();
    }

    /**
     * Saving with empty text keeps the dialog open and shows a toast; cancel then closes it, and
     * nothing is stored.
     */
    @Test
    public void emptyTextIsRefusedAndCancelCloses() {
        PlantActivity a = start(PlantActivity.class, null);
        a.findViewById(R.id.add_btn).performClick();
        assertTrue(clickInDialog("保存").isShowing());
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(clickInDialog("取消").isShowing());
        assertTrue(LitePal.findAll(PlantModel.class).isEmpty());
        assertEquals("0", text(a, R.id.tv_count));
        back(a);
    }

    /**
     * Deleting one of two plants leaves only the other in the grid, the count and the database.
     */
    @Test
    public void longPressDeletesPlant() {
        plant("绿萝");
        plant("月季");
        PlantActivity a = start(PlantActivity.class, null);
        delete(a, R.id.rv2, "绿萝");
        assertEquals(Arrays.asList("月季", "未浇水", "未施肥"), shown(a, R.id.rv2));
        assertEquals("1", text(a, R.id.tv_count));
        assertEquals("月季", LitePal.findAll(PlantModel.class).get(0).title);
    }

    /**
     * 月季 gets two watering records and one fertilising record; 绿萝 gets one watering record. The
     * grid therefore shows 月季 as watered and fertilised, and 绿萝 as watered only.
     */
    @Test
    public void detailListsRecordsNewestFirstAndDeletesByLongPress() {
        plant("绿萝");
        plant("月季");
        for (String[] r : new String[][]{{"月季", "2024-05-01"}, {"绿萝", "2024-05-02"}, {"月季", "2024-05-03"}}) {
            JsModel j = new JsModel();
            j.title = r[0];
            j.date = r[1];
            // The watering records carry only hour 7, so their minute stays 0 and they show as
            // "07:00".
            j.js = 1;
            j.hour = 7;
            j.save();
        }
        SfModel s = new SfModel();
        s.title = "月季";
        s.date = "2024-05-04";
        // The hour is left at 0, so this record shows as "00:05".
        s.minute = 5;
        s.sf = 1;
        s.save();
        XqActivity x = open("月季", "月季", "已浇水", "已施肥", "绿萝", "已浇水", "未施肥");
        // Only 月季's watering records appear, the later-dated one first.
        assertEquals(Arrays.asList("月季", "2024-05-03", "07:00", "月季", "2024-05-01", "07:00"), shown(x, R.id.rv1));
        assertEquals(Arrays.asList("月季", "2024-05-04", "00:05"), shown(x, R.id.rv2));
        delete(x, R.id.rv1, "2024-05-03");
        // One of the three watering rows is gone from the database; 绿萝's record is untouched.
        assertEquals(Arrays.asList("月季", "2024-05-01", "07:00"), shown(x, R.id.rv1));
        assertEquals(2, LitePal.findAll(JsModel.class).size());
        delete(x, R.id.rv2, "2024-05-04");
        // Once the only fertilising record is removed, the list shows its "暂无数据" placeholder.
        assertEquals(Arrays.asList("暂无数据"), shown(x, R.id.rv2));
        back(x);
    }

    /** Drags the wheel up by rows of height/5 px: up moves forward, down back. */
    private static void drag(PickerView p, int rows) {
        // Events land at height, height - d and height - 2d, where d = rows * height / 5; the
        // decrement after the up event goes unused. For example, with height 500 and rows -4, the
        // y values are 500, 900 and 1300. All events use down and event time 0 and x 0.
        float y = p.getHeight();
        for (int action : new int[]{ACTION_DOWN, ACTION_MOVE, ACTION_UP}) {
            p.dispatchTouchEvent(obtain(0, 0, action, 0, y, 0));
            y -= rows * p.getHeight() / 5f;
        }
    }

    /** With no plants the button does nothing; with two, the second is chosen, the time set and recorded. */
    private Activity record(Class<? extends Activity> c, int hour, int minute) {
        // Before any plant exists, pressing the button must leave its text at "开始".
        Activity none = start(c, null);
        none.findViewById(R.id.js_btn).performClick();
        idle();
        assertEquals("开始", text(none, R.id.js_btn));
        plant("绿萝");
        plant("月季");
        Activity a = start(c, null);
        // The first plant in the strip is chosen by default.
        assertEquals("绿萝", title(a));
        click(a, R.id.rv, "月季");
        shown(a, R.id.rv);
        // The chosen tile's text turns white, and the other's stays black.
        assertEquals(Color.WHITE, ((TextView) findByText(a.findViewById(R.id.rv), "月季")).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) findByText(a.findViewById(R.id.rv), "绿萝")).getCurrentTextColor());
        for (String name : new String[]{"月季", "绿萝"}) {
            // Each tile's bg view must fill its tile exactly.
            View tile = item(a, R.id.rv, name), bg = tile.findViewById(R.id.bg);
            assertEquals(Arrays.asList(tile.getWidth(), tile.getHeight()), Arrays.asList(bg.getWidth(), bg.getHeight()));
        }
        drag(a.findViewById(R.id.hour_pv), hour);
        drag(a.findViewById(R.id.minute_pv), minute);
        a.findViewById(R.id.js_btn).performClick();
        idle();
        return a;
    }

    /**
     * Formatted once when the class loads, with the default time zone; it must match the date the
     * screens stamp on records.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * Also checks that one press stores exactly one record, and that moving the hour afterwards
     * returns the button to "开始浇水".
     */
    @Test
    public void wateringRecordsTheChosenPlantAndTime() {
        Activity a = record(TaskActivity.class, -4, -25); // 12 -> 08, 30 -> 05
        assertEquals("月季", title(a));
        assertEquals("已浇水", text(a, R.id.js_btn));
        assertEquals("浇水成功", ShadowToast.getTextOfLatestToast());
        JsModel j = LitePal.findFirst(JsModel.class);
        // js is 1 for a watering record, and date holds the day it was saved.
        assertEquals(Arrays.asList("月季", 8, 5, 1, TODAY), Arrays.asList(j.title, j.hour, j.minute, j.js, j.date));
        assertEquals(1, LitePal.findAll(JsModel.class).size());
        drag(a.findViewById(R.id.hour_pv), 1); // 08 -> 09
        assertEquals("开始浇水", text(a, R.id.js_btn));
        XqActivity x = open("月季", "月季", "已浇水", "未施肥", "绿萝", "未浇水", "未施肥");
        assertEquals(Arrays.asList("月季", TODAY, "08:05"), shown(x, R.id.rv1));
    }

    @Test
    public void fertilisingRecordsTheChosenPlantAndTime() {
        // Zero rows still sends the three events, all at one y, so the hour stays at 12.
        Activity a = record(TaskActivity1.class, 0, 15); // 30 -> 45
        assertEquals("月季", title(a));
        assertEquals("已施肥", text(a, R.id.js_btn));
        assertEquals("施肥成功", ShadowToast.getTextOfLatestToast());
        SfModel s = LitePal.findFirst(SfModel.class);
        assertEquals(Arrays.asList("月季", 12, 45, 1, TODAY), Arrays.asList(s.title, s.hour, s.minute, s.sf, s.date));
        XqActivity x = open("月季", "月季", "未浇水", "已施肥", "绿萝", "未浇水", "未施肥");
        assertEquals(Arrays.asList("月季", TODAY, "12:45"), shown(x, R.id.rv2));
        // A fertilising record does not appear in the watering list.
        assertEquals(Arrays.asList("暂无数据"), shown(x, R.id.rv1));
    }
}
