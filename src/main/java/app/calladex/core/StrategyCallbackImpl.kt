package app.calladex.core

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.calladex.api.StrategyCallback

/**
 * 策略回调实现类
 *
 * 作用：当策略管理框架的某个防爬策略执行完毕后，会回调 onStrategyComplete(success)。
 * 本类的职责是：
 * 1. 在策略执行成功且 restoreOnSuccess 为 true 时，恢复用户之前浏览的页面
 * 2. 将 CallaDexManager 的 busy 状态重置为 false，允许后续策略执行
 *
 * 不恢复页面的情况：失败回调、或成功但 restoreOnSuccess 为 false 的场景。
 */
class StrategyCallbackImpl(
    @JvmField val restoreOnSuccess: Boolean,
    @JvmField val manager: CallaDexManager
) : StrategyCallback {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 策略执行完成回调
     *
     * @param success 策略是否执行成功
     */
    override fun onStrategyComplete(success: Boolean) {
        // The patch receives success as a byte: 1 for true, 0 for false.
        if (PatchProxy.proxy(
                arrayOf<Any?>((if (success) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                51758,
                arrayOf<Class<*>>(Boolean::class.java),
                Void.TYPE
            ).isSupported) return

        // The page is restored before busy is cleared. busy is cleared on both success and
        // failure, so the next strategy can run either way.
        if (success && restoreOnSuccess) {
            manager.pageManager.restorePage()
        }
        manager.busy = false
    }
}
