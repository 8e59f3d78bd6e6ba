/*
 * Supplies the React Native prerender configuration. loadConfig takes the on/off flag from
 * AbTestFlags' patch hook, or else from the remote value, and adds a fixed pool size, parallelism,
 * app list and memory tiers. A new config object is built on each call.
 */
package app.boot.plugins

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.rn.prerender.config.ConfigProvider
import com.ralsavex.module.rn.prerender.config.MemRestriction
import com.ralsavex.module.rn.prerender.config.RNPrerenderApp
import com.ralsavex.module.rn.prerender.config.RNPrerenderConfig
import app.abtest2.RemoteConfig
import app.apibridge.AbTestFlags

/**
 * RN 预渲染组件配置提供者。
 *
 * 开关由远程配置 rnPrerender 控制（值为 "1" 时开启），并给出预渲染 App 列表与按内存分级的限制。
 */
class RNPrerenderConfigProvider : ConfigProvider {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun loadConfig(): RNPrerenderConfig {
        // A patch may return a whole config, and in that case nothing below runs.
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 22941, arrayOf<Class<*>>(), RNPrerenderConfig::class.java)
        if (result.isSupported) {
            return result.result as RNPrerenderConfig
        }
        // This value is used only as the second argument of the 6144 tier. As a result, the tiers
        // 6144, 4096 and 3072 pair with 3, 2 and 1, in descending order.
        val cooldown = 3
        // 实验开关：使用远程配置动态控制
        val enabledResult = PatchProxy.proxy(arrayOf<Any?>(), null, AbTestFlags.changeQuickRedirect, true, 55, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        // Only the exact string "1" enables prerendering. Null, "0", "true" or any other value
        // leaves it off.
        val prerenderEnabled = if (enabledResult.isSupported) {
            enabledResult.result as Boolean
        } else {
            "1" == RemoteConfig.getInstance().getValue("rnPrerender")
        }
        // No scene-specific prerenders are configured, so only the three listed apps are
        // prerendered.
        return RNPrerenderConfig(
            isEnabled = prerenderEnabled,
            maxPoolSize = 3,
            renderParallelism = 2,
            // 预渲染 App 列表：频道页模板、回收机型页、收银台页面
            prerenderApps = listOf(
                RNPrerenderApp("ce_channel_page", "home", describe = "频道页模板"),
                RNPrerenderApp("recycle_main", "model-select", describe = "回收机型页"),
                RNPrerenderApp("rn_pay", "home", describe = "收银台页面")
            ),
            scenePrerenders = emptyList(),
            memoryRestrictions = listOf(
                MemRestriction(6144L, cooldown),
                MemRestriction(4096L, 2),
                MemRestriction(3072L, 1)
            )
        )
    }

}
