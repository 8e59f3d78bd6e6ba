/*
 * Generic entry for jumps started from a half-screen web page. It parses jumpUri into a RouteBus,
 * adds the callback name, nextPageData and the current url, tags the jump with jumpSource 16, and
 * jumps from the host activity. Inside PublishParamWebContainerActivity with a non-empty
 * publishChainId, the chain id is added as well. A "core" web route whose wrapped page is neither
 * half-screen "v2" nor webShowType "1" is redirected to publish/publishWeb. The navigation result
 * is ignored, and the host may be closed before the responder completes.
 */
package address.bridge

import android.app.Activity
import android.net.Uri
import app.rn.bridge.BridgeBinding
import i.p0.m0.jsbridge.JsBridge
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import bridge.param.BridgeParam
import app.router.RouteHelper
import com.dortefen.ralsavex.R
import com.ralsavex.publish.zilean.web.PublishParamWebContainerActivity
import com.ralsavex.zzrouter.INavigationCallback
import com.ralsavex.zzrouter.vo.RouteBus

/**
 * <p>类介绍:webHalf页面跳转通用入口<br>
 */
@JsBridge
@BridgeAnnotation
@BridgeBinding
class JumpEntranceBridge : AbilityBase() {

    @AbilityMethod(param = JumpEntranceParam::class)
    fun jumpEntrance(req: JsInvokeResponder<JumpEntranceParam>) {
        val param = req.invokeParam
        val bus = RouteHelper.parseRouteBusFromString(param.jumpUri)
        val callback = param.callback
        if (!callback.isNullOrEmpty()) {
            // The callback name travels to the target under the key "m_callback".
            bus.putString("m_callback", param.callback)
        }
        val nextPageData = param.nextPageData
        if (!nextPageData.isNullOrEmpty()) {
            bus.putString("nextPageData", param.nextPageData)
        }
        // The current url is put on every jump, whatever the other fields hold.
        bus.putString("__jump_source_url", url)
        bus.jumpSource = 16
        val activity: Activity? = hostActivity
        if (activity is PublishParamWebContainerActivity) {
            val publishParamWebContainerActivity = activity
            val publishChainId = publishParamWebContainerActivity.publishChainId
            // With no chain id, neither the id nor the publishWeb redirect applies.
            if (!publishChainId.isNullOrEmpty()) {
                bus.putString("publishChainId", publishParamWebContainerActivity.publishChainId)
                // Only the core trade line's web page is redirected; every other route keeps the
                // target parsed from jumpUri.
                if ("web" == bus.pageType && "core" == bus.tradeLine) {
                    // 取出包裹在 url 参数中的网页地址，非半屏且非特殊展示时改走发布页网页
                    val uri = Uri.parse(param.jumpUri)
                    val wrappedUrl = uri.getQueryParameter("url")
                    val wrappedUri = if (wrappedUrl != null) Uri.parse(wrappedUrl) else null
                    if (wrappedUri != null && "v2" != wrappedUri.getQueryParameter("wvHalfVer")
                            && "1" != wrappedUri.getQueryParameter("webShowType")) {
                        // Only the trade line and page type change; the bus keeps its parsed
                        // parameters, including the wrapped url, plus those added above.
                        bus.setTradeLine("publish")
                        bus.setPageType("publishWeb")
                    }
                }
            }
        }
        // This callback does nothing, so a failed jump still ends in complete2 and the page is not
        // told.
        bus.navigationCallback = EmptyNavigationCallback()
        bus.jump3(activity)
        // needClose must be exactly "1" to finish the host with the R.anim.cv / R.anim.d1
        // transition.
        if ("1" == param.needClose && activity != null) {
            activity.finish()
            activity.overridePendingTransition(R.anim.cv, R.anim.d1)
        }
        req.complete2()
    }

    /**
     * Both callbacks have empty bodies.
     */
    class EmptyNavigationCallback : INavigationCallback {

        override fun onFailed(routeBus: RouteBus?, code: Int) {
        }

        override fun onSuccess(routeBus: RouteBus?) {
        }
    }

    /**
     * jumpUri is the only required field marked with FieldMarker; the others may be null and are
     * skipped when empty.
     */
    data class JumpEntranceParam(
        @field:FieldMarker
        val jumpUri: String,
        val needClose: String?,
        val nextPageData: String?
    ) : BridgeParam()
}
