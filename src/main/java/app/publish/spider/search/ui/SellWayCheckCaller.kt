/*
 * Handles the reply to the sell-way check for the sell-ways dialog. Any success, even one with a
 * null entity, passes the chosen SellWayItemInfo back with code 0 and closes the dialog. Failure
 * and network error only show a toast. Every callback whose body runs ends by clearing the
 * dialog's isRequesting flag.
 */
package app.publish.spider.search.ui

import app.net.callback2.RequestTask
import app.http.HttpResponse2
import app.toast.CustomToast
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.publish.pangu.vo.CheckSellWaySpamInfo
import com.ralsavex.publish.pangu.vo.SellWayItemInfo
import com.ralsavex.publish.spider.dialog.SpiderPublishSellWaysDialog

/**
 * 售卖方式校验
 */
class SellWayCheckCaller(@JvmField val dialog: SpiderPublishSellWaysDialog, @JvmField val info: SellWayItemInfo) :
    IReqWithEntityCaller<CheckSellWaySpamInfo> {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null;
    }
    override fun onSuccess(entity: CheckSellWaySpamInfo?, task: RequestTask?) {
        if(!PatchProxy.proxy(arrayOf(entity, task), this, SellWayCheckCaller.changeQuickRedirect, false, 82700, arrayOf(CheckSellWaySpamInfo::class.java, RequestTask::class.java), Void.TYPE).isSupported){
            // The entity is never inspected, so reaching onSuccess alone accepts the sell way.
            dialog.callBack(0, info)
            dialog.closeDialog()
            // The flag is cleared only after callBack and closeDialog have run.
            dialog.isRequesting = false
        }
    }

    override fun onFail(error: HttpResponse2?, task: RequestTask?) {
        if(!PatchProxy.proxy(arrayOf(error, task), this, SellWayCheckCaller.changeQuickRedirect, false, 82701, arrayOf(HttpResponse2::class.java, RequestTask::class.java), Void.TYPE).isSupported){
            // The dialog stays open on failure, and a null error gives a null toast message.
            CustomToast.makeText(dialog.getContext(), error?.respMsg,3).show3()
            dialog.isRequesting = false
        }
    }

    override fun onError(reqError: ReqError?, task: RequestTask?) {
        if(!PatchProxy.proxy(arrayOf(reqError, task), this, SellWayCheckCaller.changeQuickRedirect, false, 82702, arrayOf(ReqError::class.java, RequestTask::class.java), Void.TYPE).isSupported){
            CustomToast.makeText(dialog.getContext(), "网络异常 请稍后重试",3).show3()
            // Each of the three outcomes resets isRequesting, so no path that runs its body leaves
            // the flag set.
            dialog.isRequesting = false
        }
    }
}
