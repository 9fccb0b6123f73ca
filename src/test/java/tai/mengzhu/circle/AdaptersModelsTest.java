/*
 * Checks in Robolectric that the list adapters bind their rows, that two Parcelable models come
 * back whole from a write-then-read round trip, that two LitePal models with extra fields save and
 * load, and that quiz answer keys point at a right and unique option. Adapter checks hand each
 * adapter to a RecyclerView laid out at a fixed size, so that row views exist and can be read by
 * index. Parcel checks write a model, rewind the Parcel and read it back through the model's
 * CREATOR.
 */
package tai.mengzhu.circle;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.*;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.*;
import androidx.test.ext.junit.runners.AndroidJUnit4;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.erbdf.ndrfy.fdtrt.R;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import tai.mengzhu.circle.adapter.*;
import tai.mengzhu.circle.entity.*;

/** The remaining adapters and models (issue 14). */
@RunWith(AndroidJUnit4.class)
public class AdaptersModelsTest {

    /**
     * Measures and lays out at exactly 1080 by 4000 pixels, so the layout manager creates child
     * views for the rows that fit. Calling it again after the adapter's data changes rebinds the
     * rows that are shown.
     */
    private static RecyclerView lay(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /**
     * Wraps the adapter in a vertical list inside activity a and lays it out at once, so
     * getChildAt(n) is the view of row n.
     */
    private static RecyclerView show(Activity a, BaseQuickAdapter<?, ?> adapter) {
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(adapter);
        return lay(rv);
    }

    /**
     * Returns the resource id that the row's background drawable was created from, which the
     * Robolectric shadow records.
     */
    private static int bg(RecyclerView rv, int row) {
        return shadowOf(rv.getChildAt(row).getBackground()).getCreatedFromResId();
    }

    @Test
    public void adaptersBindTheirRows() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        BianQianModel note = new BianQianModel();
        note.title = "肥";
        note.content = "花市";
        BjAdapter bj = new BjAdapter();
        bj.setList(asList(note));
        assertEquals(asList("肥", "花市"), TestViews.texts(show(a, bj), new ArrayList<>()));

        BzAdapter bz = new BzAdapter();
        bz.setList(asList("/no/a.jpg", "/no/b.jpg"));
        RecyclerView rv = show(a, bz);
        // The image paths do not exist, so the first row is expected to show the launcher icon
        // resource.
        assertEquals(R.mipmap.ic_launcher, shadowOf(((ImageView) rv.getChildAt(0)).getDrawable()).getCreatedFromResId());

        NeiRongAdapter nr = new NeiRongAdapter();
        nr.setList(ArticleModel.getData2());
        ArticleModel first = ArticleModel.getData2().get(0);
        assertEquals(asList(first.title, first.des), TestViews.texts(show(a, nr).getChildAt(0), new ArrayList<>()));

        FilterAdapter fa = new FilterAdapter();
        rv = show(a, fa);
        // No setList call is made on the filter adapter, yet seven rows are expected.
        assertEquals(7, rv.getChildCount());
        assertNotNull(TestViews.findByText(rv.getChildAt(0), "原图"));
        // At first row 0 is checked and has the bg1 background, and row 1 has the plain one.
        assertEquals(asList(R.mipmap.ic_filter_item_bg1, R.mipmap.ic_filter_item_bg), asList(bg(rv, 0), bg(rv, 1)));
        // updateCheck returns true when the checked row changes and false when the row already
        // checked is chosen again.
        assertTrue(fa.updateCheck(1));
        assertFalse(fa.updateCheck(1));
        // Lays out again so the rows are rebound with the new check, which swaps the two
        // backgrounds.
        lay(rv);
        assertEquals(asList(R.mipmap.ic_filter_item_bg, R.mipmap.ic_filter_item_bg1), asList(bg(rv, 0), bg(rv, 1)));
    }

    /**
     * Writes p with no flags and rewinds the data position to 0; without the rewind,
     * createFromParcel would start reading after the written bytes.
     */
    private static Parcel parcel(Parcelable p) {
        Parcel out = Parcel.obtain();
        p.writeToParcel(out, 0);
        out.setDataPosition(0);
        return out;
    }

    @Test
    public void parcelablesComeBackWhole() {
        Parcel p = parcel(new GifPicModel("/sdcard/a.gif", 42L));
        GifPicModel gif = GifPicModel.CREATOR.createFromParcel(p);
        assertEquals("/sdcard/a.gif", gif.getPath());
        // Marshalling the read-back model gives the same bytes as the first write, so every
        // written field survives, the trailing flag as well.
        assertArrayEquals(p.marshall(), parcel(gif).marshall()); // the flag too
        // A null path is read back as an empty string, not as null.
        assertEquals("", GifPicModel.CREATOR.createFromParcel(parcel(new GifPicModel(null, 1L))).getPath());

        IdPhotoModel id = new IdPhotoModel();
        id.setId(7);
        id.setTitle("一寸");
        id.setElectronicWidth(295);
        id.setElectronicHeight(413);
        id.setPrintingWidth(25);
        id.setPrintingHeight(35);
        id.setType(2);
        id = IdPhotoModel.CREATOR.createFromParcel(parcel(id));
        // The id is compared with 7L, so it comes back as a long while the sizes come back as
        // ints.
        assertEquals(asList(7L, "一寸", 295, 413, 25, 35, 2), asList(id.getId(), id.getTitle(), id.getElectronicWidth(),
                id.getElectronicHeight(), id.getPrintingWidth(), id.getPrintingHeight(), id.getType()));
    }

    @Test
    public void modelsWithUnsupportedFieldsSaveAndLoad() {
        SetTimeModel time = new SetTimeModel();
        time.setStartTime("09:05");
        time.setEndTime("18:30");
        assertTrue(time.save());
        // The "09:05" and "18:30" strings come back split into the int fields 9, 5, 18 and 30.
        SetTimeModel t = LitePal.findFirst(SetTimeModel.class);
        assertEquals(asList(time.getId(), 9, 5, 18, 30),
                asList(t.getId(), t.getstartHour(), t.getstartMin(), t.getendHour(), t.getendMin()));

        // A ClockTime whose list field holds the ClockTime itself still saves, and its hour,
        // minute and selection flag load back.
        ClockTime clock = new ClockTime("07", "45", true);
        clock.setClockTimeList(asList(clock));
        assertTrue(clock.save());
        ClockTime c = LitePal.findFirst(ClockTime.class);
        assertEquals(asList(clock.getId(), "07", "45", true), asList(c.getId(), c.getHour(), c.getMin(), c.isSelect()));
    }

    /** The quiz keys name an option that is right, and no two options of a question are alike. */
    @Test
    public void quizKeysNameTheRightOption() {
        List<String> right = new ArrayList<>();
        for (QueEntity q : asList(QueEntity.getData().get(19), QueEntity.getData3().get(4),
                QueEntity.getData4().get(4), QueEntity.getData6().get(5))) {
            List<String> options = asList(q.An1, q.An2, q.An3, q.An4);
            assertEquals(4, new HashSet<>(options).size());
            // Maps the answer letter to its option through its index in "ABCD", so "C" picks An3;
            // a letter outside A to D gives index -1, and get then throws.
            right.add(options.get("ABCD".indexOf(q.getAnswerTrue())));
        }
        assertEquals(asList("大豆", "蛔虫", "红细胞", "RNA病毒"), right);
    }
}
