/*
 * Opens a goods detail page from the web page and reacts when an order confirm event later
 * arrives. enterInfoDetail fills in a metric when none is given, builds the launch map and sets
 * needRefresh before launching. The ability listens on the event bus between onAttach and
 * onDetach. onEventMainThread uses the event and the fragment's view model to decide whether to
 * close the page or reload it once.
 */
package com.dortefen.ralsavex.webview.ability.app.jump

import androidx.lifecycle.ViewModelProvider
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure
import com.dortefen.ralsavex.event.OrderConfirmEvent
import com.dortefen.ralsavex.framework.event.EventBus
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.page.data.WebViewBuzViewModel
import com.ralsavex.module.webview.param.RequestParam

@Ability
class GoodsDetailJumpAbility : BridgeAbility() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Set when a detail page is launched and cleared by the first reload, so each launch leads to
     * at most one reload.
     */
    var needRefresh = false

    @AbilityMethod(
        param = GoodsDetailParam::class
    )
    fun enterInfoDetail(req: BridgeRequest<GoodsDetailParam>) {
        // Only a from value of "youpin" maps to "22"; any other value, including null, gives "21".
        val from = when (req.getParam().from) {
            "youpin" -> "22"
            else -> "21"
        }
        if (req.getParam().metric.isNullOrEmpty()) {
            JumpMetricFiller.fill(req, "info")
        }
        // An empty infoId launches nothing and leaves needRefresh unchanged, but the request is
        // still completed.
        if (req.getParam().infoId.isNotEmpty()) {
            val map = HashMap<String, String>()
            map["infoId"] = req.getParam().infoId
            map["FROM"] = from
            // Missing optional values become empty strings because the map holds only non-null
            // strings.
            map["SOLE_ID"] = req.getParam().soleId ?: ""
            map["SKU"] = req.getParam().sku ?: ""
            map["metric"] = req.getParam().metric ?: ""
            map["extraParam"] = req.getParam().extraParam ?: ""
            map["__zpm"] = req.getParam().zpm
            needRefresh = true
            GoodsDetailActivityRestructure.launch(req.context(), map, false)
        }
        req.complete()
    }

    // Closes the page or reloads it once after a goods detail opened from here
    fun onEventMainThread(event: OrderConfirmEvent?) {
        hostActivity ?: return
        event ?: return

        // The view model is scoped to the host fragment, so this call returns the same instance
        // that other code gets from that fragment.
        val model = ViewModelProvider(hostFragment).get(WebViewBuzViewModel::class.java)
        // The page closes only when the event asks for it and the view model allows it. Otherwise,
        // if needRefresh is set, the page reloads its current URL.
        if (event.shouldClosePage() && model.isClosePageEnabled()) {
            webContainer.getHost().closePage()
        } else {
            if (needRefresh) {
                needRefresh = false
                val url = webContainer.url
                webContainer.loadUrl(url)
            }
        }
    }

    override fun onAttach() {
        EventBus.register(this)
    }

    override fun onDetach() {
        EventBus.unregister(this)
    }

    data class GoodsDetailParam(
        @BridgeFieldAnnotation
        val infoId: String,
        val from: String?,
        val soleId: String?,
        val sku: String?,
        val metric: String?,
        val extraParam: String?
    ) : RequestParam() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

}
