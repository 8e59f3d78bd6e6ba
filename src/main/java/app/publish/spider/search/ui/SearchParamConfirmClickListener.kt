/*
 * Handles the confirm tap in the search parameter dialog. The trimmed input is matched by exact
 * text against the dialog's paramList. A match is tracked, passed to the callback with code 1, and
 * the dialog closes. Any other non-empty text is sent as a CheckContentRequest of type 3, whose
 * reply goes to SearchParamBannedCaller. Empty input does nothing.
 */
package app.publish.spider.search.ui

import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamDialog
import app.http.HttpRequestBuilder
import app.publish.request2.CheckContentRequest

/**
 * 搜索词确定处理类
 *
 */
class SearchParamConfirmClickListener(
    private val dialog: SpiderPublishSearchParamDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A patch that takes over here also skips the click instrumentation, so the enter and exit
        // calls stay paired.
        if (PatchProxy.proxy(arrayOf(this.dialog, v), null, SpiderPublishSearchParamDialog.changeQuickRedirect, true, 82501, arrayOf(SpiderPublishSearchParamDialog::class.java, View::class.java), Void.TYPE).isSupported) return
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        if (!PatchProxy.proxy(arrayOf<Any>(), this.dialog, SpiderPublishSearchParamDialog.changeQuickRedirect, false, 82492, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            val fixed = this.dialog.inputView.text.toString().trim()
            if (fixed.isNotEmpty()) {
                // Matching is exact after trimming, and when entries share the same text the first
                // one wins.
                val selected = this.dialog.paramList.firstOrNull { it.text == fixed }
                if (selected != null) {
                    this.dialog.trackAddParam(fixed)
                    this.dialog.callBack(1, selected)
                    this.dialog.closeDialog()
                } else if (!PatchProxy.proxy(arrayOf(fixed), this.dialog, SpiderPublishSearchParamDialog.changeQuickRedirect, false, 82493, arrayOf(String::class.java), Void.TYPE).isSupported) {
                    // 不在推荐列表中时先校验再回调
                    HttpRequestBuilder.getInstance().createRequest(CheckContentRequest::class.java)
                        .setContent(fixed)
                        .setType(3)
                        .send(this.dialog.cancellable, SearchParamBannedCaller(this.dialog, fixed))
                }
            }
        }
        // Runs on every path past the first patch check, pairing with the enter call above.
        NBSActionInstrumentation.onClickEventExit()
    }
}
