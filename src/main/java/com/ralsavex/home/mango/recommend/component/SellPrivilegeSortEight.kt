/*
 * Writes sortId "8" and a fixed Chinese sortName label into a caller-supplied mutable string map,
 * then merges the owner's zpmParams over them. A hot-patch check comes first and may handle the
 * call instead.
 */
package com.ralsavex.home.mango.recommend.component

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.home.card.SellPrivilegeComponent

class SellPrivilegeSortEight(val owner: SellPrivilegeComponent) :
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
                43234,
                arrayOf(Map::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        map.put("sortId", "8")
        map.put("sortName", "特权卡更多品类")
        // putAll runs last, so its entries win on any key clash. If zpmParams holds sortId=3, the
        // map ends with sortId "3". If zpmParams is null, only the two fixed entries remain.
        owner.zpmParams?.let {
            map.putAll(it)
        }
    }
}
