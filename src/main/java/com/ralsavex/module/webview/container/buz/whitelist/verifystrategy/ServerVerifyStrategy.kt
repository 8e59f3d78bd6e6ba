/*
 * Decides whether the web container may load a URL by asking a server, suspending the caller until
 * the network callback resumes it. verify delegates to verifyInternal, which posts the current,
 * target and first-loaded URLs, plus optional extra JSON, to an endpoint built from
 * WebContainer.bizId. A null outcome, or a result whose result field is null, is mapped to allow
 * or reject-with-dialog by canPassWhenCloudVerifyError.
 */
package com.ralsavex.module.webview.container.buz.whitelist.verifystrategy

import app.log.ZLog
import app.webview.network.NetworkRequester
import webview.whitelist.ValidateResultCallback
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.whitelist.ValidateResult
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListExtendVO
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.FormBody
import org.json.JSONObject
import kotlin.coroutines.resume

/**
 * Only an explicit true lets URLs pass when the server gives no usable answer; the default null
 * acts like false.
 */
open class ServerVerifyStrategy(
    var canPassWhenCloudVerifyError: Boolean? = null
) : VerifyStrategy {
    /**
     * 校验当前URL
     */
    override
    suspend fun verify(
        whitelist: Set<String>,
        targetUrl: String,
        currentUrl: String?,
        initialUrl: String?,
        whiteListExtendVO: WhiteListExtendVO?
    ): ValidateResult {
        val validateResult = verifyInternal(targetUrl, currentUrl, initialUrl, whiteListExtendVO)
        // no usable server answer: pass or reject depending on configuration
        if (validateResult?.result == null) {
            // A null flag fails this check, so by default a server failure shows a rejection
            // dialog.
            return if (canPassWhenCloudVerifyError == true) {
                ValidateResult.allow()
            } else {
                ValidateResult.rejectWithDialog()
            }
        }
        return validateResult
    }

    private suspend fun verifyInternal(
        targetUrl: String,
        currentUrl: String?,
        initialUrl: String?,
        whiteListExtendVO: WhiteListExtendVO?
    ) : ValidateResult? {
        return suspendCancellableCoroutine { continuation ->
            if (WebContainer.bizId.isEmpty()) {
                ZLog.traceMessage("base url is empty, validate url cancel")
                continuation.resume(null)
                return@suspendCancellableCoroutine
            }

            val formBuilder = FormBody.Builder().apply {
                // Null URLs are sent as empty strings, so these three fields are always present in
                // the form.
                add("currentUrl", currentUrl.orEmpty())
                add("loadUrl", targetUrl)
                add("firstLoadUrl", initialUrl.orEmpty())
                whiteListExtendVO?.let {
                    // NavigateForward sends its own json string unchanged; any other kind is
                    // wrapped in a new JSON object holding its type, and Kaquan also adds infoId
                    // under key1.
                    if(it is WhiteListExtendVO.NavigateForward) {
                        add("extJSON", it.json)
                    } else {
                        val json = JSONObject().apply {
                            put("type", it.type)
                            if (it is WhiteListExtendVO.Kaquan) {
                                put("key1", it.infoId)
                            }
                        }
                        add("extJSON", json.toString())
                    }
                }
            }
            val body = formBuilder.build()
            // The callback holds the continuation, so the coroutine stays suspended until that
            // callback resumes it with the parsed result or null.
            NetworkRequester.send(
                WebContainer.bizId + "/api/zzlogic/validateloadurl", body,
                ValidateResultCallback(continuation)
            )
        }
    }
}
