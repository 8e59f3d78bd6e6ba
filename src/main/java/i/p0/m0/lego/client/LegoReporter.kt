package i.p0.m0.lego.client

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.lego.logic.core.LegoClient

abstract class LegoReporter {

    @JvmField
    var client: LegoClient? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun newBuilder(context: Context): LegoClientBuilder {
            return LegoClientBuilder(context)
        }

        /**
         * Sends one action through the app's reporter; params are key, value pairs (an unpaired
         * last key is dropped).
         */
        @JvmStatic
        fun trace(pageType: String, actionType: String, vararg params: String?) {
            val map = LinkedHashMap<String, String>()
            var i = 0
            while (i < params.size - 1) {
                val key = params[i]
                if (key != null) {
                    map[key] = params[i + 1] ?: ""
                }
                i += 2
            }
            SecondaryLegoReporter.sendAction(pageType, actionType, map)
        }
    }

    /**
     * Set the interval for sending logs.
     */
    fun setInterval(interval: Long) {
        client?.timestamp = interval
    }

    /**
     * Set the session ID for the client.
     */
    fun setSessionId(sessionId: String) {
        client?.setUid(sessionId)
    }

    /**
     * Send a log.
     */
    fun sendLog(
            category: String,
            subCategory: String,
            detail: String?,
            params: Map<String, String>
    ) {
        client?.writeLog(category, subCategory, detail, params)
    }

    /**
     * Send an action.
     */
    fun sendAction(category: String, action: String, params: Map<String, String>) {
        client?.writeLog(category, action, null, params)
    }

    /**
     * Sends one action through this reporter with its params as a map.
     */
    fun trace(pageType: String, actionType: String, params: Map<String, String>) {
        sendAction(pageType, actionType, params)
    }

    fun flush() {
        client?.sendLog(0, null)
    }
}
