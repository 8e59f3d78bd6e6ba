/*
 * Builds JSON reply strings that echo the api name along with a result code, an optional message
 * and an optional data payload.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.bridge

import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

data class HybridResponse(
    val api: String,
    val code: Int,
    val message: String? = null,
    val data: Any? = null
) {
    fun toJson(): String {
        return sharedGson.toJson(this)
    }

    companion object {

        /**
         * Success is signalled by code 0 with no message.
         */
        fun success(api: String, data: Any? = null): String {
            return HybridResponse(
                api = api,
                code = 0,
                message = null,
                data = data
            ).toJson()
        }

        /**
         * The code is passed through as given; only success fixes it to 0.
         */
        fun failure(api: String, code: Int, message: String?, data: Any? = null): String {
            return HybridResponse(
                api = api,
                code = code,
                message = message,
                data = data
            ).toJson()
        }
    }
}
