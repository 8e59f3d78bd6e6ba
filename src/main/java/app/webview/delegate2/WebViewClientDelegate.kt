/*
 * Handles page lifecycle and error events for a WebContainerLayout and drives its placeholder,
 * white-screen checks and SSL prompts. Page start clears receivedError, queues a delayed
 * white-screen check for http(s) pages and may inject a host-switch script. Load errors set
 * receivedError, log traces and schedule a refresh. Page finish reads the flag to show the error
 * or success placeholder and to report the outcome to the plugin callback, so the flag is only
 * meaningful in the order start, error, finish. SSL errors are either cancelled outright or
 * settled through a dialog whose answer is remembered per certificate. Every overriding navigation
 * is reloaded through the container with a Referer header.
 */
package app.webview.delegate2

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.cookie.WebCookieManager
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.init.delegate.js.RequestHostSwitchJs
import com.ralsavex.module.webview.page.WebContainerFragment
import com.ralsavex.module.webview.page.data.WebViewCommonViewModel
import com.ralsavex.module.webview.page.data.WebViewRouterViewModel
import app.R
import app.webview.delegate.ChainWebDelegate
import app.util.core.UtilExport
import app.util.impl.SharePreferenceStore
import app.log.ZLog
import app.toast.CustomToast
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.event.DialogResult
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.webview.init.PluginManager
import app.idle.RefreshScheduler
import app.idle.flush.WhiteScreenConfigLoader
import app.idle.flush.WhiteScreenJobQueue
import app.idle.flush.WhiteScreenSwitch
import app.ui.helper.getViewModelProvider
import app.ui.helper.LegoTraceUtils
import net.ixredor.ErrorMetricReporter
import app.abtest2.RemoteConfig
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

open class WebViewClientDelegate : ChainWebDelegate() {

    /**
     * Set only by the four-argument onReceivedError and cleared at each page start; onPageFinished
     * turns it into the error/success placeholder and the success flag passed to the plugin
     * callback.
     */
    var receivedError = false

    /**
     * Base64 keys of certificates the user chose to accept; checked before blockedCertificates, so
     * a key in both lists proceeds. Keys live only as long as this delegate instance.
     */
    val trustedCertificates: MutableList<String> = mutableListOf()

    /**
     * Base64 keys of certificates the user declined; a matching later SSL error is cancelled
     * without showing the dialog again.
     */
    val blockedCertificates: MutableList<String> = mutableListOf()

    var fragment: WebContainerFragment? = null

    override fun onPageStarted(webContainerLayout: WebContainerLayout, url: String?, favicon: Bitmap?) {
        super.onPageStarted(webContainerLayout, url, favicon)
        receivedError = false
        // 仅对http(s)页面登记白屏检测任务
        if (url != null && url.startsWith("http")) {
            if (WhiteScreenSwitch.enabled) {
                // Jobs are keyed by the layout's hashCode, so each layout has at most one pending
                // check. A second page start while a job is still queued leaves the first job and
                // its delay unchanged.
                val hashCode = webContainerLayout.hashCode()
                val jobs = WhiteScreenJobQueue.jobs
                if (!jobs.containsKey(hashCode)) {
                    val delay = WhiteScreenConfigLoader.screenshotTime
                    // The queued job holds the layout only weakly, so a pending check does not
                    // keep the layout reachable.
                    val reference = WeakReference(webContainerLayout)
                    jobs[hashCode] = WhiteScreenJobQueue.postCheck(hashCode, delay, reference)
                }
            }
        }

        if (WebContainer.enabled) {
            // The host-switch script is injected by default; storing false under this key stops
            // the injection. The early return is harmless only because it is the last step of the
            // method.
            if (!(UtilExport.PREFS as SharePreferenceStore).getBoolean("webview_request_host_switch", true)) {
                return
            }
            webContainerLayout.webView?.let {
                val jsString = RequestHostSwitchJs.requestHostSwitchJs
                it.evaluateJavascript(jsString, null)
            }
        }
    }


