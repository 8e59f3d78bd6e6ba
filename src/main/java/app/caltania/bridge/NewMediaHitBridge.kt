/*
 * Answers a JS call with device identifiers together with the server's response to a new-media hit
 * request. getNewMediaDataHittingInfo gathers the device id, the IPv4 and IPv6 encoded tokens and
 * the webview user agent into NewMediaHitParams. It then builds a GET NewMediaHitRequest carrying
 * those values plus the caller's businessLine as parameters, and sends it with the host fragment's
 * cancellable. NewMediaHitCallback completes the responder with 0 and both the sent params and the
 * response on success, or with -1 on error or failure.
 */
package app.caltania.bridge

import app.data.model.AppVersionGuide
import app.http.HttpRequestBuilder
import app.http.HttpResponse2
import app.net.callback2.RequestTask
import app.rn.bridge.BridgeBinding
import app.util.DeviceIdStore
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.google.gson.JsonObject
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.webview.common.init.IPv6Boot
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.netcontroller.entity.ReqMethod
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.newmedia.NewMediaHitParams
import newmedia.report.NewMediaHitRequest

@BridgeAnnotation
@BridgeBinding
class NewMediaHitBridge : AbilityBase() {
    /**
     * businessLine may be null, in which case it is sent as an empty string.
     */
    class NewMediaHitParam(var businessLine: String?) : InvokeParam()

    @AbilityMethod(param = NewMediaHitParam::class)
    fun getNewMediaDataHittingInfo(responder: JsInvokeResponder<NewMediaHitParam>) {
        val baseParams = NewMediaHitParams()
        baseParams.equipmentId = DeviceIdStore.deviceIdValue
        baseParams.equipmentId2 = IPv6Boot.ipv4EncodedToken
        baseParams.equipmentId3 = IPv6Boot.ipv6EncodedToken
        baseParams.ua = AppVersionGuide.getInstance().getWebviewUserAgent()

        /**
         * The request comes back with its base parameters already added, and businessLine is
         * appended to the same entity. When the entity is null, none of the parameters are added
         * and the request is still sent.
         */
        val hitRequest = getNewMediaHitRequester(baseParams)
        val businessLine = responder.invokeParam.businessLine
        val entity = hitRequest.entity
        if (entity != null) {
            entity.addParam("businessLine", businessLine ?: "")
        }
        /**
         * The host fragment is cast to BaseFragment, and its cancellable is handed to send() along
         * with a callback that keeps baseParams for the reply.
         */
        hitRequest.send((hostFragment as BaseFragment).cancellable, NewMediaHitCallback(responder, baseParams))
    }

    private fun getNewMediaHitRequester(params: NewMediaHitParams): NewMediaHitRequest {

        val networkRequester = HttpRequestBuilder.create()
        networkRequester.method = ReqMethod.GET
        // The GET method is set on the builder before the definer is created from it, and that
        // definer is then treated as the NewMediaHitRequest.
        val definer = networkRequester.createDefiner(NewMediaHitRequest::class.java)
        val request = definer as NewMediaHitRequest
        val entity = request.entity
        if (entity != null) {
            //添加参数
            var param = "equipmentId"
            entity.addParam(param, params.equipmentId ?: "")
            param = "equipmentId2"
            entity.addParam(param,
                params.equipmentId2 ?: "")
            param = "equipmentId3"
            entity.addParam(param,
                params.equipmentId3 ?: "")
            param = "ua"
            entity.addParam(param, params.ua ?: "")
        }
        return request
    }

    class NewMediaHitCallback(
        private val responder: JsInvokeResponder<NewMediaHitParam>,
        private val baseParams: NewMediaHitParams
    ) : IReqWithEntityCaller<JsonObject> {
        /**
         * The response goes back as "hitResult", or as an empty string when null, alongside the
         * same baseParams object that was sent as "hitParams".
         */
        override fun onSuccess(o: JsonObject?, requestTask: RequestTask?) {
            val jsonObject = o
            responder.completeWithVarargs(
                    0, "success",
                    "hitParams", baseParams,
                    "hitResult", jsonObject ?: "")
        }

        /**
         * onError and onFail both answer -1 and differ only in their debug message, "error" versus
         * "fail".
         */
        override fun onError(error: ReqError?, requestTask: RequestTask?) {
            //-1 请求异常
            responder.completeWithDebugMsg(-1, "error")
        }

        override fun onFail(
            response: HttpResponse2?, requestTask: RequestTask?) {
            //-1 服务异常
            responder.completeWithDebugMsg(-1, "fail")
        }
    }
}
