/*
 * Receives the outcome of a request through IReqWithEntityCaller: onSuccess gets the entity and
 * its RequestTask and returns at once when PatchProxy reports a redirect, errors arrive through
 * onError with a ReqError, and failures arrive through onFail with the HttpResponse2.
 */
package com.ralsavex.home.lemon.delegate

import app.http.HttpResponse2
import app.net.callback2.RequestTask
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.bean.HomeSuggestKeywordVo
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller

class SuggestKeywordCallback : IReqWithEntityCaller<Any?> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onSuccess(
        entity: Any?,
        task: RequestTask?
    ) {
        if (PatchProxy.proxy(
                arrayOf(entity, task),
                this,
                changeQuickRedirect,
                false,
                40833,
                arrayOf(Any::class.java, RequestTask::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Casting to the nullable HomeSuggestKeywordVo? lets a null entity through, but any other
        // non-null type throws ClassCastException.
        val resp = entity as HomeSuggestKeywordVo?
    }

    override fun onError(e: ReqError?, task: RequestTask?) {
    }

    override fun onFail(response: HttpResponse2?, task: RequestTask?) {
    }
}
