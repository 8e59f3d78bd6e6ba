/*
 * Lets a web page open the native baby-info edit page and later learn that the edit finished.
 * enterBabyInfoInput stores the responder, routes to the edit page with the given title and
 * content, and answers at once. When a ScoreRangeData event with minScore 100 and maxScore -1
 * arrives, onEventMainThread answers that stored responder again with a second success. Events
 * reach this object only between onCreate, which registers it with EventProxy, and onDestroy,
 * which unregisters it.
 */
package address.bridge

import androidx.fragment.app.FragmentActivity
import app.event2.EventProxy
import app.score.model.ScoreRangeData
import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.router.RouteHelper
import com.ralsavex.module.webview.container.buz.bridge.IWebContainerLifecycle
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * <p>类介绍:编辑宝贝信息 <br>
 */
@BridgeAnnotation
@BridgeBinding
class BabyInfoInputBridge : AbilityBase(), IWebContainerLifecycle {

    /**
     * Holds the responder of the latest enterBabyInfoInput call and is never cleared, so a later
     * call replaces it and the event answers only that latest request.
     */
    private var mReq: JsInvokeResponder<EnterBabyInfoInputParam>? = null

    @AbilityMethod(
            param = EnterBabyInfoInputParam::class
    )
    fun enterBabyInfoInput(req: JsInvokeResponder<EnterBabyInfoInputParam>) {
        mReq = req
        val activity: FragmentActivity? = hostActivity
        // Without a host activity no route is issued and the page gets code "-100".
        if (activity != null) {
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("baby")
                    .setPageType("babyEdit")
                    .setAction("jump")
                    .putString("babyTitle", req.invokeParam.title)
                    .putString("babyContent", req.invokeParam.content)
                    .putString("babySource", "6")
                    .putInt("babyRequestCode", 100)
                    .jump3(activity)
            // Success is reported as soon as the jump is issued, before the edit page returns.
            req.completeWithStringCode("0", "调用成功", null)
        } else {
            req.completeWithStringCode("-100", "activity is null", null)
        }
    }

    override fun onCreate() {
        EventProxy.register2(this)
    }

    override fun onDestroy() {
        EventProxy.unregister2(this)
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    // 编辑页以请求码100返回且结果为-1时回调成功
    fun onEventMainThread(event: ScoreRangeData) {
        // Copied to a local so the null check and the call use the same value.
        val req = mReq
        if (req != null && event.minScore == 100 && event.maxScore == -1) {
            req.completeWithStringCode("0", "填写宝贝成功", null)
        }
    }

    data class EnterBabyInfoInputParam(
        val title: String?,
        val content: String?
    ) : InvokeParam()
}
