/*
 * Receives the outcome of a request that returns an entity. Once PatchProxy does not take over,
 * onSuccess only casts the entity to a nullable HomeSuggestKeywordVo, and onError and onFail do
 * nothing with their arguments, so the request's result is neither stored nor passed on.
 */
package home.feed.dislike

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.http.HttpResponse2
import app.net.callback2.RequestTask
import com.ralsavex.home.bean.HomeSuggestKeywordVo
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller

class SuggestKeywordCallback : IReqWithEntityCaller<Any?> {

    override fun onSuccess(entity: Any?, task: RequestTask) {
        if (PatchProxy.proxy(
                arrayOf(entity, task), this,
                changeQuickRedirect, false, 77071,
                arrayOf(Any::class.java, RequestTask::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val homeSuggestKeywordVo = entity as HomeSuggestKeywordVo?
    }

    override fun onError(e: ReqError, task: RequestTask) {}

    override fun onFail(
        response: HttpResponse2,
        task: RequestTask
    ) {

    }

    /**
     * Static slot read by the PatchProxy check in onSuccess.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
