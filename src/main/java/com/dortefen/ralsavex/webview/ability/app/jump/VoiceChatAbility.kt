/*
 * Exposes a web bridge method that opens the in-app calling page for a voice chat. voiceChat takes
 * the request's VoiceChatParam and rejects it through callbackFail with code "-2" if a required
 * string is empty. Otherwise it builds a router jump carrying the peer, store and listing details,
 * navigates from hostActivity and completes the request.
 */
package com.dortefen.ralsavex.webview.ability.app.jump

import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.zzrouter.core.RouterBuilder

/**
 * Description 音聊能力ability
 */
@Ability
class VoiceChatAbility : BridgeAbility() {
    @AbilityMethod(VoiceChatParam::class)
    fun voiceChat(request: BridgeRequest<VoiceChatParam>) {
        val param = request.param
        // Checks run in a fixed order and only the first empty field is reported; for example, an
        // empty toUid and an empty storeName yield only the toUid message.
        when {
            param.toUid.isEmpty() -> request.callbackFail("-2", "参数缺失 toUid")
            param.toUserName.isEmpty() -> request.callbackFail("-2", "参数缺失 toUserName")
            param.toUserPic.isEmpty() -> request.callbackFail("-2", "参数缺失 toUserPic")
            param.infoId.isEmpty() -> request.callbackFail("-2", "参数缺失 infoId")
            param.storeName.isEmpty() -> request.callbackFail("-2", "参数缺失 storeName")
            param.storePic.isEmpty() -> request.callbackFail("-2", "参数缺失 storePic")
            else -> {
                // The optional fields infoTitle, infoPrice, infoPic and businessCode are passed as
                // they are, so they may be null. isSeller is normalised: only the exact string "1"
                // gives "1", while null or any other value, such as "true", gives "0".
                RouterBuilder.build()
                    .setTradeLine("core")
                    .setPageType("callingPage")
                    .setAction("jump")
                    .withString("targetUid", param.toUid)
                    .withString("userName", param.toUserName)
                    .withString("userIcon", param.toUserPic)
                    .withString("companyName", param.storeName)
                    .withString("companyIcon", param.storePic)
                    .withString("infoId", param.infoId)
                    .withString("infoDesc", param.infoTitle)
                    .withString("infoPrice", param.infoPrice)
                    .withString("infoIcon", param.infoPic)
                    .withString("isSeller", if ("1" == param.isSeller) "1" else "0")
                    .withString("businessCode", param.businessCode)
                    .navigate(hostActivity)

                // Completion follows straight after navigate returns and carries no result from
                // the opened page.
                request.complete()
            }
        }
    }

    /**
     * The six fields marked with BridgeFieldAnnotation are the ones checked for emptiness above;
     * the other five are nullable and not checked.
     */
    data class VoiceChatParam(
        @BridgeFieldAnnotation val toUid: String,
        @BridgeFieldAnnotation val toUserName: String,
        @BridgeFieldAnnotation val toUserPic: String,
        @BridgeFieldAnnotation val infoId: String,
        @BridgeFieldAnnotation val storeName: String,
        @BridgeFieldAnnotation val storePic: String,
        val infoTitle: String?,
        val infoPic: String?,
        val infoPrice: String?,
        val isSeller: String?,
        val businessCode: String?
    ) : InvokeParam()
}