    override fun onPageFinished(webContainerLayout: WebContainerLayout, url: String?) {
        super.onPageFinished(webContainerLayout, url)

        val host = webContainerLayout.host
        val viewModel: WebViewRouterViewModel? = getViewModelProvider(host?.getHostFragment())?.get(WebViewRouterViewModel::class.java)
        viewModel?.let {
            setTitle(it, webContainerLayout)
        }
        // Without a hosting fragment there is no placeholder, so neither the error/success state
        // nor the white-screen report below happens.
        val placeHolderLayout = fragment?.lottiePlaceHolderLayout
        placeHolderLayout?.let {
            if (receivedError) {
                it.showError()
                if (url != null && url.startsWith("http") && WhiteScreenSwitch.enabled) {
                    // 取消尚未执行的检测任务，存在任务时立即上报
                    val job = WhiteScreenJobQueue.jobs.remove(webContainerLayout.hashCode())
                    job?.cancel()
                    if (job != null) {
                        WhiteScreenJobQueue.checkWhiteScreen(webContainerLayout, "2")
                    }
                }
            } else {
                it.showSuccess()
            }
        }
        // A null url is passed on as an empty string; success is reported as the opposite of
        // receivedError.
        PluginManager.pluginConfig.delegateCallback?.onPageFinished(webContainerLayout, url ?: "", !receivedError)
    }

    private fun setTitle(viewModel: WebViewRouterViewModel, webContainerLayout: WebContainerLayout) {
        // The page's HTML title replaces the title bar text only when the view model asks for it
        // and the WebView reports a non-empty title.
        if (!viewModel.useHtmlTitle) {
            return
        }
        val innerWebView = webContainerLayout.webView
        val title = innerWebView?.title
        if (title.isNullOrEmpty()) {
            return
        }
        webContainerLayout.titleBar?.setTitle(title)
    }

    override fun onReceivedError(webContainerLayout: WebContainerLayout, errorCode: Int, description: String?, failingUrl: String?) {
        val webViewUrl: String? = webContainerLayout.url
        val originalUrl: String? = webContainerLayout.originalUrl
        try {
            // Only errors whose failing URL equals the container's current URL are handled. Any
            // other failing resource returns here without tracing, without the placeholder change
            // and without setting receivedError.
            if (webViewUrl != failingUrl) {
                // 忽略部分请求
                return
            }
            val host = Uri.parse(failingUrl).host

            LegoTraceUtils.trace(
                    "ZHUANZHUANM", "webReceivedError",
                    "errorCode", "$errorCode",
                    "failingUrl", failingUrl ?: "",
                    "description", description ?: "",
                    "host", host,
                    "webViewUrl", webViewUrl ?: "",
                    "webViewOriginalUrl", originalUrl ?: ""
            )
            // For this one error code the metric is sent only when the remote switch has the value
            // "1"; every handled error is still traced and posted below.
            if (-6 == errorCode) {
                if (RemoteConfig.getInstance().matches("androidwebviewhostintercept", "1")) {
                    ErrorMetricReporter.reportErrorMetric(
                            "ZHUANZHUANM", "webReceivedError",
                            "host", host,
                            "failingUrl", failingUrl ?: "",
                            "webViewUrl", webViewUrl
                    )
                }
            }
            UtilExport.getExceptionUtil().postCatchException("webReceivedError", "errorCode=$errorCode,host=$host")

            fragment?.lottiePlaceHolderLayout?.showError()
            receivedError = true
            // Every handled error schedules a refresh 15,000 ms later.
            RefreshScheduler.scheduleRefresh(15_000)
        } catch (t: Throwable) {
            UtilExport.getExceptionUtil().postCatchException("ZZWebViewClientDelegate", t)
        }

    }

