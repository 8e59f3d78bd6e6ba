/*
 * Balance and cash amount are nullable strings and account status is a nullable Int, so every
 * reader must handle missing values.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep

@Keep
data class MemberPointsInfo(
    val pointBalance: String?,
    val convertCashAmount: String?,
    val pointsAccountStatus: Int?,
    val pointsFreezeText: String?,
    val pointBalanceJumpUrl: String?,
    val jumpIcon: String?,
    val pointsRechargeTip: PointsRechargeTip?
)
