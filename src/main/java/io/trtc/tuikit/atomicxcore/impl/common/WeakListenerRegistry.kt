/*
 * Keeps a process-wide map from string keys to weakly held ValueListeners. addObserver creates a
 * key's list on first use, prunes cleared references and skips a listener instance that is already
 * present. notifyObservers calls onValue synchronously for each live listener, and an unknown key
 * does nothing.
 */
package io.trtc.tuikit.atomicxcore.impl.common

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

abstract class WeakListenerRegistry {
    companion object {
        val listenerMap = ConcurrentHashMap<String, CopyOnWriteArrayList<WeakReference<ValueListener>>>()

        @JvmStatic
        fun addObserver(key: String, listener: ValueListener) {
            val list = listenerMap.getOrPut(key) { CopyOnWriteArrayList() }
            list.removeAll(WeakRefDeadCheckLambda)
            if (!list.any { it.get() === listener }) {
                list.add(WeakReference(listener))
            }
        }

        @JvmStatic
        fun notifyObservers(key: String, value: Any?) {
            val list = listenerMap[key] ?: return
            // CopyOnWriteArrayList iterates over a snapshot, so removing a cleared reference
            // inside forEach is allowed.
            list.forEach { ref ->
                val listener = ref.get()
                if (listener != null) {
                    listener.onValue(key, value)
                } else {
                    list.remove(ref)
                }
            }
        }
    }
}
