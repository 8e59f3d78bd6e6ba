package app.lib.devkit.ui.entry

import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

/**
 * Feeds a view's touch events to a gesture detector (the hidden kit-entry gesture).
 */
class GestureTouchListener(private val detector: GestureDetectorCompat) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
