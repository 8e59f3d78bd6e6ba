/*
 * Turns the profile's c2bPrivilegeInfo into one of two card types. When isActive() is true it
 * builds an ActiveCard from the effectiveState block; otherwise it builds an UnActiveCard from the
 * waitState block. Title, button text, jump URL and button URL come from the top-level model in
 * both cases. A null response or missing privilege info yields null, and a patch reached through
 * changeQuickRedirect may replace the whole mapping.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo

import app.profile.data.ActiveCard
import app.profile.data.BaseCard
import app.profile.data.UnActiveCard

object C2BPrivilegeMapper : (GetMyProfileVo?) -> BaseCard? {
    override fun invoke(vo: GetMyProfileVo?): BaseCard? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(vo),
            this,
            changeQuickRedirect,
            false,
            20917,
            arrayOf<Class<*>>(GetMyProfileVo::class.java),
            BaseCard::class.java
        )
        if (result.isSupported) {
            return result.result as BaseCard?
        }
        // The early return means both branches below can use c2bModel without null checks.
        val c2bModel = vo?.c2bPrivilegeInfo ?: return null

        // Only the active card gets c2bModel.time. A missing state block leaves that card's fields
        // null rather than skipping the card.
        return if (c2bModel.isActive()) {
            // 已激活
            ActiveCard(
                c2bModel.title,
                c2bModel.time,
                c2bModel.effectiveState?.mobile,
                c2bModel.effectiveState?.identifier,
                c2bModel.effectiveState?.mobilePicUrl,
                c2bModel.effectiveState?.effUpperText,
                c2bModel.effectiveState?.effBelowText,
                c2bModel.effectiveState?.curvePrice,
                c2bModel.effectiveState?.curveDes,
                c2bModel.buttonDes,
                c2bModel.jumpUrl,
                c2bModel.buttonUrl
            )
        } else {
            // 未激活
            UnActiveCard(
                c2bModel.title,
                c2bModel.waitState?.mobile,
                c2bModel.waitState?.identifier,
                c2bModel.waitState?.mobilePicUrl,
                c2bModel.waitState?.waitUpperText,
                c2bModel.waitState?.waitBelowText,
                c2bModel.waitState?.flashCardDes,
                c2bModel.buttonDes,
                c2bModel.jumpUrl,
                c2bModel.buttonUrl
            )
        }
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
