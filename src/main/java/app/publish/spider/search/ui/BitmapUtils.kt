/*
 * Handles the reply to a check of a search term entered in the V2 group dialog. Network errors and
 * failed responses only show a toast. A successful reply carrying a tip shows that tip and leaves
 * the dialog open. A reply without a tip passes the term to the dialog callback with code 2, logs
 * an "添加参数值" click event built from the dialog's search request, and then closes the dialog.
 * Robust PatchProxy checks in front of each step let a loaded patch replace that step alone.
 */
package app.publish.spider.search.ui

import app.http.HttpResponse2
import app.net.callback2.RequestTask
import app.publish.params.PublishLegoLogger
import app.track2.LegoTracker
import app.toast.CustomToast
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamDialog
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamWithGroupDialogV2
import com.ralsavex.publish.vo.BannedVo

/**
 * 添加搜索词校验回调
 */
class BitmapUtils(
    private val dialogV2: SpiderPublishSearchParamWithGroupDialogV2,
    private val text: String?
) :
    IReqWithEntityCaller<BannedVo> {
    /**
     * Robust patch hook for this callback's own onError, onFail and onSuccess.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onError(error: ReqError?, requestTask: RequestTask?) {
        if (PatchProxy.proxy(arrayOf(error, requestTask), this, changeQuickRedirect, false, 82665, arrayOf(ReqError::class.java, RequestTask::class.java), Void.TYPE).isSupported) return
        CustomToast.makeText(
            this.dialogV2.fragment.context,
            "网络异常，请重试。",
            3
        ).show3()
    }

    override fun onFail(response: HttpResponse2?, requestTask: RequestTask?) {
        if (PatchProxy.proxy(arrayOf(response, requestTask), this, changeQuickRedirect, false, 82664, arrayOf(HttpResponse2::class.java, RequestTask::class.java), Void.TYPE).isSupported) return
        // The server's respMsg is shown as given, including when the response itself is null.
        CustomToast.makeText(
            this.dialogV2.fragment.context,
            response?.respMsg,
            3
        ).show3()
    }

    override fun onSuccess(data: BannedVo?, requestTask: RequestTask?) {
        if (PatchProxy.proxy(arrayOf(data, requestTask), this, changeQuickRedirect, false, 82663, arrayOf(BannedVo::class.java, RequestTask::class.java), Void.TYPE).isSupported) return
        // A non-null tip is shown and the dialog stays open, so only a null tip lets the term
        // through.
        val tip = data?.tip
        if (tip == null) {
            val text = this.text
            // The callback and the logging each sit behind their own patch check, so a patch can
            // replace either one separately, while closeDialog below runs in every case.
            if (!PatchProxy.proxy(arrayOf(this.dialogV2, 2, text), null, SpiderPublishSearchParamWithGroupDialogV2.changeQuickRedirect, true, 82644, arrayOf(SpiderPublishSearchParamWithGroupDialogV2::class.java, Int::class.java, String::class.java), Void.TYPE).isSupported) {
                this.dialogV2.callBack(2, text)
            }
            if (!PatchProxy.proxy(arrayOf(this.dialogV2, text), null, SpiderPublishSearchParamWithGroupDialogV2.changeQuickRedirect, true, 82645, arrayOf(SpiderPublishSearchParamWithGroupDialogV2::class.java, String::class.java), Void.TYPE).isSupported) {
                if (!PatchProxy.proxy(arrayOf(text), this.dialogV2, SpiderPublishSearchParamWithGroupDialogV2.changeQuickRedirect, false, 82631, arrayOf(String::class.java), Void.TYPE).isSupported) {
                    // 添加参数值埋点
                    val searchReq = (this.dialogV2.params.data as SpiderPublishSearchParamDialog.DialogEntry).searchReq
                    // params.data must be a SpiderPublishSearchParamDialog.DialogEntry or the cast
                    // throws. When searchReq is null, each of its six fields goes into the map as
                    // null, and the whole map passes through addCommonParams before it is logged.
                    val commonParams = PublishLegoLogger.addCommonParams(
                        hashMapOf(
                            "sortName" to "添加参数值",
                            "text" to text,
                            "type" to searchReq?.type,
                            "pgCateId" to searchReq?.pgCateId,
                            "pgBrandId" to searchReq?.pgBrandId,
                            "pgSeriesId" to searchReq?.pgSeriesId,
                            "pgModelId" to searchReq?.pgModelId,
                            "pgParamId" to searchReq?.pgParamId
                        ),
                        null
                    )
                    // sectionId and sortId are set first, so any keys with the same names returned
                    // by addCommonParams overwrite them in putAll.
                    val logParams = hashMapOf<String, String?>("sectionId" to "109")
                    logParams["sortId"] = 1.toString()
                    // A null result from addCommonParams leaves only sectionId and sortId in the
                    // logged map.
                    if (commonParams != null) {
                        logParams.putAll(commonParams)
                    }
                    LegoTracker.instance.log(
                        "zpmclick",
                        "L6393",
                        logParams
                    )
                }
            }
            this.dialogV2.closeDialog()
        } else {
            CustomToast.makeText(
                this.dialogV2.fragment.context,
                tip,
                3
            ).show3()
        }
    }
}
