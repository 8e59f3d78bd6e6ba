/*
 * Handles a scanned QR string in one pass: it routes to it, records link-like results in a stored
 * history, broadcasts it as an event and an ApiRouter request, and, when it looks like a JSON
 * object, reads it as shared environment settings. The routing and environment stages each have
 * their own PatchProxy check, and the check at the top can skip the whole method. The history and
 * environment stages share nothing but the result string.
 */
package app.address.ui

import android.content.Context
import app.apirouter.ApiRouter
import app.debug.holder.InstanceHolder
import app.debug.netswitch.NetSwitchHelper
import app.event.TypedItemVo
import app.event2.EventProxy
import app.router.RouteHelper
import app.util.impl.SharePreferenceStore
import app.util.impl.UtilRegistry
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.debug.share_env.ShareEnvData
import com.dortefen.ralsavex.debug.token.ConfigTokenActivity
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.scanner.QRCodeScanner

class QrScanResultCallback(@JvmField val context: Context?) : QRCodeScanner.Callback {

    override fun onResult(result: String?) {
        // When PatchProxy reports this call as supported, the whole method is skipped, including
        // the event and request below.
        if (PatchProxy.proxy(arrayOf<Any?>(context, result), null, QrScanLauncher.changeQuickRedirect, true, 14842,
                arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (result != null && !PatchProxy.proxy(arrayOf<Any?>(context, result), null, QrScanLauncher.changeQuickRedirect, true, 14841,
                arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE).isSupported) {
            // Navigation runs for any non-null result, link or not, using the context given to the
            // constructor, which may be null.
            RouteHelper.parse(result).navigate(context)
            // Keep a history of at most 100 scanned links
            if (result.startsWith("http") || result.startsWith("marketapp")) {
                val collectionUtil = UtilRegistry.getCollectionUtil()
                val store = UtilRegistry.preferenceStore as SharePreferenceStore
                // History is kept as one space-separated string and read back with split; a null
                // from split starts a fresh list.
                var history: MutableList<String>? = collectionUtil.split(store.getString("RouterTestFragmentHistory", ""), " ")
                if (history == null) {
                    history = ArrayList()
                }
                // Newest first: with 100 stored entries, adding one gives 101, and subList(0, 100)
                // drops the oldest entry at index 100.
                history.add(0, result)
                val trimmed = if (history.size > 100) history.subList(0, 100) else history
                store.setString("RouterTestFragmentHistory", UtilRegistry.getCollectionUtil().join(trimmed, " "))
            }
        }

        // The event and the request below go out for every call that passes the first check, even
        // when result is null; the event then keeps its default name and the request sends an
        // empty string.
        val itemVo = TypedItemVo()
        if (result != null) {
            itemVo.name = result
        }
        EventProxy.postEvent(itemVo)
        ApiRouter.getInstance().createRequest().let {
            it.module = "main"
            it.target = "QRScan"
            it.action = "result"
            it.putParam("result", result ?: "").enqueue(null)
        }
        // Only strings beginning with '{' are read as shared-environment JSON.
        if (!PatchProxy.proxy(arrayOf<Any?>(result), null, QrScanLauncher.changeQuickRedirect, true, 14840,
                arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported && result != null && result.startsWith("{")) {
            val holder = InstanceHolder.instance
            val onApplied = ShareEnvAppliedAction(result)
            if (!PatchProxy.proxy(arrayOf<Any?>(result, onApplied), holder, InstanceHolder.changeQuickRedirect, false, 11971,
                    arrayOf<Class<*>>(String::class.java, Function0::class.java), Void.TYPE).isSupported) {
                val data = UtilExport.GSON.fromJson(result, ShareEnvData::class.java)
                // Payloads whose command differs from ShareEnvData's default command are ignored,
                // and onApplied is not run for them.
                if (data != null && ShareEnvData.Companion.getDefaultCommand() == data.command) {
                    val deviceToken = data.deviceToken
                    // An empty or missing deviceToken leaves the stored token unchanged.
                    if (deviceToken != null && deviceToken.length > 0) {
                        ConfigTokenActivity.Companion.saveToken(data.deviceToken)
                    }
                    // Switch the network environment when an http or im address is shared
                    if (!data.http_env.isNullOrEmpty() || !data.im_env.isNullOrEmpty()) {
                        val netSwitch = NetSwitchHelper.Endpoints
                        // If im_env gives no host/port pair, the fixed fallbacks below are tried
                        // in order.
                        var hostPort: Pair<String, Int>? = netSwitch.parseImAddress(data.im_env)
                        if (hostPort == null) {
                            hostPort = netSwitch.parseImAddress(":0")
                            if (hostPort == null) {
                                hostPort = netSwitch.parseImAddress("im.example:80")
                            }
                        }
                        // A missing or empty http_env keeps the current transfer host, so sharing
                        // only an im address changes just the im endpoint.
                        val httpEnv = data.http_env?.takeIf { it.isNotEmpty() } ?: netSwitch.getTransferHost()
                        netSwitch.saveServerConfig(httpEnv, hostPort!!.first, hostPort.second)
                    }
                    // Runs for every payload with the default command, after any token and server
                    // config are saved, whether or not an environment was given.
                    onApplied.invoke()
                }
            }
        }
    }
}
