/*
 * Lets web page script open the goods detail screen and keep the web page current after the user
 * comes back. enterInfoDetail turns the script's parameters into a string map, starts the detail
 * screen and sets needRefresh. While the ability is attached, it is registered with EventProxy,
 * and onEventMainThread handles each PayExtVo event. Such an event either closes the web page or
 * reloads it once, then clears the flag.
 */
package address.bridge

import app.event.PayExtVo
import app.event2.EventProxy
import i.p0.m0.jsbridge.JsBridge
import app.rn.bridge.BridgeBinding
import app.ui.helper.getViewModelProvider
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import bridge.param.BridgeParam
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.page.data.WebViewBuzViewModel

@JsBridge
@BridgeAnnotation
@BridgeBinding
class GoodsDetailAction : AbilityBase() {
    data class GoodsDetailParam(@FieldMarker val infoId: String,
                           val from: String?,
                           val soleId: String?,
                           val sku: String?,
                           val metric:String?,
                           val extraParam: String?,

    ) : BridgeParam() {

    }

    /**
     * 进入信息详情页
     */
    @AbilityMethod(param = GoodsDetailParam::class)
    fun enterInfoDetail(req: JsInvokeResponder<GoodsDetailParam>) {
        // Only "youpin" yields "22". Any other source, including null and "m", keeps "21".
        var from = "21"
        if (req.invokeParam.from == "youpin") {
            from = "22"
        } else if (req.invokeParam.from == "m") {
            from = "21"
        }
        val metric = req.invokeParam.metric
        if(metric.isNullOrEmpty()){
            // The metric is reported under "info" only when script sent no metric; a non-empty
            // metric is passed on unchanged in the map.
            PageMetricHelper.reportMetric(req,"info")
        }
        // An empty infoId skips navigation and leaves needRefresh alone, but the request is still
        // completed below.
        if (req.invokeParam.infoId.isNotEmpty()) {
            val bundle = HashMap<String, String>()
            bundle["infoId"] = req.invokeParam.infoId
            bundle["FROM"] = from
            // The map holds non-null strings, so missing optional values are stored as empty
            // strings.
            bundle["SOLE_ID"] = req.invokeParam.soleId ?: ""
            bundle["SKU"] = req.invokeParam.sku ?: ""
            bundle["metric"] = metric ?: ""
            bundle["extraParam"] = req.invokeParam.extraParam?:""
            bundle["__zpm"] = req.invokeParam.zpm
            bundle["refpagequery"] = req.invokeParam.refPageQuery?:""
            bundle["refsubpageID"] = req.invokeParam.refSubpageID?:""
            // The flag is set before the jump so that the next PayExtVo event after returning
            // reloads the page.
            needRefresh = true;
            EagleGoodsDetailActivityRestructure.jumpGoodsDetailActivity(req.jsContainer.getContext(), bundle, false)
        }
        // This completes right away, whether or not the detail screen opened, and does not wait
        // for it to close.
        req.complete2()
    }

    override fun onAttach() {
        // Must be paired with the unregister in onDetach so that events stop once the ability is
        // detached.
        EventProxy.register2(this)
    }

    override fun onDetach() {
        EventProxy.unregister2(this)
    }

    var needRefresh: Boolean = false
    fun onEventMainThread(event: PayExtVo?) {
        // Events are ignored while there is no host activity or when the event is null.
        hostActivity ?: return
        val vo = event ?: return
        val vm = getViewModelProvider(hostFragment)
            ?.get(WebViewBuzViewModel::class.java)
        val isYouPin = vm?.isYouPin ?: false
        // A cart-origin event inside a youpin container closes the page and takes priority over
        // the pending refresh.
        if (vo.fromCart && isYouPin) {
            // 关闭当前webview
            jsContainerHost?.closeWebPage()
        } else if (needRefresh) { //从详情页回来需要刷新页面
            // The flag is cleared before reloading so that repeated events reload only once per
            // detail visit.
            needRefresh = false
            val layout = jsContainer
            if (layout is WebContainerLayout) {
                // The reload uses the container's current url. Containers that are not
                // WebContainerLayout are not reloaded, but the flag is still cleared.
                layout.loadUrl(layout.url)
            }
        }
    }
}
