// Stand-in for the camera library and its GPU filters: no camera device here, a plain stand-in.
package com.zero.magicshow.common.filter;

import com.zero.magicshow.core.filter.type.FilterType;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

/** Stand-in for the camera library's filter helper: thumbnail and Chinese name of a filter. */
public class FilterTypeHelper {

    /** A placeholder thumbnail in the filter's own colour (a mipmap resource). */
    public static int filterTypeToThumb(FilterType type) {
        return ((MagicFilterType) type).thumb;
    }

    public static String filterTypeToName(FilterType type) {
        return ((MagicFilterType) type).title;
    }
}
