/*
 * Exposes a bridge action that shows the back button on whichever of the container's outer and
 * inner title bars exist, turns each bar's left button into a search icon, and then finishes the
 * request. A companion helper opens the search page and records a trace.
 */
package app.popup.click

import android.view.View
import app.res.strings.DrawableResIds
import app.router.RouteHelper
import app.util.LegoUtils2
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.LegacyJsRequest
import app.webcontainer.dialog.api.WebViewAbility
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
class SearchButtonHandler: WebViewAbility() {
    companion object {
        /**
         * Opens the search page through a core/search/jump route with from set to 5, using the
         * view's context. It then sends a trace that carries the container's current URL.
         */
        private fun onSearchClick(request: LegacyJsRequest<InvokeParam>, view: View?) {
            RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("search")
                .setAction("jump")
                .setParam("from", "5")
                .navigate(view?.context)

            LegoUtils2.sendTraceWithParam("ZHUANZHUANM", "SEARCHRIGHTCLICK", "url", request.webContainer.url)
        }
    }

    @AbilityAction(param = InvokeParam::class)
    fun setSearchButton(request: LegacyJsRequest<InvokeParam>) {
        val onClickListener = View.OnClickListener { }
        // Each bar is changed only if it exists, so a container with both bars gets the search
        // icon on both.
        request.webContainer.titleBar?.run {
            binding.titlebarBackBtn.visibility = View.VISIBLE
            leftButton.visibility = View.VISIBLE
            leftButton.setImageDrawable(leftButton.context.resources.getDrawable(DrawableResIds.webcontainer_wv_search))
            leftButton.setOnClickListener(onClickListener)
        }
        request.webContainer.innerTitleBar?.run {
            binding.innerTitlebarBackBtn.visibility = View.VISIBLE
            leftButton.visibility = View.VISIBLE
            leftButton.setImageDrawable(leftButton.context.resources.getDrawable(DrawableResIds.webcontainer_wv_search))
            leftButton.setOnClickListener(onClickListener)
        }
        request.finish()
    }
}
