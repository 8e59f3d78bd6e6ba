/*
 * Reads three remote-config flags for home, search and detail. Each flag is fetched lazily on its
 * first query and falls back to "0" when the key returns null. A flag is on only when its string
 * is exactly "1".
 */
package com.ralsavex.abtest

import app.abtest2.RemoteConfig

object MetricAb {
    private val homeValue by lazy {
        RemoteConfig.getInstance().getString("native_metric_1029") ?: "0"
    }

    private val searchValue by lazy {
        RemoteConfig.getInstance().getString("native_metric_1029_search") ?: "0"
    }

    private val detailValue by lazy {
        return@lazy RemoteConfig.getInstance()
            .getString("native_metric_1029_detail") ?: "0"
    }

    @JvmStatic
    fun isHomeEnabled(): Boolean {
        return "1" == homeValue
    }

    @JvmStatic
    fun isSearchEnabled(): Boolean {
        return "1" == searchValue
    }

    @JvmStatic
    fun isDetailEnabled(): Boolean {
        return "1" == detailValue
    }

}
