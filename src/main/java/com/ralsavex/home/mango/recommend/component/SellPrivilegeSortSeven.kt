/*
 * Puts sortId "7" and a fixed sortName into a mutable string map handed in by the caller. It then
 * overlays the owner's zpmParams, with the same hot-patch check and override order as the sibling
 * sort classes.
 */
package com.ralsavex.home.mango.recommend.component

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.home.card.SellPrivilegeComponent

class SellPrivilegeSortSeven(val owner: SellPrivilegeComponent) :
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
                43232,
                arrayOf(Map::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        map.put("sortId", "7")
        map.put("sortName", "购机用户特权卡")
        // The overlay comes last, so a zpmParams sortId such as "5" replaces "7". A null zpmParams
        // adds nothing beyond the two fixed entries.
        owner.zpmParams?.let {
            map.putAll(it)
        }
    }
}
