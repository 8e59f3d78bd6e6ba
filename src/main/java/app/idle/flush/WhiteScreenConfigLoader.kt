/*
 * Fetches white-screen detection settings with a GET request and keeps them in two mutable fields
 * that the detector reads. fetchConfig or load sends the request, and BadControlCallback parses
 * the returned strings, overwriting a field only when the value is in range, so the defaults stay
 * until a valid response arrives.
 */
package app.idle.flush

import app.http.HttpRequestBuilder
import app.http.HttpResponse2
import app.net.callback2.RequestDefiner
import app.net.callback2.RequestTask
import com.ralsavex.module.webview.manager.monitor.whitescreen.WhiteScreenConfigVo
import com.ralsavex.netcontroller.entity.ReqMethod
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller

/**
 * 拉取白屏检测配置
 */
object WhiteScreenConfigLoader {
    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

    /**
     * Fraction of pure-white pixels at or above which a screenshot counts as blank. Only values
     * within 0..1 replace it.
     */
    var badPixelThreshold = 0.95f

    /**
     * Milliseconds, default 5000. Only non-negative values replace it.
     */
    var screenshotTime = 5 * 1000L

    fun fetchConfig() {
        val httpRequestBuilder = HttpRequestBuilder.create().apply {
            method = ReqMethod.GET
        }
        httpRequestBuilder.createDefiner(BadControlRequest::class.java).send(null, BadControlCallback())
    }

    /** Fetches the config now (the launch step calls this where no idle handler does it). */
    fun load() = fetchConfig()

    class BadControlRequest : RequestDefiner() {
        override fun url() = "https://h5offline.shop.example/api/offline/badControl"
    }

    internal class BadControlCallback : IReqWithEntityCaller<WhiteScreenConfigVo> {
        override fun onSuccess(data: WhiteScreenConfigVo?, task: RequestTask) {
            data?.let {
                // Text that cannot be parsed gives null and is ignored. For example, "0.8" sets
                // 0.8, while "1.2" or "abc" keeps the old value.
                it.badPixelPercent?.toFloatOrNull()?.let { f ->
                    if (f in 0f..1f) {
                        badPixelThreshold = f
                    }
                }
                it.screenshotTime?.toLongOrNull()?.let { l ->
                    if (l >= 0) {
                        screenshotTime = l
                    }
                }
            }
        }

        /**
         * Errors and failed responses change nothing, so the previous values remain.
         */
        override fun onError(e: ReqError?, task: RequestTask) {

        }

        override fun onFail(response: HttpResponse2?, task: RequestTask) {

        }

    }
}
