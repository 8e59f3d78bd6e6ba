package app.publish.spider.search.ui

import app.http.HttpResponse2
import app.net.callback2.RequestTask
import app.publish.params.PublishLegoLogger
import app.toast.CustomToast
import app.track2.LegoTracker
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamWithGroupDialogV2
import com.ralsavex.publish.vo.BannedVo

/**
 * Content check of a value typed into the V2 grouped dialog: without a tip the value is handed
 * back (code 2), the "添加参数值" click is logged and the dialog closes; a tip is shown instead and
 * the dialog stays open.
 */
class SearchParamV2Callback(
    private val dialog: SpiderPublishSearchParamWithGroupDialogV2,
    private val keyword: String?
) : IReqWithEntityCaller<BannedVo> {

    override fun onError(error: ReqError?, requestTask: RequestTask?) {
        CustomToast.makeText(dialog.fragment.context, "网络异常，请重试。", 3).show3()
    }

    override fun onFail(response: HttpResponse2?, requestTask: RequestTask?) {
        CustomToast.makeText(dialog.fragment.context, response?.respMsg, 3).show3()
    }

    override fun onSuccess(data: BannedVo?, requestTask: RequestTask?) {
        val tip = data?.tip
        if (tip != null) {
            CustomToast.makeText(dialog.fragment.context, tip, 3).show3()
            return
        }
        dialog.callBack(2, keyword)
        val searchReq = dialog.params.data?.searchReq
        val commonParams = PublishLegoLogger.addCommonParams(
            hashMapOf(
                "sortName" to "添加参数值",
                "text" to keyword,
                "type" to searchReq?.type,
                "pgCateId" to searchReq?.pgCateId,
                "pgBrandId" to searchReq?.pgBrandId,
                "pgSeriesId" to searchReq?.pgSeriesId,
                "pgModelId" to searchReq?.pgModelId,
                "pgParamId" to searchReq?.pgParamId
            ), null
        )
        // sectionId and sortId first, so equal keys from the common params replace them.
        val trackParams = hashMapOf("sectionId" to "109", "sortId" to "1")
        commonParams?.let { trackParams.putAll(it) }
        LegoTracker.log("zpmclick", "L6393", trackParams)
        dialog.closeDialog()
    }
}
