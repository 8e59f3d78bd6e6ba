/*
 * A FrameLayout with a theme-resolved black background that consumes every touch it receives, so
 * touches stop at this view.
 */
package com.ralsavex.module.webview.container.delegate.default_

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

@SuppressLint("ViewConstructor")
class FullscreenHolder(
        context: Context
) : FrameLayout(context) {

    init {
        setBackgroundColor(ResourcesCompat.getColor(context.resources, android.R.color.black, context.theme))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(evt: MotionEvent?): Boolean {
        // Returning true claims every event, even a null one, and performClick is never called.
        return true
    }
}
