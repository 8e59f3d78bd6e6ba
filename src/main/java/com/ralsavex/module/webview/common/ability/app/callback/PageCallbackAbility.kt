/*
 * Reports a web page's lifecycle to a script callback and passes a result string from a finishing
 * page to the pages beneath it. setPageCallback stores the responder that every later report goes
 * through, and setPageResult stores the string to hand over. Each lifecycle hook answers that
 * responder with a pageState code: 1 on resume, 2 on pause, 3 on a finishing stop, 5 or 6 on a
 * visibility change, and 4 on a received result. Each instance registers its local broadcast
 * receiver on resume and keeps it through pause, so a paused page still receives the result that a
 * finishing page broadcasts from onStop.
 */
package com.ralsavex.module.webview.common.ability.app.callback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.rn.bridge.BridgeBinding
import i.p0.m0.jsbridge.JsBridge
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.IOnVisibleChanged
import com.ralsavex.module.webview.container.buz.bridge.IWebContainerLifecycle
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * 页面监听能力
 * 发送页面结果：setPageResult
 * [挂载页面监听]: setPageCallback-> onResume=1,onPause=2
 * onPageResult 接受页面状态
 */
@JsBridge
@BridgeAnnotation
@BridgeBinding
class PageCallbackAbility : AbilityBase(), IWebContainerLifecycle, IOnVisibleChanged {

    companion object {
        const val SET_PAGE_RESULT_ACTION = "com.ralsavex.module.webview.common.ability.pagecallback.pagestate"
        const val SET_PAGE_RESULT_KEY_RESULT = "result"
    }

    private var mPageCallbackReq: JsInvokeResponder<InvokeParam>? = null
    /**
     * Stays null until setPageResult runs; a null or empty value reaches the receivers as a state
     * 4 report without the result key.
     */
    private var mPageResult: String? = null
    private var isShown = false

    data class PageResultParam(
        @FieldMarker
        val result: String
    ) : InvokeParam()

    @AbilityMethod(param = PageResultParam::class)
    fun setPageResult(req: JsInvokeResponder<PageResultParam>) {
        // setPageResult 每个页面独立
        mPageResult = req.invokeParam.result
        req.complete2()
    }

    @AbilityMethod(param = InvokeParam::class)
    fun setPageCallback(req: JsInvokeResponder<InvokeParam>) {
        val callback: String? = req.invokeParam.callback
        // Without a callback the request is left uncompleted, and any earlier responder stays in
        // place.
        if (callback == null) {
            return
        }
        mPageCallbackReq = req
        req.complete2()
    }

    private val pageStateBroadcastReceiver = PageStateBroadcastReceiver()

    override fun onCreate() {

    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(WebContainer.application).unregisterReceiver(pageStateBroadcastReceiver)
    }

    override fun onStart() {

    }

    override fun onResume() {
        val broadcastManager = LocalBroadcastManager.getInstance(WebContainer.application)
        // Unregistering first keeps a single registration when onResume runs several times.
        broadcastManager.unregisterReceiver(pageStateBroadcastReceiver)
        broadcastManager.registerReceiver(pageStateBroadcastReceiver, IntentFilter(SET_PAGE_RESULT_ACTION))
        mPageCallbackReq?.completeWithStringVarargs("0", "onPageShow", "pageState", "1")
    }

    override fun onPause() {
        mPageCallbackReq?.completeWithStringVarargs("0", "onPageHide", "pageState", "2")
    }

    override fun onStop() {
        // A missing host activity counts as not finishing, so nothing is reported or broadcast.
        if (hostActivity?.isFinishing == true) {
            mPageCallbackReq?.completeWithStringVarargs("0", "onPageFinish", "pageState", "3")
            // Unregistering before sending keeps the finishing page from receiving its own result.
            LocalBroadcastManager.getInstance(WebContainer.application).unregisterReceiver(pageStateBroadcastReceiver)
            val intent = Intent(SET_PAGE_RESULT_ACTION)
            intent.putExtra(SET_PAGE_RESULT_KEY_RESULT, mPageResult)
            LocalBroadcastManager.getInstance(WebContainer.application).sendBroadcast(intent)
        }
    }

    override fun onVisibleChanged(visible: Boolean) {
        if (visible) {
            // A visible page reports 5 and a hidden page reports 6, both under the onPageHideV2
            // name.
            mPageCallbackReq?.completeWithVarargs(0, "onPageHideV2", "pageState", "5")
        } else {
            mPageCallbackReq?.completeWithVarargs(0, "onPageHideV2", "pageState", "6")
        }
    }

    inner class PageStateBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val result = intent?.getStringExtra(SET_PAGE_RESULT_KEY_RESULT)
            // For example, a result of "ok" is reported as "0", "onPageResult", "pageState", "4",
            // "result", "ok".
            if (result.isNullOrEmpty()) {
                mPageCallbackReq?.completeWithStringVarargs("0", "onPageResult", "pageState", "4")
            } else {
                mPageCallbackReq?.completeWithStringVarargs("0", "onPageResult", "pageState", "4", SET_PAGE_RESULT_KEY_RESULT, result)
            }
        }
    }
}
