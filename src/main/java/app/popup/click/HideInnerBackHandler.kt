/*
 * Bridge action that hides the back layout on the web container's inner title bar, then finishes
 * the JavaScript request.
 */
package app.popup.click

import android.view.View
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.LegacyJsRequest
import app.webcontainer.dialog.api.WebViewAbility
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
class HideInnerBackHandler : WebViewAbility() {

    @AbilityAction(param = InvokeParam::class)
    fun hideLeftTopInnerBack(request: LegacyJsRequest<InvokeParam>) {
        val container = request.webContainer
        // The safe calls make this do nothing when there is no inner title bar or binding.
        container.innerTitleBar?.binding?.innerTitlebarBackLayout?.visibility = View.GONE
        request.finish()
    }
}
