/*
 * Gives page JavaScript referral parameters that describe the previous or current page, and lets
 * it update the current page's tracking fields in PageInfoManager. When the container host is a
 * TestingPrerenderTemplateDisabledApiContainerHost, neither method touches PageInfoManager. In
 * that case the getter fails with code "-1" while the setter still reports success.
 */
package webview.bridge.page.ability

import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.track2.PageTracker
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.feconf.TestingPrerenderTemplateDisabledApiContainerHost
import com.ralsavex.zpm.manager.PageInfoManager

@BridgeAnnotation
@BridgeBinding
class WebViewRefAbility : AbilityBase() {
    @AbilityMethod
    fun getWebViewRefParams(responder: JsInvokeResponder<InvokeParam>?) {
        // Checked first, so the failure response is sent before any page is pushed or read.
        if (jsContainerHost is TestingPrerenderTemplateDisabledApiContainerHost) {
            responder?.completeWithStringCode("-1", "获取失败", null)
            return
        }

        val map = hashMapOf<String, String?>()

        // Whether this ID is non-null decides if the referral data comes from previousPage or from
        // currentPage.
        val previousPageId = PageTracker.instance.getIntentPageId(hostActivity)
        val currentPageInfo: PageInfoManager.PageInfo?

        if (previousPageId != null) {
            if (jsContainerHost !is TestingPrerenderTemplateDisabledApiContainerHost) {
                val activity = hostActivity
                // A page is pushed only while an activity exists and the container is visible.
                // Otherwise previousPage is read as it already stands.
                if (activity != null && jsContainer?.isVisible == true) {
                    // Prefer the host fragment, fall back to the host activity
                    val fragment = hostFragment
                    if (fragment != null) {
                        PageInfoManager.pushPage(previousPageId, true, fragment)
                    } else {
                        PageInfoManager.pushPage(previousPageId, true, activity)
                    }
                }
            }

            // Read after the push, so when a push happened, the referral reflects
            // PageInfoManager's state after that push.
            currentPageInfo = PageInfoManager.previousPage
            // Log message is built but not output
            "getWebViewRefParams: ${PageInfoManager.previousPage}"
        } else {
            currentPageInfo = PageInfoManager.currentPage
            "getWebViewRefParams: ${PageInfoManager.currentPage}"
        }

        with(map) {
            // All five keys are always present. Missing page info or missing fields become empty
            // strings, so a null currentPageInfo yields five empty values.
            put("refpagetype", currentPageInfo?.pageId ?: "")
            put("refsubpageID", currentPageInfo?.subpageID ?: "")
            put("refsortId", currentPageInfo?.sortId ?: "")
            put("refsectionId", currentPageInfo?.sectionId ?: "")
            put("refpagequery", currentPageInfo?.pagequery ?: "")
        }

        responder?.completeWithStringCode("0", "获取成功", map)
    }

    private val TAG = "ZPMRefAbility"

    @AbilityMethod(param = WebViewParams::class)
    fun setWebViewParams(responder: JsInvokeResponder<WebViewParams>?) {
        // A null responder skips both the update and the completion.
        if (responder != null && jsContainerHost !is TestingPrerenderTemplateDisabledApiContainerHost) {
            PageInfoManager.updateCurrentPageInfo(
                responder.invokeParam.subpageID,
                responder.invokeParam.sortId,
                responder.invokeParam.sectionId,
                responder.invokeParam.pagequery,
                PageInfoManager.PageInfo.Source.JS
            )
        }
        // Success is reported even when the update was skipped for the testing host.
        responder?.completeWithStringCode("0", null, null)
    }

    data class WebViewParams(val subpageID: String?,
                             val sortId: String?,
                             val sectionId: String?,
                             val pagequery: String?): InvokeParam()
}
