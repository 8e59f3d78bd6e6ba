/*
 * Opens a stored URL from the held fragment after the view holder sets the query parameter
 * needHideHead to 1 on it.
 */
package com.ralsavex.minigoodsdetail.adapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.minigoodsdetail.AbsJalvoNiaDetailFragment

import app.router.RouteHelper

class HideHeadUrlClick(
    private val holder: MGDGoodsViewHolder,
    private val url: String,
    private val fragment: AbsJalvoNiaDetailFragment
) :
    Function0<Unit> {
    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        // A Robust patch installed in changeQuickRedirect can replace this body.
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                51480,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return
        // Only the rewritten URL is parsed into a route; the stored url is passed in as input and
        // is not itself modified.
        RouteHelper.parseRouteBusFromString(
            holder.appendOrReplaceUrlQuery(
                url,
                mapOf("needHideHead" to "1")
            )
        ).navigate(fragment)
    }
}
