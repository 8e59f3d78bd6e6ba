/*
 * Implements the quality check from tabId and two ways of opening the info detail page. Both build
 * the same core/infoDetail/jump route with FROM "54" and a metric, and both launch it from this
 * fragment's context.
 */
package com.ralsavex.minigoodsdetail

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.coreutils.impl.UtilExport

import app.router.RouteHelper

abstract class BaseJalvoNiaDetailFragment : AbsJalvoNiaDetailFragment() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Only tab id "0" counts as quality, so the "JalvoNiaDetailFragment" tab id gives false.
     */
    override fun isQuality(): Boolean {
        // tabId is lateinit, so this throws if it was never assigned.
        return "0" == tabId
    }

    override fun jumpGoodsDetail(jumpUrl: String?, infoId: String?, metric: String?) {
        // A non-empty jumpUrl is launched as a full route string, and infoId and metric are then
        // ignored.
        if (!UtilExport.STRING.isEmpty(jumpUrl)) {
            // The elvis only satisfies the non-null parameter type.
            RouteHelper.parseRouteBusFromString(jumpUrl ?: "")
                    .jump3(context)
        } else {
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("infoDetail")
                    .setAction("jump")
                    .putString("infoId", infoId)
                    .apply {
                        putString("FROM", "54")
                        // A null metric is sent as an empty string, so the metric key is always
                        // present.
                        metric?.run { putString("metric", this) }
                                ?: putString("metric", "")
                    }
                    .jump3(context)
        }
    }

    /**
     * Always builds the route from infoId; passing anim false sets both transition animations to
     * 0.
     */
    fun jumpGoodsDetail(infoId: String?, metric: String?, anim: Boolean) {
        RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("infoDetail")
                .setAction("jump")
                .putString("infoId", infoId)
                .apply {
                    putString("FROM", "54")
                    metric?.run { putString("metric", this) }
                            ?: putString("metric", "")
                    if (!anim) {
                        enterAnimation = 0
                        exitAnimation = 0
                    }
                }
                .jump3(context)
    }
}
