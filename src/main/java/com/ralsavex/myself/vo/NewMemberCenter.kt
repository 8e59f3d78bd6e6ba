/*
 * Immutable member-center snapshot that bundles level, points, guide, popup, benefit and link
 * data. Every field is nullable, and benefits can be null as a list and in each element, so any
 * consumer has to handle missing parts.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep

@Keep
data class NewMemberCenter(val memberLevelId: String?, val memberLevelIcon: String?,
                           val memberLevelName: String?, val memberPointsInfo: MemberPointsInfo?, val freezeEntrancePic: String?,
                           val memberGuide: MemberGuide?, val memberCenterButtonPic: String?, val upgradePopwindow: UpgradePopwindow?,
                           val freezePopwindow: FreezePopwindow?, val benefits: List<BenefitItem?>?, val showType: String?,
                           val jumpUrl: String?, val memberActiveArea: MemberActiveArea?, val memberLevelPoints: String?,
                           val topIcon: String?) {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
