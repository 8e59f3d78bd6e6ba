/*
 * Keep-annotated whitelist entry holding only a pagetype string. Its toString can be replaced by a
 * Robust patch.
 */
package com.ralsavex.module.lego.realtime.model

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * @Desc Item
 */
@Keep
class WhiteListItem(val pagetype: String) {
    /**
     * Without a patch, this returns the label RealtimeLegoReport with the quoted pagetype.
     */
    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOf(), this,
         Companion.changeQuickRedirect, false, 63649, arrayOf(), String::class.java)
        return if (proxy.isSupported) {
            proxy.result as String
        } else "RealtimeLegoReport(pagetype='${pagetype}')"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
