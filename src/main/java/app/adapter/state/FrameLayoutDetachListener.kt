package app.adapter.state

import android.view.View
import com.ralsavex.base.adapter.FrameLayoutTarget

/** Once [view] is detached, stops listening and detaches [target] from its item view. */
class FrameLayoutDetachListener(
    @JvmField val view: View,
    @JvmField val target: FrameLayoutTarget,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {}

    /**
     * Unregisters itself and target, so the detach runs only once and neither view keeps holding a
     * listener.
     */
    override fun onViewDetachedFromWindow(view: View) {
        this.view.removeOnAttachStateChangeListener(this)
        target.itemView.removeOnAttachStateChangeListener(target)
    }
}
