package app.webview.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * Gives the page the network state: "wifi", "cellular", "ethernet", "other" or "none", and whether
 * it is connected ("1"/"0").
 */
@BridgeAnnotation
@BridgeBinding
class NetworkStateAbility : AbilityBase() {

    @AbilityMethod(param = InvokeParam::class)
    fun getNetworkState(responder: JsInvokeResponder<InvokeParam>) {
        val context = jsContainer?.getContext()
        if (context == null) {
            responder.completeWithStringCode("-1", "当前页面已关闭", null)
            return
        }
        val type = networkType(context)
        responder.completeWithStringVarargs("0", "success", "networkType", type, "connected", if (type == "none") "0" else "1")
    }

    private fun networkType(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "none"
        val capabilities = try {
            manager.getNetworkCapabilities(manager.activeNetwork)
        } catch (e: SecurityException) {
            null
        } ?: return "none"
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }
}
