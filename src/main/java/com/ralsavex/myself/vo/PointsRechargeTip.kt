/*
 * Immutable recharge tip whose amount is held as a nullable string, not a number.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep

@Keep
data class PointsRechargeTip(val icon: String?, val tip: String?, val rechargePointsAmount: String?) {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
