/*
 * Exposes a bridge ability that opens the voice calling page for a JavaScript caller. voiceChat
 * reads the invocation parameter and checks six of its fields in a fixed order. The first empty
 * one ends the call with code "-100" and a message naming that field. When all six are present, it
 * builds a jump route that renames the parameters to the page's keys, launches it from the host
 * activity, and then completes the responder.
 */
package address.bridge

import app.rn.bridge.BridgeBinding
import app.router.RouteHelper
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
class VoiceChatRoute : AbilityBase() {
    @AbilityMethod(param = VoiceChatParam::class)
    fun voiceChat(responder: JsInvokeResponder<VoiceChatParam>) {
        val param = responder.invokeParam

        // The branches are tested in order, so only the first empty field is reported: toUid ""
        // and storeName "" together yield only the toUid message.
        when {
            param.toUid.isEmpty() -> {
                responder.completeWithStringCode("-100", "参数缺失 toUid", null)
                return
            }
            param.toUserName.isEmpty() -> {
                responder.completeWithStringCode("-100", "参数缺失 toUserName", null)
                return
            }
            param.toUserPic.isEmpty() -> {
                responder.completeWithStringCode("-100", "参数缺失 toUserPic", null)
                return
            }
            param.infoId.isEmpty() -> {
                responder.completeWithStringCode("-100", "参数缺失 infoId", null)
                return
            }
            param.storeName.isEmpty() -> {
                responder.completeWithStringCode("-100", "参数缺失 storeName", null)
                return
            }
            param.storePic.isEmpty() -> {
                responder.completeWithStringCode("-100", "参数缺失 storePic", null)
                return
            }
        }

        // Parameter names are mapped to the page's keys, for example toUid to targetUid, storeName
        // to companyName and infoTitle to infoDesc. The nullable optional fields are passed
        // through unchecked. isSeller becomes "1" only for the exact string "1", and null, "true"
        // or "2" all become "0".
        RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("callingPage")
                .setAction("jump")
                .putString("targetUid", param.toUid)
                .putString("userName", param.toUserName)
                .putString("userIcon", param.toUserPic)
                .putString("companyName", param.storeName)
                .putString("companyIcon", param.storePic)
                .putString("infoId", param.infoId)
                .putString("infoDesc", param.infoTitle)
                .putString("infoPrice", param.infoPrice)
                .putString("infoIcon", param.infoPic)
                .putString("isSeller", if ("1" == param.isSeller) "1" else "0")
                .putString("businessCode", param.businessCode)
                .jump3(hostActivity)
        // Reached only after all six checks pass and the jump has been started.
        responder.complete2()
    }


    /**
     * The six FieldMarker fields are non-null Strings that voiceChat checks for emptiness. The
     * other five are nullable and are forwarded to the route unchecked.
     */
    data class VoiceChatParam(
            @field:FieldMarker val toUid: String ,
            @field:FieldMarker val toUserName: String ,
            @field:FieldMarker val toUserPic: String ,
            @field:FieldMarker val infoId: String,
            @field:FieldMarker val storeName: String,
            @field:FieldMarker val storePic: String,
            val infoTitle: String?,
            val infoPic: String?,
            val infoPrice: String?,
            val isSeller: String?,
            val businessCode: String?
    ) : InvokeParam()
}
