/*
 * Sets "sortName" to "c2b_publish" and "sortId" to "0" in the map passed in, replacing any earlier
 * values for those keys; the Robust guard returns first when a patch takes the call.
 */
package com.ralsavex.publish.mad.main

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

internal object UpdateViewSortLambda5: Function1<MutableMap<String, String>, Unit> {
    override fun invoke(map: MutableMap<String, String>) {
        if (PatchProxy.proxy(arrayOf(map), this, changeQuickRedirect, false, 80179,
                arrayOf(MutableMap::class.java), Void.TYPE).isSupported) {
            return
        }
        map["sortName"] = "c2b_publish"
        map["sortId"] = "0"
    }

    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
}
