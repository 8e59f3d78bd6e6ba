package com.ralsavex.uilib.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * Draws itself for the given anchor view using the caller's paint.
 */
interface Shape {
    /**
     * Draw the Shape to a canvas.
     */
    fun draw(canvas: Canvas, anchor: View, paint: Paint)
}
