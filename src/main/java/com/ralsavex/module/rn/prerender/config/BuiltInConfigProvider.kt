/*
 * Supplies the hard-coded default prerender config: enabled, a pool of 3 containers, three
 * permanent apps, no scene prerenders and three memory tiers. loadConfig first offers the call to
 * the Robust patch hook in changeQuickRedirect, and builds these defaults only when no patch
 * handles it.
 */
package com.ralsavex.module.rn.prerender.config

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * 内置配置提供者：默认配置
 */
class BuiltInConfigProvider : ConfigProvider {

    /**
     * Holds the Robust patch hook for this class; while it is null, PatchProxy reports no patch
     * and loadConfig returns the built-in values.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun loadConfig(): RNPrerenderConfig {
        // The call passes no arguments and no parameter types, and names RNPrerenderConfig as the
        // return type, so a patch can replace the whole method.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 70416, arrayOfNulls<Class<*>>(0), RNPrerenderConfig::class.java)
        if (result.isSupported) {
            // A patched result is cast and returned as it is, and the defaults below are skipped.
            return result.result as RNPrerenderConfig
        }
        // Memory tiers run from highest to lowest memory. The top tier's 3 containers equal
        // maxPoolSize, and renderParallelism (2) stays within it. No scene prerenders by
        // default.
        return RNPrerenderConfig(
            isEnabled = true,
            maxPoolSize = 3,
            renderParallelism = 2,
            prerenderApps = listOf(
                RNPrerenderApp(appName = "ce_channel_page", route = "home", type = PrerenderType.PERMANENT, describe = "频道页模板"),
                RNPrerenderApp(appName = "rn_pay", route = "home", type = PrerenderType.PERMANENT, describe = "收银台页面"),
                RNPrerenderApp(appName = "recycle_main", route = "model-select", type = PrerenderType.PERMANENT, describe = "回收机型页")
            ),
            scenePrerenders = listOf(),
            memoryRestrictions = listOf(
                MemRestriction(maxMemoryMB = 6144, maxContainerCount = 3),
                MemRestriction(maxMemoryMB = 4096, maxContainerCount = 2),
                MemRestriction(maxMemoryMB = 3072, maxContainerCount = 1)
            )
        )
    }
}