    /**
     * Each known primaryError maps to its own text, and any other value gets the generic text. The
     * chosen text is joined with a confirmation question, and the whole span is coloured with the
     * red colour resource.
     */
    fun buildCertificateMessage(error: SslError): Spanned {
        val message = when (error.primaryError) {
            SslError.SSL_IDMISMATCH -> "访问的链接与该证书域名不一致"
            SslError.SSL_INVALID -> "证书验证出现错误"
            SslError.SSL_DATE_INVALID -> "该证书已过期"
            SslError.SSL_UNTRUSTED -> "该证书由不被信任的授权中心颁发"
            SslError.SSL_NOTYETVALID -> "该证书暂不可用"
            SslError.SSL_EXPIRED -> "该证书不可用"
            else -> "未知的证书错误"
        }
        val spannable = SpannableString("${message}, 确定继续访问吗？")
        spannable.setSpan(ForegroundColorSpan(UtilExport.res().getColorById(R.color.zzRedColorForZZ)), 0, spannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return spannable
    }

    override fun onReceivedSslError(webContainerLayout: WebContainerLayout, handler: SslErrorHandler?, error: SslError?) {
        if (handler == null) return
        if (error == null) return
        try {
            // When WebContainer is enabled, every SSL error is cancelled with no dialog and no
            // remembered decision. A toast is shown for every type except SSL_UNTRUSTED.
            if (WebContainer.enabled) {
                ZLog.traceFormat("证书验证有错误，请检查请求:type=%s url=%s certificate=%s", error.primaryError, error.url, error.certificate)
                handler.cancel()
                if (error.primaryError != SslError.SSL_UNTRUSTED) {
                    CustomToast.makeText(webContainerLayout.context, "HTTPS证书验证错误:${error.primaryError} ${error.certificate}", 3).show()
                }
                return
            }
            LegoTraceUtils.trace("ZHUANZHUANM", "sslErrorReport",
                    "type", "${error.primaryError}",
                    "failingUrl", webContainerLayout.url,
                    "url", error.url,
                    "certificate", error.certificate.toString()
            )

            // certificateKey returns null below Android Q, so on those versions neither list can
            // match and the dialog appears for every SSL error.
            val certKey = certificateKey(error)
            if (certKey != null && trustedCertificates.contains(certKey)) {
                handler.proceed()
            } else if (certKey != null && blockedCertificates.contains(certKey)) {
                handler.cancel()
            } else {
                val launcher = DialogLauncher.create()
                launcher.token = "NEW_CertificateDialog"
                val dialogArgs = ArgsBuilder<Any>()
                dialogArgs.titleSpanned = buildCertificateMessage(error)
                dialogArgs.message = "查看证书"
                dialogArgs.items = arrayOf("继续访问", "取消")
                launcher.params = dialogArgs
                val dialogConfig = DialogConfig()
                dialogConfig.canceledOnTouch = false
                dialogConfig.showMask = false
                dialogConfig.type = 0
                launcher.config = dialogConfig
                launcher.callback = object : DialogCallback<Any>() {
                    override fun callback(result: DialogResult) {
                        // 1001 remembers the certificate as trusted and proceeds, and 1002
                        // remembers it as blocked and cancels. 1010 opens the detail dialog
                        // without calling the handler, and other codes also leave the handler
                        // undecided.
                        when (result.code) {
                            1001 -> {
                                certKey?.let { trustedCertificates.add(it) }
                                handler.proceed()
                            }
                            1002 -> {
                                certKey?.let { blockedCertificates.add(it) }
                                handler.cancel()
                            }
                            1010 -> {
                                showCertificateDetail(webContainerLayout, error)
                            }
                        }
                    }
                }
                launcher.show(webContainerLayout.host?.getHostActivity()?.supportFragmentManager)
            }
        } catch (t: Throwable) {
            UtilExport.getExceptionUtil().postCatchException("ZZWebViewClientDelegate", t)
        }
    }

    /**
     * Below Q returns null; otherwise the certificate's encoded X.509 bytes become a single-line
     * Base64 string. Identical certificates therefore produce identical keys for the two lists.
     */
    private fun certificateKey(error: SslError): String? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return null
        val encoded = error.certificate.x509Certificate?.encoded ?: return null
        return Base64.encodeToString(encoded, Base64.NO_WRAP)
    }

