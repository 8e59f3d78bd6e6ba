/*
 * Callback for the feedback request that FeedMoreOperating sends when a plain dislike reason is
 * chosen. onSuccess only casts the returned object, and onError and onFail have empty bodies, so
 * no outcome reaches the user.
 */
package home.lemon.feed

import app.http.HttpResponse2
import app.net.callback2.RequestTask
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.bean.HomeSuggestKeywordVo
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller

/**
 * 反馈请求回调，不处理返回结果
 */
class KeywordRequestCaller : IReqWithEntityCaller<Any> {
    /**
     * Redirect checked before onSuccess runs; while it is null the normal body executes.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onSuccess(returnObj: Any?, reqTask: RequestTask) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(returnObj, reqTask),
                this,
                changeQuickRedirect,
                false,
                40731,
                arrayOf<Class<*>>(Any::class.java, RequestTask::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null result passes this cast, but a non-null object of another type throws
        // ClassCastException.
        val vo = returnObj as HomeSuggestKeywordVo?
    }

    override fun onError(errMsg: ReqError, reqTask: RequestTask) {}
    override fun onFail(response: HttpResponse2, reqTask: RequestTask) {}
}
