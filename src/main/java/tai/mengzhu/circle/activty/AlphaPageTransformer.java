package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

final class AlphaPageTransformer implements ViewPager.PageTransformer {
    public static final AlphaPageTransformer INSTANCE = new AlphaPageTransformer();

    @Override
    public final void transformPage(View page, float position) {
        // Fades a page out as it moves off center: position 0 gives alpha 1, and ±0.75 gives
        // sqrt(0.25) = 0.5. Beyond ±1, sqrt of a negative number gives NaN.
        page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
    }
}
