/*
 * Puts a "sortName" entry, made from "c2b_publish_" plus the text of netModel's bmArea button, and
 * a fixed "sortId" of "10" into the map passed in, unless a Robust patch takes the call.
 */
package com.ralsavex.publish.mad.main

import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

internal class UpdateViewSortLambda14(private val netModel: MainPublishNetModelV1): Function1<MutableMap<String, String>, Unit> {
    override fun invoke(map: MutableMap<String, String>) {
        if (PatchProxy.proxy(arrayOf(map), this, changeQuickRedirect, false, 80175,
                arrayOf(MutableMap::class.java), Void.TYPE).isSupported) {
            return
        }
        map["sortName"] = StringUtils2.newBuilderWithString("c2b_publish_").append(netModel.bmArea?.button?.text).toString()
        map["sortId"] = "10"
    }

    /**
     * Being in the companion, one changeQuickRedirect serves every instance.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
