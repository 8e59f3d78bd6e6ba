/*
 * Lets a page register once for pull-refresh notice: the responder from registerPullRefresh is
 * kept, and each BackAbilityBase event posted while the ability is attached completes it with code
 * 0. Event delivery is registered on attach and removed on detach.
 */
package app.caltania.bridge

import app.event2.EventProxy
import app.web.ability.back.BackAbilityBase
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.EmptyInvokeParam
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
class PullRefreshAction : AbilityBase() {
    companion object {
        const val M_LOGIN = "PullRefresh"
    }

    /**
     * Holds only the latest registration, since each new call replaces the earlier one. It is
     * never cleared, so later events complete the same responder again.
     */
    private var mReq: JsInvokeResponder<out InvokeParam>? = null

    override fun onAttach() {
        super.onAttach()
        EventProxy.register2(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventProxy.unregister2(this)
    }

    fun onEventMainThread(backEvent: BackAbilityBase) {
        // If an event arrives before any registration, nothing is sent.
        mReq?.completeWithCode(0)
    }

    @AbilityMethod(param = EmptyInvokeParam::class)
    fun registerPullRefresh(resp: JsInvokeResponder<EmptyInvokeParam>) {
        mReq = resp
    }
}
