/*
 * Opens the chat page from a web page bridge call. enterChat checks that the user id and item id
 * are numbers, wraps them in UserBaseVo and GoodsBaseVo, and navigates through RouterBuilder to
 * the core chat page. The request is completed only after navigation is issued; any id error ends
 * it with code -100 instead.
 */
package com.dortefen.ralsavex.webview.ability.app.jump

import android.text.TextUtils
import com.ralsavex.base.bean.GoodsBaseVo
import com.ralsavex.base.bean.UserBaseVo
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.param.RequestParam
import com.ralsavex.zzrouter.core.RouterBuilder

@Ability
class ChatJumpAbility : BridgeAbility() {
    data class EnterChatParam(
            @BridgeFieldAnnotation val uid : String,
            @BridgeFieldAnnotation val infoId : String,
            val metric : String?
    ) : RequestParam()
    @AbilityMethod(requestClass = EnterChatParam::class)
    fun enterChat(req: BridgeRequest<EnterChatParam>) {
        val params = req.getParam()

        /**
         * When no metric is given, JumpMetricFiller is called with the request and "chat" before
         * any id is checked.
         */
        if (TextUtils.isEmpty(params.metric)) {
            JumpMetricFiller.fillMetric(req, "chat")
        }
        var uidValue = 0L
        var goodsId = 0L
        try {
            // Example: "123" passes; "0" or "-5" parse but fail as an abnormal uid; "abc" throws
            // and fails as non-numeric.
            uidValue = params.uid.toLong()
            if (uidValue <= 0) {
                req.callbackError("-100", "uid异常")
                return
            }
        } catch (e: NumberFormatException) {
            req.callbackError("-100", "uid为非数字")
            return
        }

        try {
            // infoId only has to parse, so "0" or a negative number is accepted as the goods id.
            goodsId = params.infoId.toLong()
        } catch (e: java.lang.NumberFormatException) {
            req.callbackError("-100", "infoId为非数字")
            return
        }

        val userBaseVo = UserBaseVo()
        userBaseVo.userId = uidValue
        val goodsBaseVo = GoodsBaseVo()
        goodsBaseVo.metric = params.metric
        goodsBaseVo.goodsId = goodsId

        RouterBuilder.create()
                .setTradeLine("core")
                .setPageType("chat")
                .setAction("jump")
                .putParcelable("CHAT_USER_INSTANCE", userBaseVo)
                .putParcelable("CHAT_GOODS_INSTANCE", goodsBaseVo)
                .putString("metric", params.metric)
                .putString("__zpm", params.zpm)
                .setOpenAnim(16)
                .navigate(req.context())

        req.complete()
    }
}
