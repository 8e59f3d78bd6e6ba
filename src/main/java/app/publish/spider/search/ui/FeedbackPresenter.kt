/*
 * Receives the search results requested for the group dialog's search box. An error shows a fixed
 * network toast, and a failure shows a toast that includes the server's respMsg. A non-null result
 * is shown only while the input still holds text: the result list becomes visible, the data is
 * submitted with the dialog's itemClick as its click handler, and the list scrolls back to the
 * top. Robust PatchProxy checks in front of each step let a loaded patch replace it.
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
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamWithGroupDialog
import com.ralsavex.publish.spider.vo.SearchParamWithGroupRespVo

/**
 * 搜索结果请求回调
 */
class FeedbackPresenter(private val dialog: SpiderPublishSearchParamWithGroupDialog) :
    IReqWithEntityCaller<SearchParamWithGroupRespVo> {
    /**
     * Robust patch hook for this callback's own three methods.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onError(error: ReqError?, requestTask: RequestTask?) {
        if (PatchProxy.proxy(arrayOf(error, requestTask), this, changeQuickRedirect, false, 82598, arrayOf(ReqError::class.java, RequestTask::class.java), Void.TYPE).isSupported) return
        CustomToast.makeText(this.dialog.context,"网络异常,请检查网络。", 3).show3()
    }

    override fun onFail(response: HttpResponse2?, requestTask: RequestTask?) {
        if (PatchProxy.proxy(arrayOf(response, requestTask), this, changeQuickRedirect, false, 82597, arrayOf(HttpResponse2::class.java, RequestTask::class.java), Void.TYPE).isSupported) return
        // With a null response the toast reads "请求失败 null", because the template prints a null
        // respMsg as null.
        CustomToast.makeText(this.dialog.context,"请求失败 ${response?.respMsg}", 3).show3()
    }

    override fun onSuccess(data: SearchParamWithGroupRespVo?, requestTask: RequestTask?) {
        if (PatchProxy.proxy(arrayOf(data, requestTask), this, changeQuickRedirect, false, 82596, arrayOf(SearchParamWithGroupRespVo::class.java, RequestTask::class.java), Void.TYPE).isSupported) return
        // A null body is dropped without any message, leaving the list as it was.
        if (data == null) return
        // This reads the live input rather than the query that produced the data, so results
        // arriving after the box was cleared stay hidden. The text is untrimmed here, so input of
        // only spaces still shows results.
        if (this.dialog.input.text.isNotEmpty()) {
            // 展示搜索结果列表
            if (!PatchProxy.proxy(arrayOf(this.dialog, data), null, SpiderPublishSearchParamWithGroupDialog.changeQuickRedirect, true, 82573, arrayOf(SpiderPublishSearchParamWithGroupDialog::class.java, SearchParamWithGroupRespVo::class.java), Void.TYPE).isSupported) {
                if (!PatchProxy.proxy(arrayOf(data), this.dialog, SpiderPublishSearchParamWithGroupDialog.changeQuickRedirect, false, 82558, arrayOf(SearchParamWithGroupRespVo::class.java), Void.TYPE).isSupported) {
                    this.dialog.rvSearchResult.visibility = View.VISIBLE
                    this.dialog.rvSearchResult.submitData(data) { this.dialog.itemClick(it) }
                    // Resetting to position 0 keeps a new result set from opening at the previous
                    // list's scroll offset.
                    this.dialog.rvSearchResult.scrollToPosition(0)
                }
            }
        }
    }
}
