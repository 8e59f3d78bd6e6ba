/*
 * Exposes a bridge method that web pages call to pass a URL into the privacy request dialog flow.
 * The page's url is put into an Intent extra and handed, with the host activity, to
 * ZZPrivacyPolicyExt. The responder completes with 0 afterwards, or with -1 when no host activity
 * is available.
 */
package webview.jump

import android.content.Intent
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import bridge.param.BridgeParam

@BridgeAnnotation
class IncognitoJumpAbility : AbilityBase() {

    @AbilityMethod(param = JumpParam::class)
    fun incognitoJump(responder: JsInvokeResponder<JumpParam>) {
        val activity = hostActivity
        if(activity == null) {
            responder.completeWithCode(-1)
        } else {
            val intent = Intent().apply {
                // A missing url in the page's parameters still adds the extra, with a null value.
                putExtra("from_incognito_jump_url", responder.invokeParam.url)
            }
            ZZPrivacyPolicyExt.showPrivacyRequestDialogAndTransitIntent(activity, intent)
            responder.completeWithCode(0)
        }
    }

    data class JumpParam(
        val url: String? = null
    ) : BridgeParam()

}
