/*
 * Handles the mainPage/homeScrollFeed route. When the route is invoked, the home fragment held by
 * the operate delegate is scrolled down to its feed, but only if the route carried a tableType
 * parameter.
 */
package home.lemon.feed

import android.content.Context
import app.route.base.InvokeRoute
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.lemon.delegate.LemonFeedOperateDelegate
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus

/**
 * 首页滚动到feed流的路由处理。
 *
 * @param operateDelegate 持有首页fragment的delegate。
 */
class HomeScrollFeedRouteHandler(private val operateDelegate: LemonFeedOperateDelegate) : InvokeRoute("mainPage", "homeScrollFeed") {

    /**
     * The router fills this from the route's tableType parameter. Only whether it is null matters;
     * its value is never read.
     */
    @RouteParam
    private var tableType: String? = null
    /**
     * 带有tableType参数时，首页滚动到feed流
     */
    override fun onInvoked(context: Context, routeBus: RouteBus) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, routeBus), this, changeQuickRedirect, false, 41098, arrayOf<Class<*>?>(Context::class.java, RouteBus::class.java), Void.TYPE).isSupported){
            return
        }
        // Nothing happens when tableType is null or when the delegate has no fragment.
        tableType?.run { operateDelegate.fragment?.scrollToFeed() }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
