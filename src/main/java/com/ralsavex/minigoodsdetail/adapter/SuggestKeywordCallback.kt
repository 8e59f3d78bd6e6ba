/*
 * Request callback for suggest-keyword results. Errors and failures get no handling, and onSuccess
 * casts the payload to HomeSuggestKeywordVo into a local value.
 */
package com.ralsavex.minigoodsdetail.adapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.bean.HomeSuggestKeywordVo
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller

import app.http.HttpResponse2
import app.net.callback2.RequestTask

class SuggestKeywordCallback :
    IReqWithEntityCaller<Any> {
    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * onError and onFail just return Unit, so a failed request produces nothing from this
     * callback.
     */
    override fun onError(error: ReqError?, task: RequestTask?) =
        Unit

    override fun onSuccess(data: Any?, task: RequestTask?) {
        if (PatchProxy.proxy(
                arrayOf(data, task),
                this,
                changeQuickRedirect,
                false,
                51496,
                arrayOf(Any::class.java, RequestTask::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // The cast is to a nullable type, so null data passes; non-null data of another type
        // throws ClassCastException.
        val vo = data as HomeSuggestKeywordVo?
    }

    override fun onFail(response: HttpResponse2?, task: RequestTask?) =
        Unit
}
