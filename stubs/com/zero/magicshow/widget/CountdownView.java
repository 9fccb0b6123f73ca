// Stand-in for the camera library and its GPU filters: no camera device here, a plain stand-in.
package com.zero.magicshow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the camera library's countdown label: counts seconds down, then calls its listener. */
public class CountdownView extends TextView {

    public interface Listener {
        void onEnd();
    }

    private Listener listener;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSecond(String second) {
        setText(second);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Shows seconds, seconds - 1, ... 1, one a second, then calls the listener. */
    public void start(int seconds) {
        if (seconds <= 0) {
            listener.onEnd();
            return;
        }
        setText(String.valueOf(seconds));
        postDelayed(() -> start(seconds - 1), 1000);
    }
}
