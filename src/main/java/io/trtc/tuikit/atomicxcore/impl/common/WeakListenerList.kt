package io.trtc.tuikit.atomicxcore.impl.common

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Listeners are held weakly, so registering one does not keep it alive. A listener equal to one
 * already present is ignored.
 */
class WeakListenerList<T : Any> {
    @JvmField
    val listeners = CopyOnWriteArrayList<WeakReference<Any>>()

    fun addListener(listener: T?) {
        if (listener == null) return
        if (listeners.any { it.get() == listener }) return
        listeners.add(WeakReference(listener))
    }

    fun removeListener(listener: T?) {
        if (listener == null) return
        listeners.removeAll(WeakRefEqualsLambda(listener))
    }

    /**
     * Cleared references are pruned first. A referent collected after pruning is skipped.
     * Copy-on-write lets listeners be added or removed during iteration.
     */
    fun notifyListeners(action: (T) -> Unit) {
        listeners.removeAll(WeakRefClearedCheckLambda)
        listeners.forEach { weakRef ->
            val listener = weakRef.get() ?: return@forEach
            // Only addListener fills the list, and it takes T.
            @Suppress("UNCHECKED_CAST")
            action.invoke(listener as T)
        }
    }

    /** The same as notifyListeners; a lambda passed here gets the listener as its receiver. */
    fun dispatch(action: T.() -> Unit) = notifyListeners(action)
}
