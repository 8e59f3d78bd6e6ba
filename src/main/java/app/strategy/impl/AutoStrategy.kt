/*
 * Strategy for code -749 that runs its service in one or two phases. execute resolves the service.
 * If the service reports isAsync, execute attaches a ServiceCallback as callback2 and calls
 * prepare; that callback's onSuccess later calls startService, and any other outcome fails the
 * run. Otherwise startService runs at once, starting the service with a callback that maps
 * success, failure and cancellation onto completeStrategy. Each outcome ends the run through
 * complete, which clears running in the base class.
 */
package app.strategy.impl

import app.calladex.page.StrategyContext
import app.strategy.base.AbstractStrategy
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.calladex.annotations.AutoCallaDexStrategy
import com.ralsavex.module.calladex.strategy.base.ICallback
import com.ralsavex.module.calladex.strategy.base.IService

@AutoCallaDexStrategy
class AutoStrategy : AbstractStrategy() {

    override fun execute(context: StrategyContext) {
        val patchRet = PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 51816, arrayOf<Class<*>>(StrategyContext::class.java), Void.TYPE)
        if (patchRet.isSupported) {
            return
        } else {
            // A null here means resolveService has already completed the run as failed, so nothing
            // else is needed.
            val service: IService? = this.resolveService(context)
            if (service != null) {
                // The resolved service must be an AsyncService. Any other IService makes this cast
                // throw, and handle turns that into a failed completion.
                if ((service as AsyncService).isAsync()) {
                    val patchRet2 = PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 51817, arrayOf<Class<*>>(StrategyContext::class.java), Void.TYPE)
                    if (!patchRet2.isSupported) {
                        // The service is resolved again for preparation. A missing registration at
                        // this point likewise completes the run as failed.
                        val asyncService: AsyncService? = this.resolveService(context) as AsyncService?

                        if (asyncService != null) {
                            // Ties the preparation outcome back to this strategy and the same
                            // context.
                            val callback = ServiceCallback(this, context)
                            val patchRet3 = PatchProxy.proxy(arrayOf<Any?>(callback), asyncService, AsyncService.Companion.changeQuickRedirect, false, 51813, arrayOf<Class<*>>(ICallback::class.java), Void.TYPE)
                            if (!patchRet3.isSupported) {
                                // callback2 is set before prepare, so a notifyCallback made
                                // synchronously from prepare still finds it.
                                asyncService.callback2 = callback
                                asyncService.prepare()
                            }
                        }

                    }
                } else {
                    // Non-async services skip preparation and start right away.
                    this.startService(context)
                }

            }
        }
    }

    /**
     * The key that resolveService passes to StrategyRegistry.getStrategy.
     */
    override val code: Int
        get() = -749

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun complete(strategy: AutoStrategy, context: StrategyContext, success: Boolean) {
            if (!PatchProxy.proxy(arrayOf<Any?>(strategy, context, (if (success) 1 else 0).toByte()), null, changeQuickRedirect, true, 51819, arrayOf<Class<*>?>(AutoStrategy::class.java, StrategyContext::class.java, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported ) {
                strategy.completeStrategy(context, success)
            }
        }
    }

    fun startService(context: StrategyContext) {
        val patchRet = PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 51818, arrayOf<Class<*>>(StrategyContext::class.java), Void.TYPE)

        if (patchRet.isSupported) {
            return
        } else {
            // Each call to resolveService looks up the registry again. A missing entry here also
            // completes the run as failed.
            val service: IService? = resolveService(context)
            if (service != null) {
                // Cancellation and failure both end the run as failed; only onSuccess reports
                // true.
                val iCallback: ICallback = object : ICallback {
                    override fun onCanceled() {
                        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 51826, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                            return
                        } else {
                            complete(this@AutoStrategy, context, false)
                        }
                    }

                    override fun onFailed() {
                        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 51825, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                            return
                        } else {
                            complete(this@AutoStrategy, context, false)
                        }
                    }

                    override fun onSuccess() { //服务执行成功，策略以成功结束
                        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 51824, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                            return
                        } else {
                            complete(this@AutoStrategy, context, true)
                        }
                    }
                }

                // start stores this callback and calls execute. The strategy stays marked as
                // running until one of the three methods fires.
                service.start(iCallback)
            }

        }
    }
}
