/*
 * Lazily reads the "luxurySpecialItem" remote-config string, with "0" when it is null.
 * getLoadedValue returns it only after value has been read elsewhere, and ensureCached parses it
 * into cachedValue once.
 */
package com.ralsavex.abtest

import app.abtest2.RemoteConfig
import app.support.PriceSpanUtils

object LuxurySpecialItemAb {
    /** This object, for callers that reach it as LuxurySpecialItemAb.instance. */
    @JvmField
    val instance: LuxurySpecialItemAb = this

    val value by lazy {
        val v = RemoteConfig.getInstance().getString("luxurySpecialItem")
        // Set inside the lazy block, so it becomes true only on the first read of value.
        hasLoaded = true
        v ?: "0"
    }

    var hasLoaded = false
    var cachedValue: Int? = null

    @JvmStatic
    fun getLoadedValue(): String? {
        return if (hasLoaded) {
            value
        } else null
    }


    fun ensureCached() {
        if (cachedValue == null) {
            cachedValue = PriceSpanUtils.parseIntOrDefault(value, 0)
        }
    }
}
