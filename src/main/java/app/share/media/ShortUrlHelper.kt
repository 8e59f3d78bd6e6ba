/*
 * Shortens a long URL by calling a remote endpoint synchronously through an instrumented OkHttp
 * client, so it has to run off the main thread. If anything goes wrong, it returns the original
 * URL.
 */
package app.share.media

import androidx.annotation.WorkerThread
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.ralsavex.module.share.ShareReport
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.net.URLEncoder

class ShortUrlHelper {
    @NBSInstrumented
    companion object {
        @JvmStatic
        @WorkerThread
        fun toTinyUrl(longUrl: String, addScheme: Boolean): String {
            try {
                // The long URL is percent-encoded as UTF-8 so it travels as a single query
                // parameter.
                val params = "url=" + URLEncoder.encode(longUrl, Charsets.UTF_8.name())
                val requestUrl = "https://app.shorturl.example/transfer/longToTiny?$params"
                val req: Request = Request.Builder()
                    .url(requestUrl)
                    .build()
                val resp: Response = NBSOkHttp3Instrumentation.init().newCall(req).execute()
                if (resp.isSuccessful) {
                    val responseStr = resp.body()?.string()
                    if (!responseStr.isNullOrEmpty()) {
                        // The body must be shaped like {"respData":{"url":…}}. A missing key
                        // throws JSONException, which the catch turns into the fallback.
                        val respData = JSONObject(responseStr).getJSONObject("respData")
                        val url = respData.getString("url")
                        return if (addScheme && !url.startsWith("http")) {
                            "https://$url"
                        } else {
                            url
                        }
                    }
                } else {
                    resp.close()
                }
            } catch (t: Throwable) {
                // 转链失败时上报，并返回原链接
                ShareReport.getLogger().logWarnMap("ToTinyUrlError", mapOf("url" to longUrl, "error" to t.message))
            }
            // Reached after an unsuccessful response, an empty body or any thrown error.
            return longUrl
        }
    }
}
