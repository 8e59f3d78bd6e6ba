/*
 * Groups a member's point summary, with status, totals kept as strings and level, plus a detail
 * list and explanation alert; every field is nullable.
 */
package com.dortefen.ralsavex.vo.order

import androidx.annotation.Keep

/**
 * Keep exempts the class from code shrinking and renaming.
 */
@Keep
data class MemberPointInfoVo(
        val buttonText: String?,
        val desc: String?,
        val details: List<MemberGoodsInfoVo>?,
        val detailsTitle: String?,
        val explainAlert: ExplainAlert?,
        val icon: String?,
        val pointStatus: String?,
        val pointType: String?,
        val subTitle: String?,
        val title: String?,
        val totalValidMoney: String?,
        val totalValidPoints: String?,
        val memberLevel: String?)
