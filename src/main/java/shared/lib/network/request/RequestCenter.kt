// Builds a typed request of the app's HTTP framework (HttpRequestBuilder.createEntity); KickFeedCommonGoodDelegate builds its track and click-recommend requests with it.
package shared.lib.network.request

import app.http.HttpRequestBuilder
import app.net.callback2.TypedRequestDefiner

class RequestCenter private constructor() {

    fun <T : TypedRequestDefiner<*>> request(definer: Class<T>): T = HttpRequestBuilder.create().createEntity(definer)

    fun <T : TypedRequestDefiner<*>> typedRequest(definer: Class<T>): T = HttpRequestBuilder.create().createEntity(definer)

    companion object {
        private val INSTANCE = RequestCenter()

        @JvmStatic
        fun getInstance(): RequestCenter = INSTANCE
    }
}
