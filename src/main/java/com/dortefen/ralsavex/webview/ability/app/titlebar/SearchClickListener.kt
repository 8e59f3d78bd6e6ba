/*
 * Handles a tap on the title bar's search button by opening the search page through the router and
 * then logging the tap with the web container's URL.
 */
package com.dortefen.ralsavex.webview.ability.app.titlebar

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.utils.ActionLogUtils
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.zzrouter.core.RouterBuilder

@NBSInstrumented
class SearchClickListener(private val req: BridgeRequest<out InvokeParam>) : View.OnClickListener {
    override fun onClick(v: View) {
        // The enter and exit instrumentation calls bracket all click work, so exit has to stay the
        // last statement.
        NBSActionInstrumentation.onClickEventEnter(v, this)
        AutoTrackClick.autoTrackOnClick(v)
        RouterBuilder.create().setTradeLine("core").setPageType("search").setAction("jump").setParam("from", "5").navigate(v?.context)
        // The URL is read when the tap happens, so it reflects the page shown at that moment
        // rather than when the listener was made.
        ActionLogUtils.trace("ZHUANZHUANM", "SEARCHRIGHTCLICK", "url", req.webContainer.url)
        NBSActionInstrumentation.onClickEventExit()
    }
}
