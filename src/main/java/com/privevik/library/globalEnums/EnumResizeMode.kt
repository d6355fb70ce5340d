package com.privevik.library.globalEnums

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

/**
 * How the video fills the player's frame. value is the andexo_resize_mode attribute's value;
 * UNDEFINE leaves the player view's own mode (fit) in place.
 */
enum class EnumResizeMode(val value: Int, val resizeMode: Int?) {
    UNDEFINE(0, null),
    FIT(1, AspectRatioFrameLayout.RESIZE_MODE_FIT),
    FILL(2, AspectRatioFrameLayout.RESIZE_MODE_FILL),
    ZOOM(3, AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

    companion object {
        /**
         * An unknown attribute value gives UNDEFINE.
         */
        fun get(value: Int): EnumResizeMode = values().firstOrNull { it.value == value } ?: UNDEFINE
    }
}
