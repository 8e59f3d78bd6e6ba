// Answer of the home tracking request KickFeedCommonGoodDelegate sends: nothing is shown, a failure is only logged.
package shared.lib.kick.delegate

import app.http.HttpResponse2
import app.net.callback2.RequestTask
import com.dortefen.ralsavex.l.log.core.Logger
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller

class TrackEventCallback : IReqWithEntityCaller<Any?> {

    override fun onSuccess(respData: Any?, reqEntity: RequestTask?) {}

    override fun onFail(response: HttpResponse2?, reqEntity: RequestTask?) {
        Logger.debug("home track event fail: " + response?.rawData)
    }

    override fun onError(reqError: ReqError?, reqEntity: RequestTask?) {
        Logger.debug("home track event error: $reqError")
    }
}
