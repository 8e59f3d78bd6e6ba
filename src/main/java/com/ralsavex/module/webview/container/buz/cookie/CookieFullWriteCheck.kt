/*
 * Decides, per domain, whether cookies are due for a full write. It compares the last recorded
 * full-write time with a configured minimum interval. The times live in one in-memory map, loaded
 * lazily from a preference string on first use, and every read or write of that map holds
 * cacheLock. updateFullWriteCookieTime with a host first stamps the map. It then launches a
 * coroutine on the IO dispatcher that copies the map under the lock and saves it as JSON.
 */
package com.ralsavex.module.webview.container.buz.cookie

import app.webview.callbacks.JsonUtils2
import app.webview.callbacks.PreferenceStore
import com.google.gson.reflect.TypeToken
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.feconf.FeConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CookieFullWriteCheck {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Loaded once, on first access, and a null parse result becomes an empty map. The map is
     * changed in place afterwards, so all later stamps land in this one instance.
     */
    private val fullWriteTimeCachesLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val json = PreferenceStore.getString("full_write_cookie_time", null)
        JsonUtils2.fromJson<HashMap<String, Long>>(json, object : TypeToken<HashMap<String, Long>>() {}.type)
            ?: hashMapOf()
    }

    /**
     * Guards the map's contents; the lazy initializer has its own separate synchronization.
     */
    private val cacheLock = Any()

    fun getFullWriteMinIntervalMs(): Long {
        // A patch installed for this method supplies the result in place of the body.
        PatchProxy.proxy(
            arrayOf<Any?>(), this, changeQuickRedirect, false, 74333, 
            arrayOf(), Long::class.javaPrimitiveType
        ).run {
            if (isSupported) return result as Long
        }

        // 配置的最小全量写间隔，单位秒
        val configResult = PatchProxy.proxy(
            arrayOf<Any?>(), FeConfigManager, FeConfigManager.changeQuickRedirect, false, 74397,
            arrayOf(), String::class.java
        )
        // The config getter's patch hook is consulted directly, and feConfig is read only when no
        // patch applies.
        val config = if (configResult.isSupported) {
            configResult.result as String?
        } else {
            FeConfigManager.feConfig?.fullWriteCookieMinIntervalSec
        }
        // Converts seconds to milliseconds: "90" gives 90000. A null, empty or non-numeric value
        // falls through to the default.
        config?.toLongOrNull()?.let { return it * 1000 }
        // Default interval of two minutes, 120000 ms.
        return 2 * 60 * 1000L
    }

    fun getFullWriteTimeCaches(): HashMap<String, Long> {
        PatchProxy.proxy(
            arrayOf<Any?>(), this, changeQuickRedirect, false, 74332, 
            arrayOf(), HashMap::class.java
        ).run {
            if (isSupported) return result as HashMap<String, Long>
        }

        // Returns the live map, not a copy, and the callers in this object hold cacheLock while
        // using it.
        return fullWriteTimeCachesLazy.value
    }

    fun getLastFullWriteTime(uniformHost: String?): Long {
        PatchProxy.proxy(
            arrayOf<Any?>(uniformHost), this, changeQuickRedirect, false, 74336, 
            arrayOf(String::class.java), Long::class.javaPrimitiveType
        ).run {
            if (isSupported) return result as Long
        }

        // A null host reads as never written.
        if (uniformHost == null) return 0
        return try {
            // The lock also covers the first lazy load, which can happen here.
            synchronized(cacheLock) {
                getFullWriteTimeCaches()[uniformHost] ?: 0L
            }
        } catch (e: Throwable) {
            // Any failure, including a failed load, is logged and read as 0, which makes the
            // domain due for a full write.
            WebContainer.getApmLogger().logWarn("get_last_full_write_cookie_time_err", "msg", e.message ?: "unknown")
            0L
        }
    }

    /** The minimum interval between two full writes of one domain's cookies, in milliseconds. */
    fun getFullWriteMinInterval(): Long = getFullWriteMinIntervalMs()

    /**
     * Whether the cookies of this whitelisted domain are due for a full write: the last full write
     * is at least the minimum interval ago (or never happened). A null domain, whose time cannot be
     * recorded, never gets a full write.
     */
    fun needFullWriteCookie(uniformHost: String?): Boolean {
        if (uniformHost == null) return false
        // Example: last write at 1000000 ms, now 1090000, default interval 120000. Then 90000 <
        // 120000, so the result is false. A host with no entry compares now minus 0 and is due.
        return System.currentTimeMillis() - getLastFullWriteTime(uniformHost) >= getFullWriteMinIntervalMs()
    }

    /**
     * Records now as the domain's last full write and saves the times on an IO thread.
     */
    fun updateFullWriteCookieTime(uniformHost: String?) {
        if (uniformHost == null) return
        try {
            synchronized(cacheLock) {
                // Stamps the map in memory first, so needFullWriteCookie sees the new time before
                // it is saved.
                getFullWriteTimeCaches()[uniformHost] = System.currentTimeMillis()
            }
        } catch (e: Throwable) {
            WebContainer.getApmLogger().logWarn("update_full_write_cookie_time_err", "msg", e.message ?: "unknown")
            // On failure nothing is saved.
            return
        }
        // Each call uses a fresh scope, and each launch saves the whole map as it stands then.
        // Close calls may overlap, but each one writes a full snapshot.
        CoroutineScope(Dispatchers.IO).launch { updateFullWriteCookieTime() }
    }

    /**
     * Saves the current map from any coroutine, switching to IO itself.
     */
    suspend fun updateFullWriteCookieTime() {
        withContext(Dispatchers.IO) {
            val cache = synchronized(cacheLock) {
                // Copies under the lock, so serialization runs outside it and sees no concurrent
                // change.
                HashMap<String, Long>(getFullWriteTimeCaches())
            }
            // Saved as JSON under the same key the lazy loader reads.
            PreferenceStore.putString("full_write_cookie_time", JsonUtils2.toJson(cache))
        }
    }
}
