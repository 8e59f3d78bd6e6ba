/*
 * Turns a web page's request into a jump to another page, usually a web view. It gathers the
 * non-empty optional fields of the param, the current url and, inside
 * PublishParamWebContainerActivity, its publishChainId into one query map. In that container, a
 * targetUrl whose route page type is "web" and whose wrapped "url" page is neither half-screen
 * "v2" nor webShowType "1" goes to the publish trade line's publishWeb page. Any other request
 * goes through WebViewJumpHelper. The host can then be finished, and the responder is completed on
 * every path.
 */
package address.bridge

import android.app.Activity
import android.net.Uri
import app.caltania.WebViewJumpHelper
import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import bridge.param.BridgeParam
import app.router.RouteHelper
import com.dortefen.ralsavex.R
import com.ralsavex.publish.zilean.web.PublishParamWebContainerActivity
import com.ralsavex.zzrouter.vo.RouteBus

/**
 * <p>类介绍:网页跳转natApp页面 <br>
 */
@BridgeAnnotation
@BridgeBinding
class GoToTargetUrlBridge : AbilityBase() {

    @AbilityMethod(
            param = GoToTargetUrlParam::class
    )
    fun goToTargetURL(req: JsInvokeResponder<GoToTargetUrlParam>) {
        val param = req.invokeParam
        // Each key is added only when its value is non-empty, so the map may end up with no
        // entries.
        val queryMap = HashMap<String, Any?>()
        if (!param.newPageTitle.isNullOrEmpty()) {
            queryMap["title"] = param.newPageTitle
        }
        val zpm = param.zpm
        if (zpm.isNotEmpty()) {
            queryMap["__zpm"] = zpm
        }
        val refPageQuery = param.refPageQuery
        if (!refPageQuery.isNullOrEmpty()) {
            queryMap["refpagequery"] = refPageQuery
        }

        val refSubpageID = param.refSubpageID
        if (!refSubpageID.isNullOrEmpty()) {
            queryMap["refsubpageID"] = refSubpageID
        }
        if (!param.nextPageData.isNullOrEmpty()) {
            queryMap["nextPageData"] = param.nextPageData
        }
        val _url = url //获取 url 参数
        if (_url != null) {
            queryMap["__jump_source_url"] = _url
        }
        val activity: Activity? = hostActivity
        val isPublish = activity is PublishParamWebContainerActivity
        if (isPublish) {
            // The cast holds because isPublish tested this same activity.
            queryMap["publishChainId"] = (activity as PublishParamWebContainerActivity).publishChainId
        }
        // An empty map is passed on as null, so the target sees no query rather than an empty one.
        val queryMapOrNull: Map<String, Any?>? = if (queryMap.isEmpty()) null else queryMap
        // 取出包裹在 url 参数中的网页地址
        val uri = Uri.parse(param.targetUrl)
        // getQueryParameter decodes the value, so the wrapped page's own query can be read from
        // wrappedUri below.
        val wrappedUrl = uri.getQueryParameter("url")
        val wrappedUri = if (wrappedUrl != null) Uri.parse(wrappedUrl) else null
        // All four checks must pass. For example, if the wrapped page carries webShowType=1, the
        // last check fails and WebViewJumpHelper opens targetUrl unchanged.
        if (isPublish && "web" == RouteHelper.parseRouteBusFromString(param.targetUrl).pageType && wrappedUri != null
                && "v2" != wrappedUri.getQueryParameter("wvHalfVer")
                && "1" != wrappedUri.getQueryParameter("webShowType")) {
            val bus: RouteBus = RouteHelper.newJumpRouteBus()
            bus.setTradeLine("publish")
            bus.setPageType("publishWeb")
            bus.setAction("jump")
            bus.putString("url", wrappedUri.toString())
            // Only entries whose value is a String are copied onto the bus; entries of other types
            // are left out on this path.
            queryMapOrNull?.forEach { (key, value) ->
                if (value is String) {
                    bus.putString(key, value)
                }
            }
            // activity is non-null here, because isPublish held.
            bus.jump3(activity)
        } else {
            WebViewJumpHelper.jumpToWebView(activity, param.targetUrl, queryMapOrNull)
        }
        // needClose must be exactly "1". The finish is followed by the custom exit transition
        // R.anim.cv / R.anim.d1.
        if ("1" == param.needClose && activity != null) {
            activity.finish()
            activity.overridePendingTransition(R.anim.cv, R.anim.d1)
        }
        // complete2 runs on both routing paths, even after the host was finished.
        req.complete2()
    }

    data class GoToTargetUrlParam(
        @field:FieldMarker
        val targetUrl: String,
        val newPageTitle: String?,
        val needClose: String?,
        val nextPageData: String?
    ) : BridgeParam()
}
