/*
 * Cancels a NumberTextAnimator2's ValueAnimator when the view this listener is registered on
 * leaves its window. Attaching does nothing past the proxy check. Each callback first asks
 * PatchProxy and returns at once if the proxy reports the call as supported.
 */
package app.publish.helper

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class AttachStateListener(private val owner: NumberTextAnimator2) : View.OnAttachStateChangeListener {

    /**
     * Nothing here restarts the animation on reattach, so a view that is detached and then
     * reattached keeps the last number it drew.
     */
    override fun onViewAttachedToWindow(view: View) {
        if (PatchProxy.proxy(
                arrayOf(view),
                this,
                changeQuickRedirect,
                false,
                83292,
                arrayOf(View::class.java),
                Void.TYPE
            ).isSupported
        ) return
    }

    override fun onViewDetachedFromWindow(view: View) {
        if (PatchProxy.proxy(
                arrayOf(view),
                this,
                changeQuickRedirect,
                false,
                83293,
                arrayOf(View::class.java),
                Void.TYPE
            ).isSupported
        ) return

        // Stop the number animation once the text view leaves the window
        if (!PatchProxy.proxy(
                arrayOf<Any>(),
                owner,
                NumberTextAnimator2.changeQuickRedirect,
                false,
                83273,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            // This second check runs against the owner's own redirect and method id, so the cancel
            // step can be taken over on the owner's side without changing this listener.
            owner.animation.cancel()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
