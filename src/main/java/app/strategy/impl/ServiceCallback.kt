/*
 * Receives the outcome of an AsyncService's preparation on behalf of AutoStrategy. Success moves
 * on to the start phase through strategy.startService with the same context. Failure or
 * cancellation ends the run at once through AutoStrategy.complete with false. Each method checks
 * its own PatchProxy redirect first and does nothing more when the proxy handles the call.
 */
package app.strategy.impl

import app.calladex.page.StrategyContext
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.calladex.strategy.base.ICallback

/**
 * Holds one strategy and one context for a single run, so the start phase reports to the same
 * StrategyContext callback.
 */
class ServiceCallback(@JvmField val strategy: AutoStrategy, @JvmField val context: StrategyContext) : ICallback {

    override fun onFailed() {
        val patchRet = PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 51822, emptyArray<Class<*>>(), Void.TYPE)
        if (patchRet.isSupported ) {
            return
        }

        // A preparation failure ends the run without ever starting the service.
        AutoStrategy.complete(strategy, context, false)
    }

    override fun onSuccess() {
        val patchRet = PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 51821, emptyArray<Class<*>>(), Void.TYPE)
        if (patchRet.isSupported ) {
            return
        }

        // 准备成功后启动服务
        if (!PatchProxy.proxy(arrayOf<Any?>(strategy, context), null, AutoStrategy.changeQuickRedirect, true, 51820, arrayOf<Class<*>>(AutoStrategy::class.java, StrategyContext::class.java), Void.TYPE).isSupported) {
            strategy.startService(context)
        }
    }

    override fun onCanceled() {
        val patchRet = PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 51823, emptyArray<Class<*>>(), Void.TYPE)
        if (patchRet.isSupported ) {
            return
        }

        // Cancellation of preparation is treated like failure and reports false.
        AutoStrategy.complete(strategy, context, false)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
