/*
 * Drives CameraActivity1 in Robolectric with native graphics, so bitmaps have real pixels. A shot
 * hands the saved photo's path to PsFilterActivity and finishes the camera. A chosen filter is
 * stored in shared preferences and preselected on the next start, or by a filterType extra.
 * Without camera permission an empty view asks for it. The countdown delays the shot, and an album
 * pick forwards the picked path. Most tests start through start and layout and then read the
 * photo's centre pixel, telling the plain bluish frame from a grey, filtered one.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.test.ext.junit.runners.AndroidJUnit4;
import com.erbdf.ndrfy.fdtrt.R;
import com.zero.magicshow.core.filter.utils.MagicFilterType;
import com.zero.magicshow.core.widget.MagicCameraView2;
import java.nio.file.*;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import tai.mengzhu.circle.activty.*;

/** The camera with filters (issue 12). */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {

    /**
     * When granted is true, the permission is given to the application before the activity is
     * created, so its startup already sees it. The optional intent is the first vararg, and null
     * when none is passed.
     */
    private static Activity start(boolean granted, Intent... intent) {
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return layout(Robolectric.buildActivity(CameraActivity1.class, intent.length > 0 ? intent[0] : null).setup().get());
    }

    /** Lays out on 1080 x 2400, runs what is due in 400 ms. */
    private static Activity layout(Activity a) {
        View root = TestViews.layout(a);
        // Advances the main looper's clock by 400 ms so that delayed tasks, such as the 300 ms
        // filter preselection, run before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // A second layout at the fixed size gives a size to views added by those delayed tasks.
        root.layout(0, 0, 1080, 2400);
        return a;
    }

    /** Shutter: PsFilterActivity gets the photo, the camera closes; returns its centre pixel. */
    private static int shoot(Activity camera) throws Exception {
        assertTrue(preview(camera) instanceof MagicCameraView2);
        camera.findViewById(R.id.qib_take_photo).performClick();
        TestViews.idle();
        Intent next = shadowOf(camera).peekNextStartedActivity();
        assertEquals(PsFilterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(camera.isFinishing());
        // Reads the JPEG from the path extra; a decoded width above 1 shows that a real frame was
        // written.
        byte[] jpeg = Files.readAllBytes(Paths.get(next.getStringExtra("path")));
        Bitmap photo = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertTrue(photo.getWidth() > 1);
        return photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2);
    }

    /** Taps 去授权 on the empty view and grants the camera it asks for; returns the request. */
    private static ShadowActivity.PermissionsRequest grantWhenAsked(Activity a) {
        TestViews.findByText(a.getWindow().getDecorView(), "去授权").performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Grants by hand with result code 0, PERMISSION_GRANTED, because Robolectric records the
        // request but does not answer it.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        return asked;
    }

    private static View preview(Activity a) {
        // The preview is the first child of the camera frame, and it is null while the permission
        // is missing.
        return ((ViewGroup) a.findViewById(R.id.fl_camera)).getChildAt(0);
    }

    private static View row(Activity a, String filter) {
        // Finds the filter's label in the filter list and returns its parent, the row that takes
        // the click.
        return (View) TestViews.findByText(a.findViewById(R.id.recycler_camera_filter), filter).getParent();
    }

    @Test
    public void shutterSavesPhotoAndPsFilterShowsIt() throws Exception {
        Activity camera = start(true);
        int c = shoot(camera);
        // With no filter the frame is bluish: blue exceeds red by more than 40.
        assertTrue(Color.blue(c) - Color.red(c) > 40); // the plain bluish frame
        Activity ps = Robolectric.buildActivity(PsFilterActivity.class, shadowOf(camera).getNextStartedActivity()).setup().get();
        ImageView shown = ps.findViewById(R.id.iv_photo);
        // Tries up to 100 times at 50 ms, about five seconds, for the photo to load off the main
        // thread; each round also runs main-looper work that is due.
        for (int i = 0; i < 100 && shown.getDrawable() == null; i++) {
            layout(ps);
            Thread.sleep(50);
        }
        assertTrue(shown.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void chosenFilterIsSavedAndPreselectedNextStart() throws Exception {
        Activity first = start(true);
        first.findViewById(R.id.qib_filter).performClick();
        row(layout(first), "黑白").performClick();
        // Choosing 黑白 stores 2 under camera_filter in the sp_camear preferences; the default of -1
        // tells a missing key apart.
        assertEquals(2, first.getSharedPreferences("sp_camear", 0).getInt("camera_filter", -1));

        Activity next = start(true);
        next.findViewById(R.id.qib_filter).performClick();
        layout(next);
        // On the next start the stored filter's check is visible, another filter's check is
        // invisible, and the original filter's check is gone.
        assertEquals(View.VISIBLE, row(next, "黑白").findViewById(R.id.iv_item2).getVisibility());
        assertEquals(View.INVISIBLE, row(next, "暖色").findViewById(R.id.iv_item2).getVisibility());
        assertEquals(View.GONE, next.findViewById(R.id.qiv2_filter_original_check).getVisibility());
        int c = shoot(next);
        // Under the grey filter blue and red differ by less than 8.
        assertTrue(Math.abs(Color.blue(c) - Color.red(c)) < 8); // grey
    }

    @Test
    public void withoutPermissionEmptyViewAsksForIt() {
        Activity a = start(false);
        View root = a.getWindow().getDecorView();
        assertNotNull(TestViews.findByText(root, "未未授予相机权限及储存权限，无法使用"));
        assertNull(preview(a));
        ShadowActivity.PermissionsRequest asked = grantWhenAsked(a);
        // Only the camera permission is requested.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        layout(a);
        assertEquals(View.GONE, a.findViewById(R.id.empty_view).getVisibility());
        assertTrue(preview(a) instanceof MagicCameraView2);
    }

    @Test
    public void countdownTogglesAndDelaysTheShot() {
        Activity a = start(true);
        TextView label = a.findViewById(R.id.countdown_view);
        View toggle = a.findViewById(R.id.qib_count_down), shutter = a.findViewById(R.id.qib_take_photo);
        // The toggle turns the countdown on, showing "3", and a second tap turns it off, leaving
        // the label empty.
        toggle.performClick();
        assertEquals("3", label.getText().toString());
        toggle.performClick();
        assertEquals("", label.getText().toString());
        toggle.performClick();
        shutter.performClick();
        // After 2.5 s of the 3 s countdown the label reads "1", nothing has started yet, and the
        // shutter is disabled so a second tap cannot start another shot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("1", label.getText().toString());
        assertNull(shadowOf(a).peekNextStartedActivity());
        assertFalse(shutter.isClickable());
        // One more second fires the shot; afterwards the label is back at "3" and the shutter is
        // clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(shadowOf(a).peekNextStartedActivity());
        assertEquals("3", label.getText().toString());
        assertTrue(shutter.isClickable() && a.isFinishing());
    }

    @Test
    public void filterTypeExtraPreselectsThatFilter() throws Exception {
        // Camera allowed only after the 300 ms preselection: the preview still takes that filter.
        Activity late = start(false, new Intent().putExtra("filterType", MagicFilterType.GRAY));
        // The grant arrives only after the preselection has run, and the shot must still come out
        // grey.
        grantWhenAsked(late);
        int grey = shoot(layout(late));
        assertTrue(Math.abs(Color.blue(grey) - Color.red(grey)) < 8);

        Activity a = start(true, new Intent().putExtra("filterType", MagicFilterType.GRAY));
        a.findViewById(R.id.qib_filter).performClick();
        layout(a);
        assertEquals(View.VISIBLE, row(a, "黑白").findViewById(R.id.iv_item2).getVisibility());
        int c = shoot(a);
        assertTrue(Math.abs(Color.blue(c) - Color.red(c)) < 8);
    }

    @Test
    public void albumPickOpensPsFilterWithItsPath() {
        Activity a = start(true);
        a.findViewById(R.id.qib_album).performClick();
        Intent ask = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ask.getAction());
        // Returns a file URI as the GET_CONTENT result; its path "/p.jpg" is forwarded as the path
        // extra even though no such file exists.
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///p.jpg")));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PsFilterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/p.jpg", next.getStringExtra("path"));
        assertTrue(a.isFinishing());
    }
}
