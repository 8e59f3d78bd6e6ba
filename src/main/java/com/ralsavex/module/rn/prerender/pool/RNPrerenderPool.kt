/*
 * Holds finished prerender entries in insertion order, capped by maxSize, and hands out each entry
 * at most once. put appends an entry; when the pool is full it first evicts one through evictOne
 * and passes the evicted entry to the caller's callback. match builds a key with makeKey, then
 * removes and returns the earliest entry with that key. remove, clear and clearByCondition drop
 * entries, and the last two first hand each dropped entry to a cleanup callback. The LinkedList
 * has no synchronization of its own, and the mutating methods carry @MainThread.
 */
package com.ralsavex.module.rn.prerender.pool

import androidx.annotation.MainThread
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.rn.prerender.config.PrerenderType
import com.ralsavex.module.rn.prerender.monitor.RNPrerenderLogger
import java.util.LinkedList

/**
 * RN 预渲染池。
 *
 * 维护一组已预渲染好的 [PrerenderEntry]，池满时优先淘汰临时预渲染实例。
 *
 * 命中语义：使用 key = appName:route 精确匹配；按 borrow 语义，命中后从池中移除（同一预渲染实例只能复用一次）。
 *
 * 外部通过 [match] 取走。
 */
class RNPrerenderPool {

    /** 当前池内所有预渲染好的 entry。 */
    private val pool = LinkedList<PrerenderEntry>()

    /** 池大小上限。 */
    var maxSize: Int = 3

