/*
 * Watches the pages shown in a WebView for iframes whose src fails the whitelist, and reports each
 * failing one through the constructor callback. On every history update it cancels the previous
 * polling job. Unless the new URL passes the official-host validator, it starts a coroutine that
 * runs JavaScript every five seconds to collect iframe src values. Each src is checked by
 * WhiteListManager, with the first URL seen in onPageStarted as the initial URL, and every result
 * is logged. All polling jobs share one main-thread scope, which is cancelled on ON_DESTROY.
 */
package com.ralsavex.module.webview.container.helper

import android.graphics.Bitmap
import android.webkit.ValueCallback
import android.webkit.WebView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.whitelist.ValidateResult
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListExtendVO
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListManager
import com.ralsavex.module.webview.container.buz.whitelist.WhitelistValidator

import app.log.ZLog
import webview.whitelist.verify.DomainPathVerifyStrategy
import app.webview.delegate.PageLoadObserver
import app.webview.container.client.StringListTypeToken

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * iframe检查 invalidIframe 无效iframe标签
 */
class IframeChecker(val invalidIframeTag: (currentUrl: String, result: ValidateResult) -> Unit) :
    PageLoadObserver(), LifecycleEventObserver{

    /**
     * SupervisorJob keeps one failing poll job from cancelling the whole scope. Dispatchers.Main
     * is used because evaluateJavascript has to be called on the WebView's UI thread.
     */
    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    /**
     * Holds only the latest poll loop, so each checker runs at most one loop at a time.
     */
    private var checkJob: Job? = null

    /**
     * Set from the first non-empty URL passed to onPageStarted and never reset, so later
     * navigations are still checked against that first page.
     */
    private var initialUrl: String? = null

    /**
     * Passed to both the official-host check and the iframe check, and read at every check, so a
     * new value applies from the next poll round.
     */
    var whiteListExtendVO :WhiteListExtendVO ? = null

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        if (view == null || url == null) {
            return
        } else {
            // Stops the loop for the previous URL before launching a new one; otherwise the old
            // loop would keep reporting iframes against a page that is no longer shown.
            checkJob?.cancel(CancellationException("page load", null))
            checkJob = coroutineScope.launch {
                // 官方域名页面不检查 iframe，其余页面每 5 秒轮询一次
                if (!officialHostValidator.verify(url,url,null,whiteListExtendVO).isValid()) {
                    // With Int.MAX_VALUE rounds the loop runs until the job or scope is cancelled.
                    // The delay is where that cancellation takes effect.
                    repeat(Int.MAX_VALUE) {
                        // The first scan happens five seconds after navigation, not immediately.
                        delay(5000)
                        val iframes = getIframesTag(view)
                        if (!iframes.isNullOrEmpty()) {
                            for (iframeSrc in iframes) {
                                // Each src is judged in the context of the current page url and
                                // the first-loaded initialUrl.
                                val result = WhiteListManager.instance.isUrlSafeToLoad(
                                    url,
                                    iframeSrc,
                                    null,
                                    initialUrl,
                                    whiteListExtendVO
                                )
                                if (!result.isValid()) {
                                    // Nothing remembers earlier reports, so an iframe that stays
                                    // on the page is reported again on every five-second round.
                                    invalidIframeTag(url, result)
                                }

                                // Every src is logged on every round, with isValid set to "1" or
                                // "0".
                                WebContainer.getApmLogger().logInfo(
                                    "iframeSrcCheckResult",
                                    "initialUrl",
                                    initialUrl.orEmpty(),
                                    "currentUrl",
                                    url,
                                    "targetUrl",
                                    iframeSrc,
                                    "isValid",
                                    if (result.isValid()) "1" else "0"
                                )
                            }
                        }
                    }
                }

            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        if (initialUrl.isNullOrEmpty()) {
            // 初次加载
            initialUrl = url
        }
    }

    /**
     * Turns the callback-based evaluateJavascript into a suspend call that resumes with the list
     * of src strings, or with null.
     */
    private suspend fun getIframesTag(webView: WebView): List<String>? {
        return suspendCancellableCoroutine { cancel ->
            webView.evaluateJavascript(
                """(function(){
    var iframes = document.getElementsByTagName('iframe');
    if (iframes.length) {
    var data = new Array();
      [].forEach.call(iframes, function(el) {
        if (el && el.src) {
          data.push(el.src);
        }
      });
    }
    iframes = null;
    return JSON.stringify(data);
})();""", object : ValueCallback<String> {
                    override fun onReceiveValue(value: String?) {
                        // When the page has no iframes, the script returns undefined, which
                        // reaches this callback as the text "null" and yields null.
                        val result = if (value.isNullOrEmpty() || value == "null") {
                            null
                        } else {
                            var json = value
                            // 去掉首尾引号并还原转义
                            if (json.length > 1 && json[0] == '\"' && json[json.length - 1] == '\"') {
                                json = json.substring(1, json.length - 1)
                            }
                            json = json.replace("\\\"", "\"")
                            try {
                                // A parse failure is logged and yields null, so that round checks
                                // nothing.
                                Gson().fromJson<List<String>>(
                                    json,
                                    StringListTypeToken().getType()
                                )
                            } catch (e: Exception) {
                                ZLog.debug(
                                    ("iframes json parse fail e:" + e.message).toString() + " json:" + json
                                )
                                WebContainer.getApmLogger().logInfo(
                                    "iframeSrcCheckJsonException",
                                    "url",
                                    webView.url,
                                    "message",
                                    e.message.orEmpty(),
                                    "json",
                                    json
                                )
                                null
                            }
                        }
                        // Resumes the suspended getIframesTag caller. If that coroutine was
                        // already cancelled, this late resume is ignored.
                        cancel.resumeWith(Result.success(result))
                    }
                })

        }

    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Cancelling the scope stops the running poll loop. Any launch made on the cancelled
            // scope afterwards does not run.
            coroutineScope.cancel("WebView destroyed")
        }
    }


    /**
     * Built lazily on the first verify call, so the host list is read from WebContainer.delegate
     * only once. If the delegate is null at that moment, the whitelist stays null for this
     * checker's whole lifetime.
     */
    private val officialHostValidator: WhitelistValidator by lazy {
        val hostList = WebContainer.delegate?.hosts
        val strategy= DomainPathVerifyStrategy()
        WhitelistValidator().apply {
            whitelist = hostList?.toHashSet()
            setStrategy(strategy)
        }
    }
}
