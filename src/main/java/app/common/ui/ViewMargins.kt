package app.common.ui

import android.view.View
import android.view.ViewGroup

/**
 * Sets the given margins (px) on this view; a null argument keeps that margin as it is.
 * Views whose layout params are not MarginLayoutParams are left alone.
 */
fun View.setMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    start?.let { params.marginStart = it }
    top?.let { params.topMargin = it }
    end?.let { params.marginEnd = it }
    bottom?.let { params.bottomMargin = it }
    layoutParams = params
}
