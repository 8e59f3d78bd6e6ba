package com.ralsavex.module.rn.prerender.config

import com.meituan.robust.ChangeQuickRedirect

/**
 * 单个 RN 预加载应用配置项
 *
 * @param appName RN 模块名称
 * @param route 页面路由名
 * @param type 预加载类型（永久/临时）
 * @param describe 描述信息
 */
data class RNPrerenderApp(
    val appName: String,
    val route: String? = null,
    val type: PrerenderType = PrerenderType.PERMANENT,
    val describe: String? = null
) {
    /**
     * Data-class equality compares all four fields, so entries differing only in describe count as
     * distinct.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
