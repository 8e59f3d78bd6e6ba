/*
 * Unregisters the shared attach listener and removes the view from its parent if it is still
 * attached. The optional callback runs in both cases.
 */
package app.search.filter.image

import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Ref

class DetachAndRemoveRunnable(
    private val listenerRef: Ref.ObjectRef<View.OnAttachStateChangeListener?>,
    private val view: View,
    private val onRemoved: (() -> Unit)?
) : Runnable {
    override fun run() {
        listenerRef.element?.let(view::removeOnAttachStateChangeListener);
        if (view.isAttachedToWindow) {
            (view.parent as? ViewGroup)?.removeView(view)
        }
        onRemoved?.invoke()
    }
}
