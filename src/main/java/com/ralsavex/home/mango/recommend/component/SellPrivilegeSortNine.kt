/*
 * Stamps a caller's mutable string map with sortId "9" and its own fixed sortName. It then copies
 * the owner's zpmParams into the map, unless a hot patch reports isSupported and handles the call
 * first.
 */
package com.ralsavex.home.mango.recommend.component

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.home.card.SellPrivilegeComponent

class SellPrivilegeSortNine(val owner: SellPrivilegeComponent) :
    (MutableMap<String, String>) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(map: MutableMap<String, String>) {
        if (PatchProxy.proxy(
                arrayOf(map),
                this,
                changeQuickRedirect,
                false,
                43236,
                arrayOf(Map::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        map.put("sortId", "9")
        map.put("sortName", "整个模块")
        // zpmParams is merged after the fixed pair, so its own sortId or sortName replaces them.
        // For example, sortId=1 there leaves "1" in the map. When zpmParams is null, the map keeps
        // just "9" and the label.
        owner.zpmParams?.let {
            map.putAll(it)
        }
    }
}
