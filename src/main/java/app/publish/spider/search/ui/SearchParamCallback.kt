/*
 * Handles the response that loads search parameter options for SpiderPublishSearchParamDialog:
 * network errors and failed requests become toasts in the dialog's context, and a successful
 * response refreshes the dialog's parameters. Each method returns early when PatchProxy reports
 * the call as supported.
 */
package app.publish.spider.search.ui

import app.http.HttpResponse2
import app.net.callback2.RequestTask
import app.toast.CustomToast
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamDialog
import com.ralsavex.publish.spider.vo.SearchParamRespVo

/**
 * 获取搜索参数信息 回调
 */
class SearchParamCallback(private val dialog: SpiderPublishSearchParamDialog) : IReqWithEntityCaller<SearchParamRespVo> {
    companion object {
        /**
         * Hotfix自动生成的变量
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onError(p0: ReqError?, p1: RequestTask?) {
        if (PatchProxy.proxy(arrayOf<Any?>(p0, p1), this, changeQuickRedirect, false, 82533, arrayOf<Class<*>>(ReqError::class.java, RequestTask::class.java), Void.TYPE).isSupported) {
            return
        }
        CustomToast.makeText(dialog.context, "网络异常,请检查网络。", 3).show3()
    }

    override fun onFail(p0: HttpResponse2?, p1: RequestTask?) {
        if (PatchProxy.proxy(arrayOf<Any?>(p0, p1), this, changeQuickRedirect, false, 82532, arrayOf<Class<*>>(HttpResponse2::class.java, RequestTask::class.java), Void.TYPE).isSupported) {
            return
        }
        // The failure toast joins a fixed prefix and the response's respMsg, which is read through
        // a safe call when the response is null.
        CustomToast.makeText(dialog.context, StringUtils2.newBuilderWithString("请求失败 ").append(p0?.respMsg).toString(), 3).show3()
    }

    override fun onSuccess(p0: SearchParamRespVo?, p1: RequestTask?) {
        // onSuccess is offered to PatchProxy twice, first with an Any parameter type and then with
        // SearchParamRespVo, and either supported result ends the call.
        if (PatchProxy.proxy(arrayOf<Any?>(p0, p1), this, changeQuickRedirect, false, 82534, arrayOf<Class<*>>(Any::class.java, RequestTask::class.java), Void.TYPE).isSupported) {
            return
        }
        if (PatchProxy.proxy(arrayOf<Any?>(p0, p1), this, changeQuickRedirect, false, 82531, arrayOf<Class<*>>(SearchParamRespVo::class.java, RequestTask::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null response changes nothing in the dialog.
        if (p0 == null) {
            return
        }
        // Parameters are refreshed only while the dialog's input view holds non-empty text.
        if (dialog.getInputView().text.toString().isNotEmpty()) {
            // refreshParams is called on the dialog class with the dialog and the response's data,
            // not as an instance method.
            SpiderPublishSearchParamDialog.refreshParams(dialog, p0.data)
        }
    }
}
