/*
 * Lets page script show or hide the web container's title bar. A bridge action reads a string flag
 * from the request, sets the bar's visibility, then completes the request.
 */
package webview.titlebar.bridge

import android.view.View
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.dialog.api.LegacyJsRequest
import app.webcontainer.dialog.api.WebViewAbility

@BridgeAnnotation
class HeaderBridge : WebViewAbility() {

    @AbilityAction(param = ButtonParam::class)
    fun setHeaderVisible(request: LegacyJsRequest<ButtonParam>) {
        val visible = request.invokeParam.visible
        // Only "0" hides the bar, and it does so as GONE, so it takes no layout space. "1" and
        // every other value show it. A null title bar is skipped.
        if ("1" == visible) {
            request.webContainer.titleBar?.visibility = View.VISIBLE
        } else if ("0" == visible) {
            request.webContainer.titleBar?.visibility = View.GONE
        } else {
            request.webContainer.titleBar?.visibility = View.VISIBLE
        }
        // Runs on every path, so the caller is answered even when no title bar exists.
        request.complete()
    }

    data class ButtonParam(
        @FieldMarker
        val visible: String
    ) : InvokeParam()
}
