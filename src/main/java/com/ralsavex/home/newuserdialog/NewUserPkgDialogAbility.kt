/*
 * Exposes a web-container bridge ability that starts the new-user welcome package claim flow and
 * relays its outcome back to the JavaScript caller. getNewUserCoupon takes the channel from the
 * invoke parameters and hands it to NewUserWelcomePkg.claimPackage with the host activity and
 * three callbacks, which either complete the responder or post an event.
 */
package com.ralsavex.home.newuserdialog

import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import de.greenrobot.event.EventBus
import home.sell.privilege.SharedInstance

@BridgeAnnotation
@BridgeBinding
class NewUserPkgDialogAbility : AbilityBase() {

    @AbilityMethod(param = GetNewUserCouponParams::class)
    fun getNewUserCoupon(responder: JsInvokeResponder<GetNewUserCouponParams>) {
        // Without a host activity the method returns at once, so the responder is never completed
        // for that call.
        val hostActivity = hostActivity ?: return
        // The responder is answered only from buttonClick (code 0, type 0 when the button closes,
        // otherwise 1, plus the button info as JSON) or from claimFail (code -1). claimSuccess only
        // posts SharedInstance on the default EventBus.
        NewUserWelcomePkg.claimPackage(
            hostActivity,
            responder.invokeParam.channel,
            loginSource = 12,
            data = null,
            buttonClick = { info ->
                responder.completeWithParamMap(
                    0, "按钮点击", mapOf(
                        "type" to if (info.isClose()) 0 else 1,
                        "btnInfo" to UtilExport.GSON.toJson(info)
                    )
                )
            },
            claimFail = { msg ->
                responder.completeWithDebugMsg(-1, msg)
            },
            claimSuccess = {
                EventBus.getDefault().post(SharedInstance)
            }
        )
    }

    /**
     * The channel defaults to an empty string and is passed unchanged as the channel argument of
     * claimPackage.
     */
    data class GetNewUserCouponParams(
        val channel: String = ""
    ) : InvokeParam()

}
