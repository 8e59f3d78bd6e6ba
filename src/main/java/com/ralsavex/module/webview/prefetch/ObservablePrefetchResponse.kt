/*
 * Holds one prefetched HTTP response and hands it to any waiting callbacks when it arrives.
 * dispatchResponse builds the response, records that a reply came, keeps it only for 2xx codes,
 * then runs each registered observer and clears the list, all under the object's lock.
 */
package com.ralsavex.module.webview.prefetch

import prefetch.request.HttpResponse2

class ObservablePrefetchResponse {

    var response: HttpResponse2? = null
    var timestamp: Long? = null
    var consumed = false

    var responded = false
        private set

    val hasResponse: Boolean
        get() = response != null

    internal val observers: MutableList<(HttpResponse2) -> Unit> by lazy { ArrayList<(HttpResponse2) -> Unit>() }

    fun dispatchResponse(code: Int, message: String?, headers: Map<String, String>?, body: String?) {
        val response = HttpResponse2(code, message, headers, body)

        synchronized(this) {
            responded = true

            // A non-2xx reply such as 404 still reaches the observers, but response stays null, so
            // hasResponse remains false.
            if (code in 200..299) {
                this.response = response
            }

            for (observer in this.observers) {
                observer(response)
            }
            this.observers.clear()
        }
    }
}
