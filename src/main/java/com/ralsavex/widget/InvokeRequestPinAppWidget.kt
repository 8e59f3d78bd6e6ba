/*
 * Handles the router "invoke" action with page type requestPinAppWidget by resolving the route
 * parameter appWidgetId to a Widget entry and passing it to WidgetPinner's requestPinWidget
 * together with the optional scene. onInvoked does nothing when the id is absent or maps to no
 * registered widget.
 */
package com.ralsavex.widget

import android.content.Context
import androidx.annotation.Keep
import app.route.base.InvokeRoute
import app.widget.WidgetPinner
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.widget.info.Widget
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus

@Route(action = "invoke", pageType = "requestPinAppWidget", tradeLine = "core")
@Keep
internal class InvokeRequestPinAppWidget(
    tradeLine: String, pageType: String,
) : InvokeRoute(tradeLine, pageType) {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onInvoked(context: Context, routeBus: RouteBus) {
        // A loaded hot-fix patch may take over this call
        if (PatchProxy.proxy(arrayOf(context, routeBus), this, changeQuickRedirect, false, 94065, arrayOf(Context::class.java, RouteBus::class.java), Void.TYPE).isSupported) {
            return
        }
        // A missing appWidgetId ends the call with no request.
        val type = appWidgetId ?: return
        val widget = Widget.findByType(type)
        // findByType never returns null; unregistered ids such as 7 come back as Unknown, which is
        // rejected here.
        if (widget == Widget.Unknown) return
        // The application context is passed rather than the caller's context, and scene may still
        // be null here.
        WidgetPinner.instance.requestPinWidget(context.applicationContext, widget, scene)
    }

    @RouteParam(name = "appWidgetId")
    private var appWidgetId: Int? = null

    @RouteParam(name = "scene")
    private var scene: String? = null

}
