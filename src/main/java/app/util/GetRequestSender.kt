/*
 * Sends a GET request built from JumpClickRequest that carries the given ad ticket. The response
 * goes to a Callback2 whose handlers have empty bodies, so nothing is reported back to the caller.
 */
package app.util

import com.ralsavex.netcontroller.entity.ReqMethod
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import app.http.HttpRequestBuilder
import app.http.HttpResponse2
import app.net.callback2.RequestTask
import app.feed.request.JumpClickRequest

object GetRequestSender {
    fun sendRequest(adTicket: String) {
        val builder = HttpRequestBuilder.create()
        builder.method = ReqMethod.GET
        // send gets null as its first argument and a new callback instance on each call.
        builder.createEntity(JumpClickRequest::class.java)
            .setAdTicket(adTicket).send(null, Callback2())
    }

    /**
     * The success, error and fail outcomes all end here without any further action.
     */
    private class Callback2 : IReqWithEntityCaller<Any> {
        override fun onSuccess(data: Any?, task: RequestTask?) {
        }

        override fun onError(error: ReqError?, task: RequestTask?) {
        }

        override fun onFail(fail: HttpResponse2?, task: RequestTask?) {
        }
    }
}
