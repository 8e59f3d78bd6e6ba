/*
 * OkHttp callback for the white-list request. A transport failure is traced through the optional
 * monitor and logged. A successful HTTP response is parsed with Gson into WhiteListConfigResponse,
 * its realtime_lego_report value is stored on LegoRealtime.whiteList, and the raw JSON is saved to
 * shared preferences under "LegoRealtimeWhiteList". Parse errors are logged and traced, while
 * non-2xx codes and empty bodies are only logged, and the body is closed at the end of every path.
 */
package app.lego.realtime.whitelist

import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.lego.realtime.LegoRealtime
import com.ralsavex.module.lego.realtime.model.WhiteListConfigResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** 白名单请求回调 */
internal class WhiteListCallback : Callback {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /** 请求失败，上报埋点并打印日志 */
    override fun onFailure(call: Call, e: IOException) {
        val result = PatchProxy.proxy(
            arrayOf<Any>(call, e),
            this,
            changeQuickRedirect,
            false,
            63553,
            arrayOf<Class<*>>(Call::class.java, IOException::class.java),
            Void.TYPE
        )
        if (result.isSupported) {
            return
        }
        // The monitor may be absent, in which case only the warning log below is written; a null
        // exception message is sent as "".
        LegoRealtime.getMonitor()?.trace(
            "LegoRealtime",
            "requestWhiteListFailed",
            mutableMapOf("msg" to e.message.orEmpty())
        )
        LegoRealtime.getLogDelegate().w(
            "LegoRealtime",
            "requestWhiteList-> failure exception =${e.message}}"
        )
    }

    /**
     * 请求成功处理
     *
     * - 通过反序列化解析白名单数据
     * - 持久化存储白名单数据
     */
    override fun onResponse(call: Call, response: Response) {
        val result = PatchProxy.proxy(
            arrayOf<Any>(call, response),
            this,
            changeQuickRedirect,
            false,
            63554,
            arrayOf<Class<*>>(Call::class.java, Response::class.java),
            Void.TYPE
        )
        if (result.isSupported) {
            return
        }
        // isSuccessful covers codes 200 to 299; for example, a 404 skips parsing and only logs its
        // code.
        if (response.isSuccessful) {
            LegoRealtime.getLogDelegate().d(
                "LegoRealtime",
                "requestWhiteList-> threadName =" + Thread.currentThread().name
            )
            val body = response.body()
            if (body != null) {
                try {
                    // string() reads the whole body into memory and can be called only once per
                    // response.
                    val json = body.string()
                    val obj =
                        Gson().fromJson(json, WhiteListConfigResponse::class.java)
                    // The in-memory white list is updated before the JSON is persisted, so a
                    // failure while saving still leaves the new value in memory.
                    LegoRealtime.whiteList = obj.respData.realtime_lego_report
                    UtilExport.SHARE_PREFERENCE.setString(
                        "LegoRealtimeWhiteList",
                        json
                    )

                    LegoRealtime.getLogDelegate().d(
                        "LegoRealtime",
                        "requestWhiteList-> success data=$obj"
                    )
                } catch (e: Exception) {
                    LegoRealtime.getLogDelegate().w(
                        "LegoRealtime",
                        "requestWhiteList-> success exception=" +
                                e.message
                    )
                    // Parse or storage failures are traced under the requestWhiteListSuccess event
                    // name, with the exception message or "" attached.
                    LegoRealtime.getMonitor()?.trace(
                        "LegoRealtime",
                        "requestWhiteListSuccess",
                        mutableMapOf("msg" to e.message.orEmpty())
                    )
                }
            } else {
                LegoRealtime.getLogDelegate().d(
                    "LegoRealtime",
                    "requestWhiteList-> success bodyNull"
                )
            }
        } else {
            LegoRealtime.getLogDelegate().d(
                "LegoRealtime",
                "requestWhiteList-> failure errCode =" + response.code()
            )
        }
        // Runs on every path after the proxy check, including error codes and caught exceptions,
        // so the response body is always released.
        response.body()?.close()
    }
}
