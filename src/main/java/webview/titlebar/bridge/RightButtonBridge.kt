/*
 * Resets the right-hand button area of the container's outer and inner title bars in a single
 * bridge call, then completes the request. Each bar that is present is treated the same way: its
 * left button is hidden, its right button is hidden and cleared, and its extra button views are
 * removed.
 */
package webview.titlebar.bridge

import android.view.View
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.LegacyJsRequest
import app.webcontainer.dialog.api.WebViewAbility

/**
 * 按钮栏目
 */
@BridgeAnnotation
class RightButtonBridge : WebViewAbility() {

    /**
     * 一次性还原所有的右上角按钮到初始状态
     */
    @AbilityAction(param = InvokeParam::class)
    fun resetRightAllButton(request: LegacyJsRequest<InvokeParam>) {
        request.webContainer.titleBar?.hideLeftButton()
        // Text and click listener are cleared along with visibility, so later calls that only make
        // the button visible do not bring back a stale label or a callback a page set earlier.
        request.webContainer.titleBar?.let {
            it.rightButton.visibility = View.GONE
            it.rightButton.text = ""
            it.rightButton.setOnClickListener(null)
        }
        // Outer bar's extra buttons are removed here. For the inner bar the container is reached
        // through its binding below, and the reset is skipped if the inner bar or its binding is
        // null.
        request.webContainer.titleBar?.buttonContainer?.removeAllViews()
        request.webContainer.innerTitleBar?.hideLeftButton()
        request.webContainer.innerTitleBar?.let {
            it.rightButton.visibility = View.GONE
            it.rightButton.text = ""
            it.rightButton.setOnClickListener(null)
        }
        request.webContainer.innerTitleBar?.binding?.innerTitlebarButtonContainer?.removeAllViews()
        request.complete()
    }

}
