/*
 * Supplies an IMGDPageItemService that is built from NetworkHolder.client on first access and
 * reused after that. It also holds a set of item id strings in a volatile field and defines a
 * small code and message value type.
 */
package com.ralsavex.minigoodsdetail.viewmodel

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.minigoodsdetail.request.IMGDPageItemService
import network.callback.NetworkHolder

/**
 * 收藏
 */
class MGDCollectionHelper {

    /**
     * Kotlin's lazy synchronizes by default, so the service is created at most once even when the
     * first reads happen at the same time; a redirected result is cached the same way.
     */
    private val serviceLazy: Lazy<IMGDPageItemService> = lazy {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            51625,
            arrayOfNulls<Class<*>>(0),
            IMGDPageItemService::class.java
        )
        if (result.isSupported) {
            result.result as IMGDPageItemService
        } else {
            NetworkHolder.client.createService(IMGDPageItemService::class.java)
        }
    }

    /**
     * Each read passes the redirect guard before it falls back to the cached lazy service, so a
     * redirect can supply a different instance on any read.
     */
    val service: IMGDPageItemService
        get() {
            val result = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                51622,
                arrayOfNulls<Class<*>>(0),
                IMGDPageItemService::class.java
            )
            return if (result.isSupported) {
                result.result as IMGDPageItemService
            } else {
                serviceLazy.value
            }
        }

    @Volatile
    var itemIds: Set<String> = HashSet()

    /**
     * An immutable pair of an integer code and its message text.
     */
    class CodeMessage(val code: Int, val msg: String)

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
