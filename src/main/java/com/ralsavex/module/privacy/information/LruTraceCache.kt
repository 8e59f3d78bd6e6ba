/*
 * Keeps a shared string-keyed map capped at 5000 entries, evicting the earliest-inserted entry
 * whenever an insert exceeds the cap.
 */
package com.ralsavex.module.privacy.information

internal object LruTraceCache {
    val cache = object : LinkedHashMap<String, Any?>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Any?>?): Boolean {
            return size > 5000
        }
    }

    fun getCacheSize(): Int {
        return cache.size
    }
}
