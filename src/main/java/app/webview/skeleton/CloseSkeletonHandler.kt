/*
 * Handles the page's closeSkeleton call by hiding the web container's skeleton screen, then
 * completes the request without any result data.
 */
package app.webview.skeleton

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.LegacyJsRequest
import app.webcontainer.dialog.api.WebViewAbility

/**
 * 关闭H5骨架屏
 */
@BridgeAnnotation
class CloseSkeletonHandler : WebViewAbility() {

    @AbilityAction(param = InvokeParam::class)
    fun closeSkeleton(req: LegacyJsRequest<InvokeParam>) {
        req.webContainer.hideSkeleton()
        req.complete2()
    }
}
