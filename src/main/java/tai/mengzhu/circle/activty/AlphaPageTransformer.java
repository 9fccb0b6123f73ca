package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

final class AlphaPageTransformer implements ViewPager.PageTransformer {
    public static final AlphaPageTransformer INSTANCE = new AlphaPageTransformer();

    @Override
    public final void transformPage(View page, float position) {
        // Fades a page out as it moves off center: position 0 gives alpha 1, and ±0.75 gives
        // sqrt(0.25) = 0.5. Beyond ±1 the page is off screen and fully transparent.
        page.setAlpha((float) Math.sqrt(Math.max(0, 1 - Math.abs(position))));
    }
}
