/*
 * Handles a pendant click: while the manager's received flag is false, it reports a click event
 * and starts a login-checked receive using the pendant content's plan id.
 */
package com.ralsavex.searchresult.redpack

import app.tracking.zpm.ZpmTracker

internal class BindPendantViewAction(private val outer: SearchLuxuryRedPackManager) : () -> Unit {
    override fun invoke() {
        // 未领取时上报埋点并领取红包
        if (!outer.received) {
            ZpmTracker.trackSingleClick("E1007", "2006", 0, "待领取", null, null)
            outer.ensureLoginAndReceive(outer.pendantInfo?.content?.redPlanId)
        }
    }
}
