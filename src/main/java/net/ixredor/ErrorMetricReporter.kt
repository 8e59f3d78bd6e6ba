/*
 * Sends an error metric with a name, a description and optional key/value extras to the server
 * through the shared network client, without waiting for a response.
 */
package net.ixredor

import com.ralsavex.module.zz.httplego.HttpApi
import network.callback.NetworkHolder
import org.json.JSONException
import org.json.JSONObject

object ErrorMetricReporter {

    @JvmStatic
    @Throws(JSONException::class)
    fun reportErrorMetric(metricName: String, errorDesc: String, vararg ss: String?) {
        var extra = ""
        // Varargs are read as alternating key and value, so ("a","1","b","") becomes {"a":"1"}; a
        // pair with a null or empty side is dropped, a trailing unpaired key is ignored, and no
        // varargs sends an empty string.
        if (ss.isNotEmpty()) {
            var index = 0
            val result = JSONObject()
            while (index < ss.size) {
                val name = ss[index]
                val value = if (index + 1 < ss.size) ss[index + 1] else null
                if (name != null && name.isNotEmpty() && value != null && value.isNotEmpty()) {
                    result.put(name, value)
                }
                index += 2
            }
            extra = result.toString() ?: ""
        }

        val call = NetworkHolder.client.createService(HttpApi::class.java).postErrMetric(metricName, errorDesc, extra)
        // Enqueued with no callback, so the result never reaches the caller.
        call.enqueue(null)
    }
}
