/*
 * Collects bundle performance figures per container in a concurrent map keyed by container id.
 * Each setter returns early unless RNContainerManager.useDeveloperSupport is on, then fetches or
 * creates that container's entry and writes one field in place. The nested data class holds the
 * figures and formats sizes and times for display.
 */
package rn.bundle.metrics

import com.ralsavex.module.rn.RNContainerManager
import java.io.File
import java.util.concurrent.ConcurrentHashMap

object PerformanceMetricsStore {
    /** This object, for callers that reach it as PerformanceMetricsStore.instance. */
    val instance: PerformanceMetricsStore
        get() = this

    /**
     * 存储容器性能数据，key为containerId
     * 使用ConcurrentHashMap保证线程安全
     */
    internal val cache = ConcurrentHashMap<String, PerformanceMetrics>()

    /**
     * 获取或创建性能数据
     */
    fun getOrCreate(containerId: String): PerformanceMetrics {
        // Under contention the factory may run more than once, but the value returned is always
        // the one stored in the map.
        return cache.getOrPut(containerId) { PerformanceMetrics(containerId) }
    }

    /**
     * 设置公共Bundle加载时间
     */
    fun setCommonBundleLoadTime(containerId: String, loadTime: Long?) {

        if (!RNContainerManager.useDeveloperSupport)
            return

        // A null loadTime clears any stored value.
        getOrCreate(containerId).commonBundleLoadTime = loadTime
    }

    /**
     * 设置公共Bundle大小
     */
    fun setCommonBundleSize(containerId: String, bundleFile: File?) {

        if (!RNContainerManager.useDeveloperSupport)
            return

        // A null or missing file leaves any previously stored size unchanged.
        if (bundleFile != null && bundleFile.exists()) {
            val size: Long = bundleFile.length()
            getOrCreate(containerId).commonBundleSize = size
        }
    }

    /**
     * 设置业务Bundle加载时间
     */
    fun setBuzBundleLoadTime(containerId: String, loadTime: Long) {

        if (!RNContainerManager.useDeveloperSupport)
            return

        getOrCreate(containerId).buzBundleLoadTime = loadTime
    }

    /**
     * 性能数据数据类
     */
    data class PerformanceMetrics(
        val containerId: String,
        var commonBundleSize: Long? = null, // 字节
        var commonBundleLoadTime: Long? = null, // 毫秒
        var buzBundleSize: Long? = null, // 字节
        var buzBundleLoadTime: Long? = null, // 毫秒
        var componentDisAmountFeTime: Long? = null,// 毫秒
        var firstScreenRenderFinishedFeTime: Long? = null, // 毫秒
    ) {
        /**
         * 格式化大小显示
         */
        fun formatSize(size: Long?): String {
            if (size == null) return "未知"
            // Example: 1536 is under 1048576, so it shows as 1KB by integer division; 3145728
            // shows as 3.00MB, with the decimal separator of the default locale.
            return when {
                size < 1024 -> "${size}B"
                size < 1024 * 1024 -> "${size / 1024}KB"
                else -> String.format("%.2f", size / (1024.0 * 1024.0)) + "MB"
            }
        }

        /**
         * 格式化时间显示
         */
        fun formatTime(time: Long?): String {
            if (time == null) return "未知"
            // Example: 850 shows as 850ms and 1500 as 1.50s, with the decimal separator of the
            // default locale.
            return when {
                time < 1000 -> "${time}ms"
                else -> String.format("%.2f", time / 1000.0) + "s"
            }
        }
    }
}
