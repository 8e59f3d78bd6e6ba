/*
 * Gives each touch event to the scale detector first, and passes it to the gesture detector only
 * when no pinch is in progress.
 */
package camera.capture

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import kotlin.jvm.internal.Ref

class DualGestureListener(
    private val scaleDetectorRef: Ref.ObjectRef<ScaleGestureDetector?>,
    private val gestureDetectorRef: Ref.ObjectRef<GestureDetector?>
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Because the scale detector sees the event first, isInProgress already reflects this
        // event. A null detector counts as not handled.
        val scaleHandled = scaleDetectorRef.element?.onTouchEvent(event) ?: false
        return if (scaleDetectorRef.element?.isInProgress == true) {
            scaleHandled            // 正在缩放时不再分发给点击/长按
        } else {
            gestureDetectorRef.element?.onTouchEvent(event) ?: false
        }
    }
}
