/*
 * Bounded first-in-first-out pool backed by a LinkedList: push evicts the oldest entry when the
 * pool is full, and lowering the limit trims the oldest entries first. The limit must be positive
 * at construction, and later non-positive values are ignored. clear returns a snapshot list of the
 * removed entries.
 */
package com.ralsavex.module.webview.prerender

import androidx.annotation.RestrictTo
import java.util.LinkedList

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
open class SimplePool<T>(initMaxPoolSize: Int) : IPool<T> {
    private val pool: LinkedList<T> by lazy {
        LinkedList<T>()
    }

    var maxPoolSize: Int = 0
        private set

    init {
        require(initMaxPoolSize > 0) { "The max pool size must be > 0" }
        applyMaxPoolSize(initMaxPoolSize)
    }

    open fun setMaxPoolSize(maxPoolSize: Int) {
        applyMaxPoolSize(maxPoolSize)
    }

    private fun applyMaxPoolSize(maxPoolSize: Int) {
        if (maxPoolSize <= 0) return
        // Example: with 5 entries and a new limit of 3, the two oldest are removed and the newest
        // three stay.
        while (maxPoolSize < pool.size) {
            pool.removeFirst()
        }
        this.maxPoolSize = maxPoolSize
    }

    override fun clear(): List<T> {
        val list = pool.toList()
        pool.clear()
        return list
    }

    override fun find(condition: (T) -> Boolean): List<T> {
        return pool.filter(condition)
    }

    override fun push(instance: T): Boolean {
        // One eviction is enough because the size never exceeds maxPoolSize.
        if (pool.size >= maxPoolSize) {
            pool.removeFirst()
        }
        return pool.add(instance)
    }

    override fun remove(instance: T): Boolean = pool.remove(instance)

    override fun size(): Int = pool.size
}
