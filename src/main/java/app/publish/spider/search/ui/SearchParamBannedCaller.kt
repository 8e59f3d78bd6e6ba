/*
 * Handles the banned-keyword reply for the search-param dialog. A reply without a tip passes the
 * keyword back with code 2, records it through the dialog's trackAddParam and closes the dialog. A
 * tip, a server failure message or a network error is only shown as a toast, and the dialog stays
 * open for another try. Each callback body runs only when PatchProxy.proxy reports the call as not
 * supported.
 */
package app.publish.spider.search.ui

import app.net.callback2.RequestTask
import app.http.HttpResponse2
import app.toast.CustomToast
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamDialog
import com.ralsavex.publish.vo.BannedVo

/**
 * 接口回调
 */
class SearchParamBannedCaller(
    @JvmField val dialog: SpiderPublishSearchParamDialog,
    @JvmField val keyword: String
) : IReqWithEntityCaller<BannedVo> {

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null;
    }

    override fun onSuccess(entity: BannedVo?, task: RequestTask?) {
        if(!PatchProxy.proxy(arrayOf(entity, task), this, SearchParamBannedCaller.changeQuickRedirect, false, 82527, arrayOf(BannedVo::class.java, RequestTask::class.java), Void.TYPE).isSupported){
            // A null entity is treated the same as a null tip, so the keyword is accepted.
            val tip = entity?.getTip()
            if (tip == null) {
                // The keyword is handed back before tracking and closing, the same order as in the
                // category-select flow.
                dialog.callBack(2, keyword)
                dialog.trackAddParam(keyword)
                dialog.closeDialog()
            } else {
                CustomToast.makeText(dialog.fragment.getContext(), tip,3).show3()
            }
        }
    }

    override fun onFail(error: HttpResponse2?, task: RequestTask?) {
        if(!PatchProxy.proxy(arrayOf(error, task), this, SearchParamBannedCaller.changeQuickRedirect, false, 82528, arrayOf(HttpResponse2::class.java, RequestTask::class.java), Void.TYPE).isSupported){
            // When error is null the toast receives a null message.
            CustomToast.makeText(dialog.fragment.getContext(), error?.respMsg,3).show3()
        }
    }

    override fun onError(reqError: ReqError?, task: RequestTask?) {
        if(!PatchProxy.proxy(arrayOf(reqError, task), this, SearchParamBannedCaller.changeQuickRedirect, false, 82529, arrayOf(ReqError::class.java, RequestTask::class.java), Void.TYPE).isSupported){
            CustomToast.makeText(dialog.fragment.getContext(), "网络异常，请重试。",3).show3()
        }
    }
}
