/*
 * Handles the check of a parameter value typed into SpiderPublishSearchParamWithGroupDialog. A
 * response with no tip, including a null response, passes the keyword back through callBack with
 * 2, logs a click event built from the dialog's request data and closes the dialog. A tip is shown
 * as a toast and the dialog stays open, and errors and failures also end in toasts. Each step that
 * calls into the dialog is first offered to PatchProxy with the dialog's changeQuickRedirect, and
 * that step is skipped when the call is supported.
 */
package app.publish.spider.search.ui

import app.http.HttpResponse2
import app.net.callback2.RequestTask
import app.publish.params.PublishLegoLogger
import app.toast.CustomToast
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamDialog
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamWithGroupDialog
import com.ralsavex.publish.spider.vo.SearchParamReqVo
import com.ralsavex.publish.vo.BannedVo

/**
 * Callback for an entered parameter value: shows the tip if there is one,
 * otherwise passes the value back, reports it and closes the dialog.
 */
 class SearchParamGroupCallback(private val groupDialog: SpiderPublishSearchParamWithGroupDialog, private val keyword: String?) : IReqWithEntityCaller<BannedVo> {

    companion object {
        /**
         * Hotfix自动生成的变量
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onError(p0: ReqError?, p1: RequestTask?) {
        if (PatchProxy.proxy(arrayOf<Any?>(p0, p1), this, changeQuickRedirect, false, 82594, arrayOf<Class<*>>(ReqError::class.java, RequestTask::class.java), Void.TYPE).isSupported) {
            return
        }
        CustomToast.makeText(groupDialog.fragment.context, "网络异常，请重试。", 3).show3()
    }

    override fun onFail(p0: HttpResponse2?, p1: RequestTask?) {
        if (PatchProxy.proxy(arrayOf<Any?>(p0, p1), this, changeQuickRedirect, false, 82593, arrayOf<Class<*>>(HttpResponse2::class.java, RequestTask::class.java), Void.TYPE).isSupported) {
            return
        }
        // onFail shows the response's respMsg as the toast text, read through a safe call on the
        // response.
        CustomToast.makeText(groupDialog.fragment.context, p0?.respMsg, 3).show3()
    }

    override fun onSuccess(p0: BannedVo?, p1: RequestTask?) {
        if (PatchProxy.proxy(arrayOf<Any?>(p0, p1), this, changeQuickRedirect, false, 82595, arrayOf<Class<*>>(Any::class.java, RequestTask::class.java), Void.TYPE).isSupported) {
            return
        }
        if (PatchProxy.proxy(arrayOf<Any?>(p0, p1), this, changeQuickRedirect, false, 82592, arrayOf<Class<*>>(BannedVo::class.java, RequestTask::class.java), Void.TYPE).isSupported) {
            return
        }
        // p0?.tip is null both when the response is null and when it carries no tip, so both cases
        // take the accept path.
        if (p0?.tip == null) {
            if (!PatchProxy.proxy(arrayOf<Any?>(groupDialog, 2, keyword), null, SpiderPublishSearchParamWithGroupDialog.changeQuickRedirect, true, 82575, arrayOf<Class<*>>(SpiderPublishSearchParamWithGroupDialog::class.java, Integer.TYPE, String::class.java), Void.TYPE).isSupported) {
                groupDialog.callBack(2, keyword)
            }
            // Reports the added parameter value
            if (!PatchProxy.proxy(arrayOf<Any?>(groupDialog, keyword), null, SpiderPublishSearchParamWithGroupDialog.changeQuickRedirect, true, 82576, arrayOf<Class<*>>(SpiderPublishSearchParamWithGroupDialog::class.java, String::class.java), Void.TYPE).isSupported
                    && !PatchProxy.proxy(arrayOf<Any?>(keyword), groupDialog, SpiderPublishSearchParamWithGroupDialog.changeQuickRedirect, false, 82562, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                // dataResource is cast to SpiderPublishSearchParamDialog.ParamData without a
                // check, so any other type throws ClassCastException; a null reqVo leaves type and
                // every pg id null in the map.
                val reqVo: SearchParamReqVo? = (groupDialog.params.dataResource as SpiderPublishSearchParamDialog.ParamData).reqVo
                val legoParams: HashMap<String, String>? = PublishLegoLogger.addCommonParams(hashMapOf(
                        "sortName" to "添加参数值",
                        "text" to keyword,
                        "type" to reqVo?.type,
                        "pgCateId" to reqVo?.pgCateId,
                        "pgBrandId" to reqVo?.pgBrandId,
                        "pgSeriesId" to reqVo?.pgSeriesId,
                        "pgModelId" to reqVo?.pgModelId,
                        "pgParamId" to reqVo?.pgParamId
                ), null)
                // trackParams starts with sectionId 109 and sortId 1, then putAll copies the
                // logger's params over them, so a key present in both takes the logger's value.
                val trackParams = StringUtils2.newMapWithEntry("sectionId", "109")
                trackParams.put("sortId", 1.toString())
                if (legoParams != null) {
                    trackParams.putAll(legoParams)
                }
                LegoTracker.instance.trace("zpmclick", "L6393", trackParams)
            }
            // closeDialog runs after a null tip even when PatchProxy has skipped the callBack or
            // tracking steps.
            groupDialog.closeDialog()
        } else {
            // With a tip the dialog stays open, and nothing is passed back or logged.
            CustomToast.makeText(groupDialog.fragment.context, p0?.tip, 3).show3()
        }

    }

}
