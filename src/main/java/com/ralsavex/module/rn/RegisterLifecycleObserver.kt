/*
 * Registers one observer on the process lifecycle. When the app returns to the foreground more
 * than 180 seconds after the previous foreground start, it triggers a bundle config refresh. The
 * other callbacks do nothing beyond the defaults.
 */
package com.ralsavex.module.rn

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * 注册全局生命周期观察者
 */
fun registerLifecycleObserver() {
    // Lifecycle.addObserver must run on the main thread. Calling this function twice adds two
    // observers, and each one would trigger its own refresh.
    val processLifecycleOwner = ProcessLifecycleOwner.get()
    processLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            val currentTime = System.currentTimeMillis()
            // 检查是否间隔超过180秒
            if (RNContainerManager.lastForegroundTime > 0) {
                // The interval runs from the previous onStart, not from the last onStop, so time
                // spent in the foreground counts too. For example, last 1,000,000 and now
                // 1,200,000 give 200,000 ms, which exceeds the threshold and is logged as 200s.
                val intervalMillis = currentTime - RNContainerManager.lastForegroundTime
                val threshold = 180 * 1000 // 180秒
                // The comparison is strict, so a gap of exactly 180,000 ms does not refresh. On
                // the first start the timestamp is still 0, so this check is skipped and only the
                // time is recorded.
                if (intervalMillis > threshold) {
                    RNContainerManager.logger.info("appForegroundedAfterInterval interval: ${intervalMillis / 1000}s")
                    // 执行更新操作
                    RNContainerManager.launch("foreground")
                }
            }
            // 更新最后进入前台时间戳
            RNContainerManager.lastForegroundTime = currentTime
        }

        // These overrides only delegate to the default no-op implementations.
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }
    })
}
