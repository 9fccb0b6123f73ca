/*
 * Opens FlowerActivity with each "type" extra from 1 to 5 and checks its top bar title, its
 * article count and the first texts shown. An unknown type, 6, gives no title and an empty list. A
 * second test taps an article, starts ArticleDetailActivity from the queued intent, and backs out
 * of both screens.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.erbdf.ndrfy.fdtrt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.FlowerActivity;

@RunWith(AndroidJUnit4.class)
public class ArticlesTest {
    private static Activity open(int type) {
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), FlowerActivity.class);
        // setup runs the activity through create, start and resume, so the list and the title
        // exist when it returns.
        return Robolectric.buildActivity(FlowerActivity.class, i.putExtra("type", type)).setup().get();
    }

    private static List<String> shown(Activity a) {
        TestViews.idle();
        // Runs pending main-thread work first, then lays out the window and collects its texts in
        // order; entry 0 is the first row's title.
        return TestViews.texts(TestViews.layout(a), new ArrayList<>());
    }

    private static CharSequence title(Activity a) {
        return ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTopBar().getTitle();
    }

    private static RecyclerView rv(Activity a) {
        return a.findViewById(R.id.rv);
    }

    @Test
    public void eachTypeShowsItsTitleAndSlice() {
        // Each case holds the title, the item count as a string, the first article's title, and
        // its description or null where only the title is checked.
        String[][] cases = {{"肥料大全", "8", "氮肥", "促进枝叶生长的肥料"}, {"植物常见病", "8", "白粉病", "叶面覆盖一层白色粉末"},
                {"植物介绍", "30", "光合作用", "绿色植物制造养分的过程"}, {"种花技巧", "60", "换盆时机", null},
                {"花草集", "60", "自花授粉", null}};
        for (int type = 1; type <= 5; type++) {
            String[] e = cases[type - 1];
            Activity a = open(type);
            assertEquals(e[0], title(a).toString());
            assertEquals(Integer.parseInt(e[1]), rv(a).getAdapter().getItemCount());
            List<String> shown = shown(a);
            assertEquals(e[2], shown.get(0));
            if (e[3] != null) assertEquals(e[3], shown.get(1));
        }
        Activity other = open(6);
        assertNull(title(other));
        assertEquals(0, rv(other).getAdapter().getItemCount());
    }

    @Test
    public void tapOpensThatArticleAndBackCloses() {
        Activity list = open(4);
        shown(list);
        // Position 1 of type 4 is the second article, and its title and body are expected on the
        // detail screen.
        rv(list).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        // Robolectric records the started intent but does not launch the activity, so the test
        // builds it from that intent.
        Activity detail = Robolectric.buildActivity(ArticleDetailActivity.class, started).setup().get();
        assertEquals(Arrays.asList("配土方法", "常用泥炭土或腐叶土加珍珠岩、颗粒土混合，再拌入少量缓释肥作基肥。"),
                shown(detail));
        detail.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(detail.isFinishing());
        list.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(list.isFinishing());
    }
}
