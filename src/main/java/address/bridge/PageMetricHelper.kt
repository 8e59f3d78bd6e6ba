/*
 * Reports that a web page opened another page without a metric value. reportMetric sends a trace
 * event with the container URL and the enter type. It then calls sendPagePaths to broadcast that
 * URL inside the app, and finally calls OrderMetricChecker.warnMissingMetric. sendPagePaths can
 * also be called on its own.
 */
package address.bridge

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.webcontainer.ability.JsInvokeResponder
import app.main.core.util.LegoUtils
import app.order.detail.OrderMetricChecker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

object PageMetricHelper {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 广播通知当前页面
     */
    fun sendPagePaths(context: Context, eventCode: String) {
        // A supported PatchProxy result skips the broadcast.
        if (PatchProxy.proxy(
                arrayOf(context, eventCode),
                this,
                changeQuickRedirect,
                false,
                34433,
                arrayOf(Context::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A local broadcast reaches only receivers registered in this app's process.
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        val intent = Intent()
        intent.action = "com.ralsavex.broadcast.page_paths"
        // The event type is fixed at 3 for every broadcast sent from here; only the event code
        // varies.
        intent.putExtra(
            "PagePathsEvent",
            3
        )
        intent.putExtra("PagePathsEventCode", eventCode)
        // sendBroadcastSync runs the matching receivers before it returns, so their effects are
        // visible to the caller right after.
        localBroadcastManager.sendBroadcastSync(intent)
    }

    /**
     * 上报未携带 metric 的页面进入事件
     */
    fun reportMetric(responder: JsInvokeResponder<out InvokeParam>, enterType: String) {
        if (PatchProxy.proxy(
                arrayOf(responder, enterType),
                this,
                changeQuickRedirect,
                false,
                34432,
                arrayOf(JsInvokeResponder::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // An Exception from the URL lookup, trace, broadcast or checker is swallowed and does not
        // reach the calling handler. A throw in an early step skips the later steps.
        try {
            val url = responder.jsContainer.url
            LegoUtils.sendTraceWith2Params(
                "ZHUANZHUANM",
                "mPageNoMetric",
                "url",
                url,
                "enter",
                enterType
            )
            // A null URL is sent as an empty code, so receivers get "" instead of null.
            sendPagePaths(responder.jsContainer.getContext(), url ?: "")
            OrderMetricChecker.warnMissingMetric()
        } catch (ignore: Exception) {
        }
    }
}
