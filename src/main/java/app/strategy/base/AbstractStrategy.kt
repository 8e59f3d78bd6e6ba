/*
 * Base for strategies that run one request at a time and report the outcome through the context's
 * callback. handle claims the run by setting running under a lock, calls the subclass's execute,
 * and treats a thrown exception as failure. resolveService looks up the IService for this
 * strategy's code and fails the run when none is registered. completeStrategy reports the result
 * and clears running so the next handle can proceed.
 */
package app.strategy.base

import app.antispam.registry.StrategyRegistry
import app.calladex.page.StrategyContext
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.calladex.api.IStrategy
import com.ralsavex.module.calladex.strategy.base.IService

abstract class AbstractStrategy : IStrategy {
    @JvmField
    var running: Boolean = false

    override fun handle(context: StrategyContext) {
        val patchRet = PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 51810, arrayOf<Class<*>>(StrategyContext::class.java), Void.TYPE)
        if (patchRet.isSupported) {
            return;
        } else if (!this.running) {
            synchronized(this) {
                if (this.running) {
                    return;
                } else {
                    this.running = true;
                }
            }

            try {
                this.execute(context);
            } catch (e: Exception) {
                context.callback.onStrategyComplete(false);
                this.running = false;
            }

        }
    }

    /**
     * 执行策略的具体操作
     *
     * @param context 策略执行所需的数据载体
     */
    abstract fun execute(context: StrategyContext)

    fun resolveService(context: StrategyContext): IService? {
        val patchRet = PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 51812, arrayOf<Class<*>>(StrategyContext::class.java), IService::class.java)
        return if (patchRet.isSupported) {
            patchRet.result as IService?
        } else {
            // Lookup is keyed by code. A missing registration ends the run as failed before
            // null is returned, so callers only need to stop.
            val service: IService? = StrategyRegistry.getStrategy(this.code)
            if (service == null) {
                this.completeStrategy(context, false)
            }

            service
        }

    }


    fun completeStrategy(context: StrategyContext, success: Boolean) {
        // The Boolean is passed to the proxy as a Byte, 1 for true and 0 for false.
        val patchRet = PatchProxy.proxy(arrayOf<Any?>(context, (if (success) 1 else 0).toByte()), this, changeQuickRedirect, false, 51811, arrayOf<Class<*>?>(StrategyContext::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)
        if (patchRet.isSupported) {
            return
        } else {
            // Reporting comes before clearing running. A handle issued from inside
            // onStrategyComplete is therefore still dropped as a duplicate.
            context.callback.onStrategyComplete(success)
            this.running = false
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
