// Stand-in for the camera library and its GPU filters: no camera device here, a plain stand-in.
package com.zero.magicshow.core.filter.utils;

import android.graphics.ColorMatrix;

import com.erbdf.ndrfy.fdtrt.R;
import com.zero.magicshow.core.filter.type.FilterType;

/**
 * Stand-in for the camera library's GPU filters: each filter is a plain colour change
 * (saturation, then a scale of red, green and blue).
 */
public enum MagicFilterType implements FilterType {
    NONE("原图", R.mipmap.filter_thumb_none, 1f, 1f, 1f, 1f),
    WARM("暖色", R.mipmap.filter_thumb_warm, 1f, 1.15f, 1f, 0.85f),
    COOL("冷色", R.mipmap.filter_thumb_cool, 1f, 0.85f, 1f, 1.15f),
    GRAY("黑白", R.mipmap.filter_thumb_gray, 0f, 1f, 1f, 1f),
    SEPIA("怀旧", R.mipmap.filter_thumb_sepia, 0f, 1.07f, 0.95f, 0.75f),
    BRIGHT("明亮", R.mipmap.filter_thumb_bright, 1f, 1.25f, 1.25f, 1.25f),
    VIVID("鲜艳", R.mipmap.filter_thumb_vivid, 1.6f, 1f, 1f, 1f);

    public final String title;
    public final int thumb;
    private final float saturation, red, green, blue;

    MagicFilterType(String title, int thumb, float saturation, float red, float green, float blue) {
        this.title = title;
        this.thumb = thumb;
        this.saturation = saturation;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /** The colour change this filter makes. */
    public ColorMatrix colorMatrix() {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(saturation);
        ColorMatrix scale = new ColorMatrix();
        scale.setScale(red, green, blue, 1f);
        m.postConcat(scale);
        return m;
    }
}
