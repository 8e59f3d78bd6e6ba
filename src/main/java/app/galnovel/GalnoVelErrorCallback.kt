package app.galnovel

import com.meituan.robust.ChangeQuickRedirect

import app.http.HttpResponse2
import app.net.callback2.RequestTask

import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller

/**
 * Receives a request's outcome through three callbacks: success with a parsed entity, a request
 * error, and a failed HTTP response. Each callback has an empty body.
 */
class GalnoVelErrorCallback : IReqWithEntityCaller<Any> {
    override fun onSuccess(entity: Any?, task: RequestTask) {

    }

    override fun onError(error: ReqError, task: RequestTask) {

    }

    override fun onFail(resp: HttpResponse2, task: RequestTask) {

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
