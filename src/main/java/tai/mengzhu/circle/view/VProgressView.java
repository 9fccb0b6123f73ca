/*
 * Draws a vertical gauge in two passes: a grey rounded track over the whole view, then an orange
 * rounded bar rising from the bottom. The bar's height is currentCount / maxCount of the view's
 * height. Both setters call invalidate() so the next frame redraws with the new value.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical gauge: a track filled from the bottom in proportion to currentCount / maxCount.
 */
public class VProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Defaults to 100, so setCurrentCount alone reads as a percentage.
     */
    private float maxCount = 100;
    private float currentCount;

    public VProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(float currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the width makes both ends of the track and the bar semicircular.
        float w = getWidth(), h = getHeight(), r = w / 2;
        paint.setColor(Color.parseColor("#E6E6E6"));
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        // Clamped to 0..1: 30 of 100 gives 0.3, so the bar's top sits at 0.7 of the height. 150
        // fills the track and -5 draws an empty bar.
        float ratio = Math.max(0, Math.min(1, currentCount / maxCount));
        paint.setColor(Color.parseColor("#FF8A3D"));
        canvas.drawRoundRect(0, h - h * ratio, w, h, r, r, paint);
    }
}
