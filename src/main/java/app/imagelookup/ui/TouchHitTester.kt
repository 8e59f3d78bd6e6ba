package app.imagelookup.ui

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

/**
 * Tells whether a touch falls on a view, comparing screen coordinates.
 */
object TouchHitTester {
    @JvmStatic
    fun isInsideView(event: MotionEvent, view: View?): Boolean {
        if (view == null || view.visibility != View.VISIBLE) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val rect = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        return rect.contains(event.rawX.toInt(), event.rawY.toInt())
    }
}
