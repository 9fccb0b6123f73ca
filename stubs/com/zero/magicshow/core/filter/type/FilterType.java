// Stand-in for the camera library and its GPU filters: no camera device here, a plain stand-in.
package com.zero.magicshow.core.filter.type;

/**
 * Stand-in for the camera library's filter type: a filter the camera can apply.
 * MagicFilterType is the only kind here.
 */
public interface FilterType {
}
