/*
 * Delivers search results to the V2 group dialog. A network error gives a fixed toast, and a
 * failed response gives a toast that ends with the server's respMsg. A non-null result is shown
 * only if the input box still has text: the result list is made visible, filled through submitData
 * with the dialog's itemClick handling taps, and scrolled to the top. Every step sits behind
 * Robust PatchProxy checks, so a loaded patch can take it over.
 */
package app.publish.spider.search.ui

import android.view.View
import app.http.HttpResponse2
import app.net.callback2.RequestTask
import app.toast.CustomToast
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamWithGroupDialogV2
import com.ralsavex.publish.spider.vo.SearchParamWithGroupRespVo

/**
 * 搜索结果请求回调
 *
 */
class LemonFeedBaseDelegate(private val dialogV2: SpiderPublishSearchParamWithGroupDialogV2) : IReqWithEntityCaller<SearchParamWithGroupRespVo> {
    /**
     * Robust patch hook read by the first check in each of this class's callbacks.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onError(error: ReqError?, requestTask: RequestTask?) {
        if (PatchProxy.proxy(arrayOf(error, requestTask), this, changeQuickRedirect, false, 82675, arrayOf(ReqError::class.java, RequestTask::class.java), Void.TYPE).isSupported) return
        CustomToast.makeText(this.dialogV2.context, "网络异常,请检查网络。", 3).show3()
    }

    override fun onFail(response: HttpResponse2?, requestTask: RequestTask?) {
        if (PatchProxy.proxy(arrayOf(response, requestTask), this, changeQuickRedirect, false, 82674, arrayOf(HttpResponse2::class.java, RequestTask::class.java), Void.TYPE).isSupported) return
        // If the response is null, the message becomes "请求失败 null", because string templates print
        // null as text.
        CustomToast.makeText(this.dialogV2.context, "请求失败 ${response?.respMsg}", 3).show3()
    }

    override fun onSuccess(data: SearchParamWithGroupRespVo?, requestTask: RequestTask?) {
        if (PatchProxy.proxy(arrayOf(data, requestTask), this, changeQuickRedirect, false, 82673, arrayOf(SearchParamWithGroupRespVo::class.java, RequestTask::class.java), Void.TYPE).isSupported) return
        // Null data ends the callback silently, and whatever list is on screen stays unchanged.
        if (data == null) return
        // Checks the current, untrimmed input instead of the term that was searched, so a reply
        // for a box that was since cleared is ignored, while a box holding only spaces still shows
        // it.
        if (this.dialogV2.input.text.isNotEmpty()) {
            // 展示搜索结果列表
            if (!PatchProxy.proxy(arrayOf(this.dialogV2, data), null, SpiderPublishSearchParamWithGroupDialogV2.changeQuickRedirect, true, 82641, arrayOf(SpiderPublishSearchParamWithGroupDialogV2::class.java, SearchParamWithGroupRespVo::class.java), Void.TYPE).isSupported) {
                if (!PatchProxy.proxy(arrayOf(data), this.dialogV2, SpiderPublishSearchParamWithGroupDialogV2.changeQuickRedirect, false, 82627, arrayOf(SearchParamWithGroupRespVo::class.java), Void.TYPE).isSupported) {
                    this.dialogV2.rvSearchResult.visibility = View.VISIBLE
                    this.dialogV2.rvSearchResult.submitData(data) { this.dialogV2.itemClick(it) }
                    // Jumping back to position 0 keeps a fresh result set from opening at the old
                    // scroll offset.
                    this.dialogV2.rvSearchResult.scrollToPosition(0)
                }
            }
        }
    }
}
