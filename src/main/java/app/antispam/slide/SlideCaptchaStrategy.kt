/*
 * Runs the code -748 strategy. It resolves the service for the context and starts it with a
 * callback that ends the strategy: success on onSuccess, failure on a cancel or a failure.
 */
package app.antispam.slide

import app.calladex.page.StrategyContext
import app.strategy.base.AbstractStrategy
import com.ralsavex.module.calladex.annotations.AutoCallaDexStrategy
import com.ralsavex.module.calladex.strategy.base.ICallback

/**
 * 作用：滑动验证码（code=-748）策略实现。
 *  1. 启动对应的 service，按 ICallback 回调结果结束策略；
 *  2. 没有可用的 service 时直接按失败结束。
 */
@AutoCallaDexStrategy
class SlideCaptchaStrategy : AbstractStrategy() {

    override val code: Int
        get() = -748

    override fun execute(context: StrategyContext) {
        val srv = resolveService(context)
        val triggered = srv?.start(object : ICallback {
            override fun onCanceled() {
                completeStrategy(context, success = false)
            }

            override fun onFailed() {
                completeStrategy(context, success = false)
            }

            override fun onSuccess() {
                completeStrategy(context, success = true)
            }
        }) != null

        // This is true only when a service was resolved and start returned non-null. In that case
        // completion is left to the callback.
        if (triggered) return

        completeStrategy(context, success = false)
    }
}
