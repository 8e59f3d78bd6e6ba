/*
 * Decides whether a web route should open the native chat page instead. rewriteRoute checks the
 * url of a web RouteBus against a host, path and query rule parsed from static config JSON. On a
 * match it retargets the route to the customerServiceChat route handled by the jumper. The parsed
 * rule is cached until static config changes, and activityRef is the shared slot the jumper reads
 * to find the live chat page.
 */
package com.ralsavex.cschat

import android.net.Uri
import androidx.annotation.Keep
import app.abtest2.RemoteConfig
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils
import com.dortefen.ralsavex.vo.StaticConfigVo
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.zzrouter.vo.RouteBus
import java.lang.ref.WeakReference

class CustomerServiceChatRouter {
    companion object {
        /** 开关：读远程配置 openNativeIMCustomerService。关了就全部走 H5。 */
        val enabled: Boolean by lazy {
            // Because the value is lazy it is read once per process, so later remote config
            // changes do not take effect until restart.
            RemoteConfig.getInstance().isSwitchOn("openNativeIMCustomerService", "1")
        }

        @JvmField
        val instance = CustomerServiceChatRouter()
        private var cachedHostRule: HostRule? = null
        var activityRef: WeakReference<CustomerServiceChatActivity>? = null

        init {
            StaticConfigDataUtils.INSTANCE.addListener(object : StaticConfigDataUtils.StaticConfigChangedListener {
                override fun onChanged(preConfig: StaticConfigVo?, nowConfig: StaticConfigVo?) {
                    // 配置刷新时清缓存，下次匹配重新解析。
                    cachedHostRule = null
                }
            })
        }
    }

    fun isEnabled(): Boolean = enabled

    fun matchesHostRule(uri: Uri): Boolean {
        if (!isEnabled()) return false
        // A null parse result is not cached, so parsing is tried again on the next call.
        val hostRule = cachedHostRule ?: UtilExport.GSON.fromJson(
            StaticConfigDataUtils.INSTANCE.loadStaticConfig().nativeIMCustomerServiceRule,
            HostRule::class.java,
        ).also {
            cachedHostRule = it
        } ?: return false
        val host = uri.host
        val host1 = hostRule.hostRule?.firstOrNull { it?.host == host } ?: return false
        var path = uri.path
        // The leading slash is dropped so that the uri path "/a/b" matches the rule path "a/b".
        if (path?.startsWith("/") == true) path = path.substring(1)
        val pq = host1.pathRule?.firstOrNull { it?.path == path } ?: return false
        val query = pq.query
        // A rule without a query set matches on host and path alone.
        if (query.isNullOrEmpty()) return true

        val uriQuery = uri.query ?: return false
        // A match needs any one raw "key=value" pair from the uri to be in the set, for example
        // "a=1&b=2" against {"b=2"}; values are compared without decoding.
        return uriQuery.split("&").any { query.contains(it) }
    }

    fun rewriteRoute(routeBus: RouteBus?) {
        if (!isEnabled()) return
        routeBus ?: return
        // Only web routes are considered; all other routes pass through unchanged.
        if ("web" != routeBus.pageType) return
        val url = routeBus.extras.getString("url")
        if (url.isNullOrBlank()) return
        val url1 = Uri.parse(url) ?: return
        if (matchesHostRule(url1)) {
            // The RouteBus is changed in place, so the caller's route now resolves to the jumper's
            // @Route.
            routeBus.pageType = "customerServiceChat"
            routeBus.action = "jump"
            routeBus.tradeLine = "core"
        }
    }

    @Keep
    class HostRule {
        var hostRule: List<Host?>? = null
    }

    @Keep
    class Host {
        var host: String? = null
        var pathRule: List<PathQuery?>? = null
    }

    @Keep
    class PathQuery {
        var path: String? = null
        /**
         * Each entry is a whole "key=value" string, compared against the split uri query.
         */
        var query: Set<String>? = null
    }
}
