/*
 * Opens a customer-service route, either at once or only after a server lookup swaps in a redirect
 * link. When the remote switch is off, or the route's params already carry the replaced marker,
 * the route is rewritten and navigated straight away. Otherwise it waits for login and hands the
 * work to ReplaceUrlLoginCallback, which requests the link and then navigates itself. The service,
 * switch and timeout are each computed on first use and kept for the rest of the process, so later
 * config changes are not picked up.
 */
package com.ralsavex.cschat

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.abtest2.RemoteConfig
import network.callback.NetworkHolder
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils
import com.ralsavex.module.webview.abilityhelper.WebViewLoginHelper
import com.ralsavex.zzrouter.vo.RouteBus

object CustomerServiceJumper {

    private val serviceLazy = lazy {
        NetworkHolder.client.createService(CustomerServiceJumperService::class.java)
    }

    /**
     * Public so other code can read the same switch value; once evaluated it never changes.
     */
    val enabledLazy = lazy {
        RemoteConfig.getInstance().isEnabled(
            "webview_check_feentry_302",
            "1"
        )
    }

    private val timeoutLazy = lazy {
        StaticConfigDataUtils.INSTANCE.loadStaticConfig().customerServiceJumperTimeoutMillis
    }

    internal val service: CustomerServiceJumperService
        get() = serviceLazy.value

    private val enabled: Boolean
        get() = enabledLazy.value

    internal val timeoutMillis: Long
        get() = timeoutLazy.value

    @Synchronized
    fun replaceUrl(
        context: Context,
        routeBus: RouteBus,
        entryUrl: String,
    ) {
        // With the switch off, the route keeps whatever url it already carries and no request is
        // made.
        if (!enabled) {
            CustomerServiceChatRouter.instance.rewriteRoute(routeBus)
            routeBus.navigate(context)
            return
        }

        // ReplaceUrlLoginCallback writes the resolved url and the marker into this bundle before
        // it navigates routeBus.
        val bundle = routeBus.params

        // The entry url has already been replaced once; route directly.
        if (bundle.containsKey("__customerServiceJumper_replaced__")) {
            CustomerServiceChatRouter.instance.rewriteRoute(routeBus)
            routeBus.navigate(context)
            return
        }

        // If no login helper can be created for this context, nothing runs at all: no request and
        // no navigation.
        WebViewLoginHelper.createForActivity(context)?.ensureLogin(
            ReplaceUrlLoginCallback(
                url = entryUrl,
                bundle = bundle,
                context = context,
                routeBus = routeBus
            )
        )
    }
}
