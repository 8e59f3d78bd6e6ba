/*
 * Lets the web page set its ZPM page id over the bridge, then reports that id to PageInfoManager
 * and uses it for prerender templates while the container is visible. setWebViewPageId saves the
 * id to the host intent and fragment arguments, replies with code 0, and pushes the id.
 * onVisibleChanged adds the template again and pushes again whenever the container turns visible.
 * lastPushedPageId blocks repeat pushes and is cleared on each change from hidden to visible, so
 * coming back to the page is reported again.
 */
package com.ralsavex.module.webview.common.ability.app.setup

import androidx.lifecycle.lifecycleScope

import com.ralsavex.module.webview.container.buz.bridge.IOnVisibleChanged
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.feconf.TestingPrerenderTemplateDisabledApiContainerHost
import com.ralsavex.module.webview.prerender.WebPrerender
import com.ralsavex.zpm.manager.PageInfoManager

import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.PrerenderRegistry
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.prerender.PageShowScene
import app.rn.bridge.BridgeBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 能力：设置 ZPM pageId
 */
@BridgeAnnotation
@BridgeBinding
class ZPMPageIdAbility : AbilityBase(), IOnVisibleChanged {

    private var zpmPageId: String? = null
    /**
     * Stays null until the first visibility event, and that first event is treated as a change
     * from hidden.
     */
    private var lastVisibleState: Boolean? = null
    private var lastPushedPageId: String? = null

    override fun onVisibleChanged(visible: Boolean) {
        val wasVisible = lastVisibleState ?: false
        lastVisibleState = visible
        if (!visible) return
        
        autoAddPrerenderTemplate()
        if (!wasVisible) {
            lastPushedPageId = null
        }
        pushPageInfoIfVisible(zpmPageId)
    }

    private fun autoAddPrerenderTemplate() {
        val pageId = zpmPageId ?: return
        val activity = hostActivity ?: return

        // The work runs on the main dispatcher in the activity's lifecycle scope, so it is tied to
        // that activity's lifecycle.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            WebPrerender.addTemplateByScene(activity, PageShowScene(pageId))
            // 通知所有页面展示监听者
            for (listener in PrerenderRegistry.listeners) {
                listener.onPageShow(activity, pageId)
            }
        }
    }

    private fun pushPageInfoIfVisible(pageId: String?) {
        val container = jsContainer ?: return
        if (!container.isVisible) return
        // A repeated id is skipped. A null id equals the initial null, so a null id is never
        // pushed before some other id has been pushed.
        if (pageId == lastPushedPageId) return
        if (jsContainerHost is TestingPrerenderTemplateDisabledApiContainerHost) return
        val activity = hostActivity ?: return
        val fragment = hostFragment
        if (fragment != null) {
            PageInfoManager.pushPage(pageId ?: "", true, fragment)
        } else {
            PageInfoManager.pushPage(pageId ?: "", true, activity)
        }
        lastPushedPageId = pageId
    }

    @AbilityMethod(
        param = PageIdParam::class
    )
    fun setWebViewPageId(responder : JsInvokeResponder<PageIdParam>) {
        // 保存 pageId 到 Activity 的 Intent
        hostActivity?.intent?.putExtra("setWebViewPageId_pageId", responder.invokeParam.pageId)

        // 同时保存到 Fragment Arguments
        hostFragment?.arguments?.putString("setWebViewPageId_pageId_to_fragment", responder.invokeParam.pageId)

        responder.completeWithCode(0)
        // This push runs before zpmPageId is updated. A null pageId can therefore still be pushed
        // as an empty string when a different id was pushed last, while the stored id stays
        // unchanged.
        pushPageInfoIfVisible(responder.invokeParam.pageId)

        val newPageId = responder.invokeParam.pageId ?: return
        zpmPageId = newPageId
        jsContainer?.let { container ->
            if (container.isVisible) {
                autoAddPrerenderTemplate()
            }
        }
    }

    class PageIdParam(
        val pageId: String?,
    ) : InvokeParam()
}
