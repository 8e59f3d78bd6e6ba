package app.antispam.registry

import app.strategy.base.AbstractService
import com.ralsavex.module.calladex.interceptor.CallaDexInterceptor

/**
 * 作用：策略注册表单例，按 code 保存对应的策略 service。
 */
object StrategyRegistry {
    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null


    /**
     * A later registration for the same code replaces the earlier service.
     */
    @JvmField
    val strategies = mutableMapOf<Int, AbstractService>()

    @JvmField
    val interceptor = CallaDexInterceptor()

    @JvmField
    var initialized: Boolean = false

    /**
     * 作用：注册某一个 code 对应的策略实例。
     * @param code 反爬错误码。
     * @param service 策略实现。
     * @return 无返回值。
     */
    @Synchronized
    fun register(code: Int, service: AbstractService) {
        strategies[code] = service
    }

    /**
     * 作用：按代码码获取策略实例。
     * @param code 反爬错误码。
     * @return 对应的策略，未注册返回 null。
     */
    fun getStrategy(code: Int): AbstractService? = strategies[code]

    /**
     * 作用：两个参数均非空时交给 CallaDexInterceptor 处理。
     * @param errorCode 反爬错误码。
     * @param needClosePage 透传给拦截器的标志。
     * @return 无返回值。
     */
    fun dispatch(errorCode: Int?, needClosePage: Boolean?) {
        // If either value is missing, the call is dropped and the interceptor never sees it.
        if (errorCode == null || needClosePage == null) return
        interceptor.handleCallaDex(errorCode, needClosePage)
    }
}
