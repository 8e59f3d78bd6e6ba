/*
 * Carries an extra price value, an old price and a private flag string that needLine turns into a
 * boolean.
 */
package com.ralsavex.module.meltevio.data

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class ExtraPriceInfo(
        val value: String?,
        val oldPrice: String?,
        private val needLineation: String?
) {
    /**
     * Creates an instance with all three fields null, for which needLine returns false.
     */
    constructor() : this(null, null, null)

    fun needLine(): Boolean {
        val result = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                56107,
                arrayOfNulls<Class<*>?>(0),
                Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        } else {
            // Only the exact string "1" counts as true; null, "0", "true" or " 1" all give false.
            return "1" == needLineation
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
