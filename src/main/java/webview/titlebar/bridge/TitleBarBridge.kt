/*
 * Exposes two title-bar actions to page script. One writes a page-supplied title into both the
 * titleBar and the outerTitleBar. The other passes a hide flag for the close button to the
 * container. Each completes its request after updating the container.
 */
package webview.titlebar.bridge

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.dialog.api.LegacyJsRequest
import app.webcontainer.dialog.api.WebViewAbility

@BridgeAnnotation
class TitleBarBridge : WebViewAbility() {

    @AbilityAction(param = TitleParam::class)
    fun setNativeTitle(request: LegacyJsRequest<TitleParam>) {
        // Either bar may be null and is then skipped; the other still gets the title.
        request.webContainer.titleBar?.setTitle(request.param.title)
        request.webContainer.outerTitleBar?.setTitle(request.param.title)
        request.complete()
    }

    /**
     * 动态设置标题栏上的关闭按钮是否可见
     */
    @AbilityAction(param = NeedHiddenCloseParam::class)
    fun setNeedHiddenClose(request: LegacyJsRequest<NeedHiddenCloseParam>) {
        // Only the exact string "1" passes true. "0", null or any other value passes false.
        request.webContainer.setNeedHiddenCloseBtn("1" == request.param.needHidden)
        request.complete()
    }

    data class TitleParam(
        @FieldMarker
        val title: String
    ) : InvokeParam()

    /**
     * needHidden is nullable, unlike title, so a request without it is still accepted and is
     * treated as false.
     */
    data class NeedHiddenCloseParam(
        val needHidden: String?
    ) : InvokeParam()
}
