package com.ralsavex.module.media.store.shared.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds a view's corners by clipping it to a rounded-rectangle outline, so images drawn in it are
 * cut to the same corners.
 */
object ImageCornerUtils {

    /** radiusPx is in pixels; 0 or less removes the clipping. */
    @JvmStatic
    fun applyRoundedCorners(view: View, radiusPx: Float) {
        if (radiusPx <= 0f) {
            view.clipToOutline = false
            view.outlineProvider = ViewOutlineProvider.BACKGROUND
            return
        }
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radiusPx)
            }
        }
        view.clipToOutline = true
    }
}
