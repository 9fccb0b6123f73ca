/*
 * Static view helpers shared by the Robolectric tests: a depth-first text search, a collector of
 * visible texts, a fixed 1080 x 2400 layout pass, a main-looper idle, and a click on a labelled
 * view in the latest dialog. The text search and collector walk children in index order.
 * clickInDialog idles before and after the click, so a dialog opened by the previous action is
 * showing and the click's posted work has run.
 */
package tai.mengzhu.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Finds views by their text and clicks through dialogs, as a user would. */
public final class TestViews {
    private TestViews() {
    }

    public static View findByText(View v, String text) {
        // The whole text must equal the argument, and visibility is not checked, so hidden views
        // can match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // Pre-order search: the first match in child order wins, and null means none was found.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findByText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every non-empty text shown under v, in layout order. */
    public static List<String> texts(View v, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    texts(((ViewGroup) v).getChildAt(i), out);
                }
            }
        }
        return out;
    }

    /** Lays the screen out as a 1080 x 2400 phone would and returns its root. */
    public static View layout(Activity a) {
        // Measuring and laying out the decor view gives every child a real size, which
        // RecyclerView needs before it binds rows.
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return root;
    }

    public static void idle() {
        // Runs every task already queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view showing text in the latest dialog. */
    public static Dialog clickInDialog(String text) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The button is searched only in the latest dialog, not in the activity behind it.
        View button = findByText(dialog.getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog");
        }
        // The dialog is returned so callers can check whether it is still showing.
        button.performClick();
        idle();
        return dialog;
    }
}
