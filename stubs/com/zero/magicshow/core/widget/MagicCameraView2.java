// Stand-in for the camera library and its GPU filters: no camera device here, a plain stand-in.
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.SurfaceView;

import com.zero.magicshow.core.filter.type.FilterType;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

/**
 * Stand-in for the camera library's GPU preview. No camera device exists here: the preview is a
 * plain frame (one colour per camera side) drawn through the chosen filter's colour change, and a
 * photo is that frame drawn into a Bitmap.
 */
public class MagicCameraView2 extends SurfaceView {

    public interface InitFilterListener {
        void onInitFilter();
    }

    public interface TakePhotoListener {
        void onTakePhoto(Bitmap bitmap);
    }

    public interface FocusCallback {
        void onFocused();
    }

    private final Paint paint = new Paint();
    private final CameraEngine2 engine = new CameraEngine2();
    private float ratio;
    private boolean isBackCamera = true;
    private InitFilterListener initFilterListener;
    private TakePhotoListener takePhotoListener;

    public MagicCameraView2(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    /** Height over width of the preview. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setIsBackCamera(boolean isBackCamera) {
        this.isBackCamera = isBackCamera;
        invalidate();
    }

    /** Called once the preview is ready (attached). */
    public void setInitFilterListener(InitFilterListener listener) {
        initFilterListener = listener;
    }

    public void setTakePhotoListener(TakePhotoListener listener) {
        takePhotoListener = listener;
    }

    public void setFilter(FilterType type) {
        paint.setColorFilter(new ColorMatrixColorFilter(((MagicFilterType) type).colorMatrix()));
        invalidate();
    }

    /** Flips the camera side; true when it is now the front camera. */
    public boolean switchCamera() {
        setIsBackCamera(!isBackCamera);
        return !isBackCamera;
    }

    public CameraEngine2 getCameraEngine2() {
        return engine;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (initFilterListener != null) initFilterListener.onInitFilter();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio > 0) setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * ratio));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(isBackCamera ? 0xFF7FA7C9 : 0xFFC9A27F);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    /** The camera's controls. */
    public class CameraEngine2 {
        private boolean flashEnabled;

        /** No lens to move: the focus is reported done after a short while. */
        public void focusOnPoint(int width, int height, float x, float y, FocusCallback callback) {
            postDelayed(callback::onFocused, 500);
        }

        /** Draws the filtered frame into a Bitmap and hands it to the take-photo listener. */
        public void takePicture() {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            takePhotoListener.onTakePhoto(bitmap);
        }

        /** Returns the flash state now in force. */
        public boolean setFlashEnabled(boolean enabled) {
            flashEnabled = enabled;
            return flashEnabled;
        }
    }
}
