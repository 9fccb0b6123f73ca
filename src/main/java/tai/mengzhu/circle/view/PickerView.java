package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of strings: five rows show, the middle one is the selection (larger and darker).
 * Dragging up or down moves the selection; onSelect gets the new item when the finger lifts.
 */
public class PickerView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> data = new ArrayList<>();
    private int selected;
    private int downSelected;
    private float lastY;
    /** How far the rows are dragged from their resting place, in pixels. */
    private float offset;
    private OnSelectListener listener;

    public interface OnSelectListener {
        void onSelect(String text);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Shows the items with the middle one selected (12 of 00-23, 30 of 00-59). */
    public void setData(List<String> data) {
        this.data = data;
        // Integer halving picks the upper middle for even sizes. An empty list gives 0 and draws
        // nothing.
        selected = data.size() / 2;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = getHeight() / (float) VISIBLE_ROWS, center = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            // Row i sits (i - selected) rows from the centre, shifted by the drag. At height 500 a
            // row is 100 px and the centre is at 250.
            float y = center + (i - selected) * rowHeight + offset;
            // 0 for the middle row, 1 at the edge of the view.
            float distance = Math.min(1, Math.abs(y - center) / (center + rowHeight / 2));
            // A row at or past the edge is not drawn. In the 500 px example, a row two away has
            // distance 200 / 300 ≈ 0.67.
            if (distance >= 1) {
                continue;
            }
            // Text shrinks from 70% of a row at the centre toward 40% at the edge, and alpha falls
            // from 255 toward 76.
            paint.setTextSize(rowHeight * (0.7f - 0.3f * distance));
            paint.setColor(Color.argb((int) (255 * (1 - 0.7f * distance)), 0x33, 0x33, 0x33));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting the mean of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(data.get(i), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rowHeight = getHeight() / (float) VISIBLE_ROWS;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                // The start value is remembered so onSelect fires only when the finger ends on a
                // different item.
                downSelected = selected;
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down brings the rows above into the middle, dragging up those below.
                while (offset > rowHeight / 2 && selected > 0) {
                    selected--;
                    offset -= rowHeight;
                }
                while (offset < -rowHeight / 2 && selected < data.size() - 1) {
                    selected++;
                    offset += rowHeight;
                }
                // At the first or last item the loops stop, so this clamp keeps the rows from
                // drifting more than half a row.
                offset = Math.max(-rowHeight / 2, Math.min(rowHeight / 2, offset));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the rows snap back to rest on the selected item.
                offset = 0;
                invalidate();
                if (selected != downSelected && listener != null) {
                    listener.onSelect(data.get(selected));
                }
                break;
        }
        // Returning true keeps the move and up events of this gesture coming to this view.
        return true;
    }
}
