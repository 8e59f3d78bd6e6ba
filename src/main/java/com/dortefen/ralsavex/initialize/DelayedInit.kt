/*
 * After a fixed 15 s wait, releases every registered provider, clears the provider list, cancels
 * the manager's scope if one exists, and sets the initialized flag to false, then calls
 * DeviceFingerprintBoot.init with the application context to rebuild that state.
 */
package com.dortefen.ralsavex.initialize

import app.log.ZLog
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.device.fingerprint.DeviceFingerprintManager
import com.ralsavex.video.init.ShortVideoConfig

/**
 * ABTest 远端就绪后释放全部 provider/scope 并重试 init。
 *
 *  1. 总是先释放 [DeviceFingerprintManager] 中之前可能已 init 的资源
 *  2. [DeviceFingerprintBoot.init] 内部判断总开关，仅开启时才重建资源
 */
object DelayedInit {

    /** 等待 ABTest 远端就绪的延迟（毫秒） */
    private const val ABTEST_READY_DELAY_MS: Long = 15_000L

    suspend fun start() {
        ShortVideoConfig.delay(ABTEST_READY_DELAY_MS)
        ZLog.traceMessage("DeviceFingerprintBoot delay init start")
        for (provider in DeviceFingerprintManager.providers) {
            provider.release()
        }
        DeviceFingerprintManager.providers.clear()
        val scope = DeviceFingerprintManager.scopeIfInitialized
        if (scope != null) {
            ShortVideoConfig.cancel(scope)
        }
        // The flag has to be false before init runs, because init registers and initializes
        // providers only when its compareAndSet(false, true) succeeds.
        DeviceFingerprintManager.initialized.set(false)
        ZLog.traceMessage("${DeviceFingerprintManager.tag()} DeviceFingerprintManager released")
        DeviceFingerprintBoot.init(UtilExport.APP.applicationContext)
        ZLog.traceMessage("DeviceFingerprintBoot delay init end")
    }
}
