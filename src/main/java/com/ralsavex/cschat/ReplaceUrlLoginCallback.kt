/*
 * Runs once login succeeds and asks the server for a redirect link for the entry url, bounded by
 * the configured timeout. Each attempt is reported as a start action, followed by a finished,
 * timeout or error action. The resolved url is written into the bundle, or the original url when
 * the lookup fails, along with the replaced marker. The route is then rewritten and navigated on
 * the main thread. A failed login does nothing.
 */
package com.ralsavex.cschat

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.ralsavex.extensions.await
import i.p0.m0.lego.client.PrimaryLegoReporter
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.webview.abilityhelper.WebViewLoginHelper
import com.ralsavex.zzrouter.vo.RouteBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal class ReplaceUrlLoginCallback(
    private val url: String,
    private val bundle: Bundle,
    private val context: Context,
    private val routeBus: RouteBus,
) : WebViewLoginHelper.OnLogInCallback {

    override fun onLoginIn() {
        // GlobalScope keeps the request running regardless of the caller's lifecycle, and the IO
        // dispatcher keeps the network call off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            val requestTimeout = CustomerServiceJumper.timeoutMillis
            PrimaryLegoReporter.sendAction(
                "CustomerServiceJumper",
                "requestStart",
                mapOf(
                    "url" to url,
                    "timeMillis" to requestTimeout.toString()
                )
            )
            // TimeoutCancellationException is caught before Throwable because it is a subclass; in
            // the reverse order, timeouts would be reported as errors. Every failure path yields
            // null.
            val resultData = try {
                withTimeout(requestTimeout) {
                    CustomerServiceJumper.service.getEntryUrl(url).await()
                }.also {
                    // The result itself may be null, so resultNotNull is "1" only when it holds a
                    // non-empty url.
                    PrimaryLegoReporter.sendAction(
                        "CustomerServiceJumper",
                        "requestFinished",
                        mapOf(
                            "url" to url,
                            "resultUrl" to it?.url.orEmpty(),
                            "resultNotNull" to if (it?.url.isNullOrEmpty()) "0" else "1",
                            "timeMillis" to requestTimeout.toString()
                        )
                    )
                }
            } catch (e: TimeoutCancellationException) {
                PrimaryLegoReporter.sendAction(
                    "CustomerServiceJumper",
                    "requestTimeout",
                    mapOf(
                        "url" to url,
                        "timeMillis" to requestTimeout.toString()
                    )
                )
                null
            } catch (e: Throwable) {
                PrimaryLegoReporter.sendAction(
                    "CustomerServiceJumper",
                    "requestError",
                    mapOf(
                        "url" to url,
                        "timeMillis" to requestTimeout.toString(),
                        "error" to e.message.orEmpty()
                    )
                )
                null
            }

            // For example, after a timeout resultData is null and targetUrl is the original entry
            // url. A result whose url is an empty string is used as it is.
            val targetUrl = resultData?.url ?: url
            bundle.putString("url", targetUrl)
            // The marker makes a later CustomerServiceJumper.replaceUrl call on this bundle route
            // directly instead of requesting again.
            bundle.putBoolean("__customerServiceJumper_replaced__", true)
            withContext(Dispatchers.Main) {
                // Fall back to the application context when the activity is already gone.
                val targetContext =
                    if (context is Activity && context.isDestroyed) UtilExport.APP.applicationContext else {
                        context
                    }
                // The route is rewritten before navigating, matching the order used on the direct
                // paths in CustomerServiceJumper.
                CustomerServiceChatRouter.instance.rewriteRoute(routeBus)
                routeBus.navigate(targetContext)
            }
        }
    }

    /**
     * On login failure the route is not navigated and nothing is reported.
     */
    override fun onLoginFailed() = Unit
}
