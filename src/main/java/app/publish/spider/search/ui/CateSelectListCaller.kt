/*
 * Receives the search reply for the category-select dialog and fills the dialog's list with it.
 * This happens only while the input box still has text, so a reply that lands after the box was
 * cleared is dropped. A null reply is ignored silently. Failures toast "请求失败 " followed by the
 * server message, and network errors toast a fixed message. Toasts use the dialog's context, not a
 * fragment's.
 */
package app.publish.spider.search.ui

import app.net.callback2.RequestTask
import app.http.HttpResponse2
import app.toast.CustomToast
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.publish.spider.dialog.SpiderPublishCateSelectDialog
import com.ralsavex.publish.spider.vo.SearchParamWithGroupRespVo

/**
 * 接口回调
 */
class CateSelectListCaller(@JvmField val dialog: SpiderPublishCateSelectDialog) :
    IReqWithEntityCaller<SearchParamWithGroupRespVo> {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null;
    }
    override fun onSuccess(respVo: SearchParamWithGroupRespVo?, task: RequestTask?) {
        if(!PatchProxy.proxy(arrayOf(respVo, task), this, CateSelectListCaller.changeQuickRedirect, false, 82458, arrayOf(SearchParamWithGroupRespVo::class.java, RequestTask::class.java), Void.TYPE).isSupported){
            if (respVo != null) {
                //输入框有内容时才展示结果
                if (dialog.getInputView().getText().length > 0) {
                    dialog.showList(respVo)
                }
            }
        }
    }

    override fun onFail(error: HttpResponse2?, task: RequestTask?) {
        if(!PatchProxy.proxy(arrayOf(error, task), this, CateSelectListCaller.changeQuickRedirect, false, 82459, arrayOf(HttpResponse2::class.java, RequestTask::class.java), Void.TYPE).isSupported){
            // StringBuilder.append writes a null message as the text "null", giving "请求失败 null".
            CustomToast.makeText(dialog.getContext(), StringBuilder("请求失败 ").append(error?.respMsg).toString(),3).show3()
        }
    }

    override fun onError(reqError: ReqError?, task: RequestTask?) {
        if(!PatchProxy.proxy(arrayOf(reqError, task), this, CateSelectListCaller.changeQuickRedirect, false, 82460, arrayOf(ReqError::class.java, RequestTask::class.java), Void.TYPE).isSupported){
            CustomToast.makeText(dialog.getContext(), "网络异常,请检查网络。",3).show3()
        }
    }
}
