package app.calladex.core

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.calladex.api.IStrategy

/**
 * 策略注册中心
 *
 * 按策略码保存 IStrategy 实例，由 CallaDexManager 初始化时填充。
 */
class StrategyRegistry {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /** 已注册的策略（按策略码） */
    @JvmField
    val strategies = mutableMapOf<Int, IStrategy>()

    /**
     * 注册策略
     *
     * @param code 策略码
     * @param strategy 策略实例
     */
    fun register(code: Int, strategy: IStrategy) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(code, strategy),
                this,
                changeQuickRedirect,
                false,
                51771,
                arrayOf<Class<*>>(Int::class.java, IStrategy::class.java),
                Void.TYPE
            ).isSupported) return
        // A duplicate code overwrites the earlier strategy. The map has no locking of its own, so
        // registration relies on the caller's lock, as in CallaDexManager's init.
        strategies[code] = strategy
    }
}