    /**
     * 取出指定 appName + route 的预渲染好的 entry。
     * 命中后从池中移除（borrow 语义）。
     *
     * @param appName 业务 App 名
     * @param route 目标路由 route
     * @return 命中时返回 [PrerenderEntry]，未命中返回 null
     */
    @MainThread
    fun match(appName: String, route: String?): PrerenderEntry? {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(appName, route), this, changeQuickRedirect, false, 70552, arrayOf<Class<*>>(
            String::class.java, String::class.java), PrerenderEntry::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as PrerenderEntry?
        }
        // makeKey normalizes the route, so match("app", null) and match("app", "") both look for
        // "app:home".
        val key = makeKey(appName, route)
        // put never checks for an existing key, so several entries can share a key; the earliest
        // inserted one is returned.
        val idx = pool.indexOfFirst { it.key == key }
        if (idx == -1) return null
        // Because a hit removes the entry, a second match with the same key misses unless another
        // entry with that key exists.
        return pool.removeAt(idx)
    }

    /**
     * 写入预渲染好的 entry。池满时优先淘汰临时预渲染实例（[PrerenderType.TEMPORARY]）。
     *
     * @param entry 待写入的预渲染实例
     * @param onEvicted 被淘汰实例的回调
     */
    @MainThread
    fun put(entry: PrerenderEntry, onEvicted: (PrerenderEntry) -> Unit) {
        if (PatchProxy.proxy(arrayOf<Any?>(entry, onEvicted), this, changeQuickRedirect, false, 70551, arrayOf<Class<*>>(
                PrerenderEntry::class.java, Function1::class.java), Void.TYPE).isSupported) {
            return
        }
        // At most one entry is evicted per call: with maxSize 3 and three entries, put evicts one
        // and the pool ends at three. If maxSize is lowered below the current size, the pool keeps
        // its size rather than shrinking.
        if (pool.size >= maxSize) {
            val evicted = evictOne()
            // evictOne returns null only when the pool is empty, which happens here only when
            // maxSize is 0 or less; the new entry is still added.
            if (evicted != null) {
                RNPrerenderLogger.info("rn_prerender_pool_evicted, key=${evicted.key}")
                onEvicted(evicted)
            }
        }
        // New entries go to the end, so the list runs from oldest to newest.
        pool.add(entry)
    }

    /**
     * 按 key 移除。
     */
    @MainThread
    fun remove(key: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(key), this, changeQuickRedirect, false, 70553, arrayOf<Class<*>>(
                String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Drops every entry with the key without calling any cleanup callback, unlike clear.
        pool.removeAll { it.key == key }
    }

    /**
     * 清空池（每个预渲染实例先交给回调）。
     *
     * @param onEvicted 单个实例的清理回调
     */
    @MainThread
    fun clear(onEvicted: (PrerenderEntry) -> Unit) {
        if (PatchProxy.proxy(arrayOf<Any?>(onEvicted), this, changeQuickRedirect, false, 70554, arrayOf<Class<*>>(
                Function1::class.java), Void.TYPE).isSupported) {
            return
        }
        // Each entry reaches the callback before the list is emptied; if the callback throws, the
        // list is not cleared.
        pool.forEach(onEvicted)
        pool.clear()
    }

    /**
     * 按谓词条件批量清理。
     */
    @MainThread
    fun clearByCondition(condition: (PrerenderEntry) -> Boolean, onEvicted: (PrerenderEntry) -> Unit) {
        if (PatchProxy.proxy(arrayOf<Any?>(condition, onEvicted), this, changeQuickRedirect, false, 70555, arrayOf<Class<*>>(
                Function1::class.java, Function1::class.java), Void.TYPE).isSupported) {
            return
        }
        // filter copies the matching entries first, so callbacks never run while the list is being
        // changed.
        val toRemove = pool.filter(condition)
        toRemove.forEach(onEvicted)
        // Removal happens only after all callbacks return, so a callback that throws leaves every
        // entry in the pool.
        pool.removeAll(toRemove.toSet())
    }

    fun contains(key: String): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(key), this, changeQuickRedirect, false, 70556, arrayOf<Class<*>>(
            String::class.java), Boolean::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        return pool.any { it.key == key }
    }

    fun size(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 70557, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        return pool.size
    }

    fun snapshot(): List<PrerenderEntry> {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 70558, arrayOf<Class<*>>(), List::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as List<PrerenderEntry>
        }
        // Returns a copy, so later changes to the pool do not affect the returned list; entries
        // returns the same kind of copy.
        return pool.toList()
    }

    fun entries(): List<PrerenderEntry> {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 70559, arrayOf<Class<*>>(), List::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as List<PrerenderEntry>
        }
        return pool.toList()
    }

    /** 淘汰策略：优先淘汰临时预渲染；都没有时淘汰首个 entry。 */
    private fun evictOne(): PrerenderEntry? {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 70560, arrayOf<Class<*>>(), PrerenderEntry::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as PrerenderEntry?
        }
        // Example: for entries typed [other, TEMPORARY, TEMPORARY], the entry at index 1 is
        // evicted; if none is TEMPORARY, index 0 (the oldest) is removed.
        val temporaryIdx = pool.indexOfFirst { it.type == PrerenderType.TEMPORARY }
        if (temporaryIdx >= 0) return pool.removeAt(temporaryIdx)
        return if (pool.isNotEmpty()) pool.removeFirst() else null
    }

    companion object Companion {
        private const val DEFAULT_ROUTE = "home"

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /** 归一化 route：空字符串/null 都映射到 [DEFAULT_ROUTE]。 */
        fun normalizeRoute(route: String?): String {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(route), this, changeQuickRedirect, false, 70562, arrayOf<Class<*>>(
                String::class.java), String::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as String
            }
            // Both null and "" yield "home"; any other value, including a whitespace-only one,
            // passes through unchanged.
            return if (route.isNullOrEmpty()) DEFAULT_ROUTE else route
        }

        /**
         * 生成标准预渲染池 key：appName:route。
         */
        fun makeKey(appName: String, route: String?): String {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(appName, route), this, changeQuickRedirect, false, 70561, arrayOf<Class<*>>(
                String::class.java, String::class.java), String::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as String
            }
            // Example: makeKey("app", "detail") gives "app:detail", and makeKey("app", null) gives
            // "app:home".
            return "$appName:${normalizeRoute(route)}"
        }
    }
}
