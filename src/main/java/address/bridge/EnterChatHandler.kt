/*
 * Opens the core chat page for a user and an item when page script asks for it. enterChat first
 * reports a missing metric through PageMetricHelper. It then requires uid to be a positive number
 * and infoId to be a number, answering -100 and stopping otherwise. Both ids are wrapped in
 * UserBaseVo and GoodsBaseVo parcelables, and the call completes after navigation.
 */
package address.bridge

import app.rn.bridge.BridgeBinding
import app.router.RouteHelper
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import bridge.param.BridgeParam
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.bean.GoodsBaseVo
import com.ralsavex.base.bean.UserBaseVo

@BridgeAnnotation
@BridgeBinding
class EnterChatHandler : AbilityBase() {
    /**
     * uid and infoId are non-null Strings that must parse as Long in enterChat; metric may be null
     * or empty.
     */
    data class EnterChatParam(@field:FieldMarker val uid: String, @field:FieldMarker val infoId: String, val metric: String?) : BridgeParam() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @AbilityMethod(param = EnterChatParam::class)
    fun enterChat(responder: JsInvokeResponder<EnterChatParam>) {
        // If PatchProxy reports the call as supported, nothing below runs and the responder is not
        // answered here.
        if (PatchProxy.proxy(
                arrayOf<Any>(responder),
                this,
                changeQuickRedirect,
                false,
                34434,
                arrayOf(JsInvokeResponder::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val invokeParam: EnterChatParam = responder.invokeParam
        // A null or empty metric triggers the report, but the chat still opens and that value is
        // still passed to the route.
        if (invokeParam.metric == null || invokeParam.metric.isEmpty()) {
            PageMetricHelper.reportMetric(responder, "chat")
        }
        // Both are declared before the try blocks. Each catch returns, so both are assigned
        // whenever execution reaches the objects below.
        val uid: Long
        val infoId: Long
        try {
            uid = invokeParam.uid.toLong()
            // Zero and negative values are rejected: uid "0" answers -100 here, while "abc" throws
            // and takes the catch below with its own message.
            if (uid <= 0) {
                responder.completeWithStringCode("-100", "uid异常", null)
                return
            }
        } catch (pE: NumberFormatException) {
            responder.completeWithStringCode("-100", "uid为非数字", null)
            return
        }
        try {
            // Unlike uid, infoId has no range check, so "0" or "-5" passes.
            infoId = invokeParam.infoId.toLong()
        } catch (pE: NumberFormatException) {
            responder.completeWithStringCode("-100", "infoId为非数字", null)
            return
        }
        val userInstance = UserBaseVo()
        userInstance.userId = uid
        val goodsInstance = GoodsBaseVo()
        goodsInstance.metric = invokeParam.metric
        goodsInstance.goodsId = infoId
        // Besides the two parcelables and metric, the route carries zpm, refPageQuery and
        // refSubpageID, which come from the BridgeParam base rather than from EnterChatParam's own
        // fields.
        val bus = RouteHelper.newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("chat")
            .setAction("jump")
            .putParcelable("CHAT_USER_INSTANCE", userInstance)
            .putParcelable("CHAT_GOODS_INSTANCE", goodsInstance)
            .putString("metric", invokeParam.metric)
            .putString("__zpm", invokeParam.zpm)
            .putString("refpagequery", invokeParam.refPageQuery)
            .putString("refsubpageID", invokeParam.refSubpageID)
        bus.jumpSource = 16
        bus.navigate(hostActivity)
        // Completes right after navigate returns; this handler sends nothing back about what
        // happens on the chat page.
        responder.complete()
    }
}
