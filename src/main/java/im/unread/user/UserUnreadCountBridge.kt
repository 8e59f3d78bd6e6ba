package im.unread.user

import app.im.chat.support.PushMessageUtils
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * Gives the page the unread count of one message type (for example private messages), or of all
 * types when the page names none.
 */
@BridgeAnnotation
@BridgeBinding
class UserUnreadCountBridge : AbilityBase() {

    @AbilityMethod(param = UnreadCountParam::class)
    fun getUserUnreadCount(responder: JsInvokeResponder<UnreadCountParam>) {
        val type = responder.invokeParam.type
        val count = if (type.isNullOrEmpty()) PushMessageUtils.getTotalUnreadCount() else PushMessageUtils.getUnreadCount(type)
        responder.completeWithStringVarargs("0", "success", "count", count.toString())
    }

    class UnreadCountParam(val type: String? = null) : InvokeParam()
}
