/*
 * Process-wide holder for a list of method timings and a current method.
 */
package app.monitor.lifecycle

import android.os.Looper

/**
 * 方法时间耗时缓存
 */
object MethodTimingCache {

    init {
        // 预先获取主线程
        Looper.getMainLooper().thread
    }

    /**
     * 方法队列
     */
    val methodList: MutableList<MethodTiming> = mutableListOf()

    /**
     * 当前方法
     */
    var currentMethod: MethodTiming? = null

    /**
     * Clear data
     */
    fun reset() {
        // After reset, currentMethod holds the list's first entry as it stood before clearing, or
        // null if the list was empty.
        currentMethod = null
        methodList.forEach {
            if (currentMethod == null) {
                currentMethod = it
            }
        }
        methodList.clear()
    }

}
