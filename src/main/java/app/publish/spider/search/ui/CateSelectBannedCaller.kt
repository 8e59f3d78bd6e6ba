/*
 * Handles the reply to the banned-keyword check started from the category-select dialog. When the
 * reply has no tip, the keyword goes back to the dialog with code 2, a click event carrying the
 * request's type and category, brand, series, model and param ids is tracked, and the dialog
 * closes. When there is a tip, it is shown as a toast and the dialog stays open. Failures and
 * network errors only show a toast. Each callback runs its body only when PatchProxy.proxy reports
 * the call as not supported, passing the class's shared static changeQuickRedirect.
 */
package app.publish.spider.search.ui

import app.net.callback2.RequestTask
import app.http.HttpResponse2
import app.publish.params.PublishLegoLogger
import app.track2.LegoTracker
import app.toast.CustomToast
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.publish.spider.dialog.SpiderPublishCateSelectDialog
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamDialog
import com.ralsavex.publish.vo.BannedVo

/**
 * 接口回调
 */
class CateSelectBannedCaller(@JvmField val dialog: SpiderPublishCateSelectDialog, @JvmField val keyword: String) :
    IReqWithEntityCaller<BannedVo> {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null;
    }
    override fun onSuccess(entity: BannedVo?, task: RequestTask?) {
        if(!PatchProxy.proxy(arrayOf(entity, task), this, CateSelectBannedCaller.changeQuickRedirect, false, 82453, arrayOf(BannedVo::class.java, RequestTask::class.java), Void.TYPE).isSupported){
            // A null entity and a null tip take the same path, so both count as an accepted
            // keyword.
            val tip = entity?.getTip()
            if (tip == null) {
                // The keyword is delivered first, then tracked, then the dialog is closed.
                dialog.callBack(2, keyword)
                //上报添加参数值的点击埋点
                if (!PatchProxy.proxy(arrayOf(keyword), dialog, SpiderPublishCateSelectDialog.changeQuickRedirect, false, 82424, arrayOf(String::class.java), Void.TYPE).isSupported) {
                    // The `as` cast requires params.data to be a ParamData, and a null or other
                    // type throws here. A null reqVo makes all six id values null.
                    val reqVo = (dialog.params.data as SpiderPublishSearchParamDialog.ParamData).reqVo
                    // The map may hold null values, and the result of addCommonParams may itself
                    // be null, which is checked below.
                    val paramMap = PublishLegoLogger.addCommonParams(hashMapOf(
                        "sortName" to "添加参数值",
                        "text" to keyword,
                        "type" to reqVo?.type,
                        "pgCateId" to reqVo?.pgCateId,
                        "pgBrandId" to reqVo?.pgBrandId,
                        "pgSeriesId" to reqVo?.pgSeriesId,
                        "pgModelId" to reqVo?.pgModelId,
                        "pgParamId" to reqVo?.pgParamId
                    ), null)
                    // The fixed keys are set before putAll, so any sectionId or sortId in paramMap
                    // overwrites "109" and "1".
                    val trackMap: MutableMap<String, String> = HashMap()
                    trackMap["sectionId"] = "109"
                    trackMap["sortId"] = 1.toString()
                    if (paramMap != null) {
                        trackMap.putAll(paramMap)
                    }
                    LegoTracker.track("zpmclick", "L6393", trackMap)
                }
                dialog.closeDialog()
            } else {
                // The dialog is not closed here, so the user can edit the keyword after reading
                // the tip.
                CustomToast.makeText(dialog.fragment.getContext(), tip,3).show3()
            }
        }
    }

    override fun onFail(error: HttpResponse2?, task: RequestTask?) {
        if(!PatchProxy.proxy(arrayOf(error, task), this, CateSelectBannedCaller.changeQuickRedirect, false, 82454, arrayOf(HttpResponse2::class.java, RequestTask::class.java), Void.TYPE).isSupported){
            // A null error leaves the toast text null.
            CustomToast.makeText(dialog.fragment.getContext(), error?.respMsg,3).show3()
        }
    }

    override fun onError(reqError: ReqError?, task: RequestTask?) {
        if(!PatchProxy.proxy(arrayOf(reqError, task), this, CateSelectBannedCaller.changeQuickRedirect, false, 82455, arrayOf(ReqError::class.java, RequestTask::class.java), Void.TYPE).isSupported){
            CustomToast.makeText(dialog.fragment.getContext(), "网络异常，请重试。",3).show3()
        }
    }
}
