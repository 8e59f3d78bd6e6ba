/*
 * Receives the king-card status from the web page and passes it to NetworkInfoUtils. It is stored
 * as pending when the page says it will close after this call, and as enabled otherwise. The
 * request is then completed.
 */
package com.dortefen.ralsavex.webview.ability.system.kingcard

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.receiver.king.NetworkInfoUtils

/**
 * Description 通知神卡的状态
 */
@Ability
class KingCardAbility : BridgeAbility() {
    @AbilityMethod(paramType = KingCardParam::class)
    fun notifyKingCardStatus(req: BridgeRequest<KingCardParam>) {
        if (PatchProxy.proxy(arrayOf<Any?>(req), this,
                changeQuickRedirect, false, 25722, arrayOf<Class<*>?>(
                BridgeRequest::class.java
            ), Void.TYPE).isSupported
        ) {
            return
        }
        // Only the exact string "1" gives true; "0", any other text or null gives false.
        val isKingCard = "1" == req.getParam().isKingCard
        // The same "1"-only rule picks which NetworkInfoUtils setter receives the flag.
        if ("1" == req.getParam().willClosePage) {
            NetworkInfoUtils.setKingCardPending(isKingCard)
        } else {
            NetworkInfoUtils.setKingCardEnabled(isKingCard)
        }
        // Once past the patch check, the request completes on both branches with no result data.
        req.complete()
    }

    /**
     * 通知is否为神卡的参数
     * @param isKingCard 神卡：1       非神卡：0
     * @param willClosePage 这次bridge调用后，webview即将关闭 1   不将关闭0
     */
    class KingCardParam(var isKingCard: String?, var willClosePage: String?) :
        InvokeParam()

    companion object {
        // Robust 补丁重定向
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
