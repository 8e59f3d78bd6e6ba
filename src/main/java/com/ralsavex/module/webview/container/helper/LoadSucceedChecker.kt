/*
 * Detects a blank page after loading when strict config is on. A finished load, or a pre-rendered
 * view appearing, starts one coroutine. It reads a delay from a meta tag, waits, then looks for a
 * marker element and shows the host's error if it is missing. Each JavaScript probe suspends until
 * its callback resumes it, and a null result ends the check. checkJob allows one check at a time,
 * and ON_DESTROY cancels the scope.
 */
package com.ralsavex.module.webview.container.helper

import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.webview.delegate.PageLoadObserver
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.feconf.TestingPrerenderTemplateDisabledApiContainerHost
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class LoadSucceedChecker(
    private val webContainerLayout: WebContainerLayout
) : PageLoadObserver(), LifecycleEventObserver {

    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(Job() + Dispatchers.Main)
    }
    /**
     * Read once at construction, so later config changes do not affect this instance.
     */
    private val enabled: Boolean = WebContainer.config?.strict == true
    private var checkJob: Job? = null

    private fun check(url: String, webView: WebView) {
        if (enabled.not()) {
            return
        }
        // While a check is pending, later page loads are ignored until it completes.
        if (checkJob != null) {
            return
        }

        val host = webContainerLayout.host ?: return

        // 跳过 testing 环境下禁用 feconf api 的宿主
        if (host is TestingPrerenderTemplateDisabledApiContainerHost) {
            return
        }

        if (url != webContainerLayout.url) {
            return
        }

        val job = coroutineScope.launch {
            if (!isActive) return@launch
            // Pages without the meta entry stop here and are never checked.
            val delay = getDelaySecond(webView) ?: return@launch
            WebContainer.apmLogger.logInfo(
                "whiteScreenCheck",
                "requireNativeCheck", "1",
                "url", url,
                "originUrl", webView.originalUrl.orEmpty(),
                "delay", delay
            )

            // Example: "3" waits 3000 ms, while "0" or "abc" end after the first log line.
            val delaySecond = delay.toLongOrNull() ?: return@launch
            if (delaySecond <= 0L) {
                return@launch
            }

            // This wait is cancellable, so destroying the lifecycle during it ends the job before
            // any probe or error.
            delay(delaySecond * 1000)

            if (!isActive) return@launch
            val exists = divExists(webView) ?: return@launch

            // A missing marker is treated as a white screen and reported through the host's error
            // view.
            if (exists.not()) {
                webContainerLayout.host?.showError(null)
            }

            WebContainer.apmLogger.logInfo(
                "whiteScreenCheck",
                "requireNativeCheck", "1",
                "url", url,
                "originUrl", webView.originalUrl.orEmpty(),
                "whiteScreen", if (exists) "0" else "1"
            )
        }
        // Runs on normal end and on cancellation alike, so a following load can start a new check.
        job.invokeOnCompletion {
            checkJob = null
        }
        checkJob = job
    }

    /**
     * Exceptions thrown synchronously by evaluateJavascript resume with null instead of leaving
     * the coroutine suspended.
     */
    private suspend fun divExists(webView: WebView): Boolean? {
        return suspendCancellableCoroutine { cont ->
            try {
                webView.evaluateJavascript(
                    """
                    (function(){
                        var div = document.getElementById('zz-white-screen-check-tag');
                        return div ? 1 : 0;
                    })();
                    """.trimIndent(),
                    DivExistsCallback(cont)
                )
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                if (cont.isActive) {
                    cont.resume(null)
                }
            }
        }
    }

    private suspend fun getDelaySecond(webView: WebView): String? {
        return suspendCancellableCoroutine { cont ->
            try {
                webView.evaluateJavascript(
                    """
                    (function(){
                        var meta = document.querySelector('meta[name="zz-require-native-check"]');
                        var metaContent = meta ? meta.getAttribute('content') : '';
                        return metaContent;
                    })();
                    """.trimIndent(),
                    DelaySecondCallback(cont)
                )
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                if (cont.isActive) {
                    cont.resume(null)
                }
            }
        }
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        if (enabled.not()) {
            return
        }
        webView ?: return
        url ?: return
        check(url, webView)
    }

    /**
     * A cancelled scope stays cancelled, so jobs launched afterwards complete at once without
     * running their body.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (enabled.not()) {
            return
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            coroutineScope.cancel("WebView destroyed")
        }
    }

    /**
     * Checks the layout's current URL on its own WebView, for a pre-rendered page being shown.
     */
    fun preRenderOnViewWillAppear() {
        if (enabled.not()) {
            return
        }
        val webView = webContainerLayout.webView ?: return
        check(webContainerLayout.url, webView)
    }
}
