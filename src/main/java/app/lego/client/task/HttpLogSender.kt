/*
 * Uploads a file to a URL as a multipart POST over a lazily built OkHttp client and reports the
 * outcome through an ILegoSendCallback. getClient builds the client on first use with 20-second
 * connect, read and write timeouts, passing the builder through setSSLSocketFactory first, and
 * reuses it afterwards. sendFile assembles the form and enqueues the call, and ResponseCallback
 * turns either a network failure or the response body into one onResult(success, message) call.
 */
package app.lego.client.task

import com.meituan.robust.ChangeQuickRedirect
import lego.log.TagLogger
import com.ralsavex.module.lego.logic.interfaces.ILegoSendCallback
import java.io.File
import java.io.IOException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class HttpLogSender(val config: TagLogger, val sslEnabled: Boolean) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Cached client; null until the first getClient call.
     */
    private var client: OkHttpClient? = null

    fun getClient(): OkHttpClient {
        if (client == null) {
            var builder: OkHttpClient.Builder = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
            setSSLSocketFactory(builder)
            client = builder.build()
        }
        return client!!
    }


    private fun setSSLSocketFactory(builder: OkHttpClient.Builder) {
        // 配置开启时信任所有证书和主机名
        if (config.enabled) {
            try {
                val trustAllManager = TrustAllManager()
                val sc = SSLContext.getInstance("TLS")
                sc.init(null, arrayOf<TrustManager>(trustAllManager), SecureRandom())
                builder.sslSocketFactory(sc.socketFactory, trustAllManager)
                builder.hostnameVerifier(AcceptAllHostnameVerifier.instance)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Posts file as a multipart form part named fileKey, with params as further form fields and
     * headers on the request; the answer goes to callback (success when the body is "true").
     */
    fun sendFile(
        url: String,
        fileKey: String,
        file: File,
        params: Map<String, String>?,
        headers: Map<String, String>?,
        callback: ILegoSendCallback?
    ) {
        // Params are added before the file part, so the form lists the text fields first and the
        // file last.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        params?.forEach { (key, value) -> body.addFormDataPart(key, value) }
        body.addFormDataPart(fileKey, file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file))
        try {
            val request = Request.Builder().url(url)
            headers?.forEach { (key, value) -> request.addHeader(key, value) }
            // enqueue returns at once; the result reaches the callback later on an OkHttp worker
            // thread, not the caller's.
            getClient().newCall(request.post(body.build()).build()).enqueue(ResponseCallback(callback))
        } catch (e: Throwable) {
            // a malformed url fails the send instead of the handler thread
            callback?.onResult(false, e.message ?: "")
        }
    }

    /**
     * Adapts OkHttp's Callback to ILegoSendCallback; a null callback makes both outcomes no-ops.
     */
    class ResponseCallback(val callback: ILegoSendCallback?) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // A failure with no message is reported as an empty string.
            callback?.onResult(false, e.message ?: "")
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            // The body is read once here; success needs the exact text "true", so "True", " true"
            // or a missing body (reported as "") all count as failure.
            val resultString = response.body()?.string()
            callback?.onResult("true" == resultString, resultString ?: "")
        }

    }

}
