// Stand-in for the camera library and its GPU filters: no camera device here, a plain stand-in.
package com.zero.magicshow.common.filter;

import com.zero.magicshow.core.filter.type.FilterType;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

/** Stand-in for the camera library's filter list: every filter, NONE first. */
public class FilterConfig {
    public static final FilterType[] FILTER_TYPES = MagicFilterType.values();
}