    /**
     * This dialog shows read-only information with a single button. Its ResultCallback does not
     * touch the SslErrorHandler, which stays undecided after it closes.
     */
    private fun showCertificateDetail(webContainerLayout: WebContainerLayout, error: SslError) {
        val certificateInfo = buildCertificateInfo(error)
        val launcher = DialogLauncher.create()
        launcher.token = "titleContentTopAndBottomTwoBtnTypeLeft"
        val dialogArgs = ArgsBuilder<Any>()
        dialogArgs.title = "安全证书"
        dialogArgs.messageSpanned = certificateInfo
        dialogArgs.items = arrayOf("确定")
        launcher.params = dialogArgs
        val dialogConfig = DialogConfig()
        dialogConfig.canceledOnTouch = false
        dialogConfig.showMask = false
        dialogConfig.type = 0
        launcher.config = dialogConfig
        launcher.callback = ResultCallback()
        launcher.show(webContainerLayout.host?.getHostActivity()?.supportFragmentManager)
    }

    private fun buildCertificateInfo(error: SslError): Spanned {
        // 通用时间格式
        @SuppressLint("SimpleDateFormat")
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        val certificate = error.certificate

        // 拼装字符串，生成SSL证书显示数据
        val issueMess = "颁发给：${certificate.issuedTo.cName}\n"
        val issuerMess = "颁发者：${certificate.issuedBy.cName}\n"
        // Both validity dates use the yyyy/MM/dd pattern, so a certificate valid from 1 March to 1
        // June of one year reads as two slash-separated dates joined by the range word.
        val validTimeSpanMess = "有效期：${dateFormat.format(certificate.validNotBeforeDate)}至${dateFormat.format(certificate.validNotAfterDate)}\n"
        var visitmess = error.url
        // Long URLs are cut to their first 50 characters plus "...". For example, an 80-character
        // URL is shown as 53 characters.
        if (visitmess.length > 50) {
            visitmess = "${visitmess.substring(0, 50)}..."
        }
        visitmess = "访问的链接：$visitmess"
        val spannable = SpannableString("$issueMess$issuerMess$validTimeSpanMess$visitmess")
        spannable.setSpan(ForegroundColorSpan(UtilExport.res().getColorById(R.color.zzBlackColorForText)), 0, spannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return spannable
    }

    /**
     * Returns true on every path, including a null or empty URL and any caught exception, so the
     * WebView never loads the URL itself. A successful load goes through loadUrlNoChangeUrl
     * instead.
     */
    override fun shouldOverrideUrlLoading(webContainerLayout: WebContainerLayout, originUrl: String?): Boolean {
        if (originUrl == null) {
            return true
        }
        try {
            val host = webContainerLayout.host
            val viewModel: WebViewCommonViewModel? = getViewModelProvider(host?.getHostFragment())?.get(WebViewCommonViewModel::class.java)

            var url = originUrl
            if (url.isEmpty()) {
                return true
            }
            //同步cookie
            WebCookieManager.instance.refreshCookies(webContainerLayout.context!!, url, Uri.parse(url))

            if (url.isNotEmpty()) {
                //非https请求
                if (url.lowercase(Locale.getDefault()).startsWith("http://")) {
                    LegoTraceUtils.trace("ZHUANZHUANM", "FINDHTTPURL", "url", url)
                }
            }
            //用作给Webview客户端的重定向额外加referer字段
            val header = HashMap<String, String>()
            // The Referer is the container's current URL, which is the page that triggered the
            // navigation.
            header["Referer"] = webContainerLayout.url
            webContainerLayout.loadUrlNoChangeUrl(url, header)
            return true
        } catch (t: Throwable) {
            UtilExport.getExceptionUtil().postCatchException("ZZWebViewClientDelegate", t)
        }
        return true
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(webContainerLayout: WebContainerLayout, request: WebResourceRequest?): Boolean {
        // A null request returns false, the only path that lets the WebView handle the navigation
        // itself; otherwise the request URL goes through the String overload.
        if (request == null) return false
        return shouldOverrideUrlLoading(webContainerLayout, request.url.toString())
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(webContainerLayout: WebContainerLayout, request: WebResourceRequest?, error: WebResourceError?) {
        if (error == null) {
            // A missing WebResourceError becomes error code Int.MIN_VALUE with no description. The
            // request URL is turned into a string so the current-URL filter in the other overload
            // still applies.
            onReceivedError(webContainerLayout, Int.MIN_VALUE, null, "${request?.url}")
        } else {
            onReceivedError(webContainerLayout, error.errorCode, error.description?.toString(), "${request?.url}")
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
