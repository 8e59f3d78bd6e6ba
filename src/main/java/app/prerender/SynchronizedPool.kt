/*
 * Wraps every overridden SimplePool operation (resize, clear, find, push, remove, size) in a
 * synchronized block on one shared lock. Calls on the same pool from different threads therefore
 * run one at a time.
 */
package app.prerender

import androidx.annotation.RestrictTo

import com.ralsavex.module.webview.prerender.SimplePool

/**
 * A synchronized (thread-safe) wrapper pool, used for creating thread-safe pools.
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
open class SynchronizedPool<T>(initMaxPoolSize: Int) :
    SimplePool<T>(initMaxPoolSize) {
    /**
     * Protected so that subclasses can guard compound operations with the same monitor.
     */
    protected val lock = Any()

    override fun setMaxPoolSize(maxPoolSize: Int) {
        synchronized(lock) { super.setMaxPoolSize(maxPoolSize) }
    }

    override fun clear(): List<T> = synchronized(lock) { super.clear() }
    override fun find(condition: (T) -> Boolean): List<T> =
        synchronized(lock) { super.find(condition) }

    override fun push(instance: T): Boolean = synchronized(lock) { super.push(instance) }

    override fun remove(instance: T): Boolean = synchronized(lock) { super.remove(instance) }

    override fun size(): Int = synchronized(lock) { super.size() }
}
