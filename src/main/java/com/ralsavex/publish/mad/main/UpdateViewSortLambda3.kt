/*
 * Puts a fixed Chinese "sortName" and "sortId" "0" into the map passed in; as a singleton object,
 * all callers share one changeQuickRedirect, and a supported Robust patch skips both puts.
 */
package com.ralsavex.publish.mad.main

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

internal object UpdateViewSortLambda3: Function1<MutableMap<String, String>, Unit> {
    override fun invoke(map: MutableMap<String, String>) {
        if (PatchProxy.proxy(arrayOf(map), this, changeQuickRedirect, false, 80177,
                arrayOf(MutableMap::class.java), Void.TYPE).isSupported) {
            return
        }
        map["sortName"] = "了解卖法"
        map["sortId"] = "0"
    }

    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
}
