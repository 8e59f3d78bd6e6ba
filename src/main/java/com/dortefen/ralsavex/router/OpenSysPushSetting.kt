/*
 * Opens the system settings screen where the user manages this app's notifications, registered as
 * an invoke route for pageType openSysPushSetting. Calling onInvoked picks the settings intent by
 * API level and starts it from the supplied context. Failures to start are caught and printed, not
 * thrown.
 */
package com.dortefen.ralsavex.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.Keep
import app.route.base.InvokeRoute
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus

@Keep
@Route(action = "invoke", pageType = "openSysPushSetting", tradeLine = "core")
class OpenSysPushSetting : InvokeRoute {

    /**
     * Filled from the route parameter named "from"; nothing in onInvoked reads it.
     */
    @field:RouteParam(name = "from")
    var mFrom: String? = null

    constructor(tradeLine: String?, pageType: String?) : super(tradeLine, pageType)

    override fun onInvoked(context: Context, routeBus: RouteBus) {
        // If a PatchProxy patch in changeQuickRedirect reports support for this call, it has
        // already run, so the default body is skipped.
        if (PatchProxy.proxy(
                arrayOf<Any?>(context, routeBus),
                this,
                changeQuickRedirect,
                false,
                27537,
                arrayOf<Class<*>>(Context::class.java, RouteBus::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Android O and later have a dedicated notification settings page; older versions open the app details page
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).also {
                // The notification settings page reads the target app from this extra, so it shows
                // this app's own switches.
                it.putExtra(Settings.EXTRA_APP_PACKAGE, context!!.packageName)
            }
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
                // The details screen needs a package: URI, built here as "package:" followed by
                // the package name, to know which app to show.
                it.data = Uri.parse(
                    StringUtils2.newBuilderWithString("package:")
                        .append(context!!.packageName)
                        .toString()
                )
            }
        }

        // startActivity can throw, for example when no activity resolves the intent, and catching
        // keeps the route call from crashing the caller.
        try {
            context!!.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
