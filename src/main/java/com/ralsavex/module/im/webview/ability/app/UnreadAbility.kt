package com.ralsavex.module.im.webview.ability.app

import app.im.chat.support.PushMessageUtils
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * Gives the page the app's total unread message count (the message tab's badge) and whether a
 * dot-only unread mark is showing.
 */
@BridgeAnnotation
@BridgeBinding
class UnreadAbility : AbilityBase() {

    @AbilityMethod(param = InvokeParam::class)
    fun getUnreadCount(responder: JsInvokeResponder<InvokeParam>) {
        responder.completeWithStringVarargs(
            "0", "success",
            "count", PushMessageUtils.getTotalUnreadCount().toString(),
            "redDot", if (PushMessageUtils.hasUnreadRedDot()) "1" else "0"
        )
    }
}
