/*
 * OkHttp callback for the exception-report POST that only logs the outcome as a warning, under the
 * LegoNetworkClient tag, through the config of the given HttpLogSender. A failure logs the
 * IOException and a reply logs its status code. Both methods first hand the call to PatchProxy and
 * return early when it reports the call supported.
 */
package app.lego.client.task

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ReportCallback(@JvmField val reportConfig: HttpLogSender) : Callback {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onFailure(call: Call, e: IOException) {
        if (PatchProxy.proxy(arrayOf<Any>(call, e), this, changeQuickRedirect, false, 63478, arrayOf(
                Call::class.java,
                IOException::class.java
            ), Void.TYPE).isSupported
        ) {
            return
        }
        reportConfig.config.logWarn("LegoNetworkClient", "postException onFailure $e")
    }

    override fun onResponse(call: Call, response: Response) {
        if (PatchProxy.proxy(arrayOf<Any>(call, response), this, changeQuickRedirect, false, 63477, arrayOf(
                Call::class.java,
                Response::class.java
            ), Void.TYPE).isSupported
        ) {
            return
        }
        // use closes the response once the code is logged, so the connection is released even if
        // logging throws; the body is never read.
        response.use {
            reportConfig.config.logWarn("LegoNetworkClient", "postException onResponse " + it.code())
        }
    }
}
