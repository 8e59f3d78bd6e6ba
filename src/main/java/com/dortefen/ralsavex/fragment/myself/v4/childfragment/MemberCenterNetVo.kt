/*
 * Immutable holder combining nullable strings, a nested ButtonVo and a BenefitInfoListVo list,
 * where cycleInterval is the only non-nullable field.
 */
package com.dortefen.ralsavex.fragment.myself.v4.childfragment

data class MemberCenterNetVo(
    val uiType: String?,
    val bgImg: String?,
    val jumpUrl: String?,
    val titles: List<String>?,
    val receiveButton: String?,
    val unReceiveButton: String?,
    val button: ButtonVo?,
    val cycleInterval: Int,
    val benefitInfoList: List<BenefitInfoListVo>?,
    val vipIcon:String?,
    val vipBgImg:String?
)
