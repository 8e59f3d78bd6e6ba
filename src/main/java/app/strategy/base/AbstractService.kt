/*
 * Base for services that report a single outcome to an ICallback. start stores the callback and
 * then calls the subclass's execute. The subclass later passes a ServiceResult to dispatch, which
 * routes it through dispatchResult to onSuccess or onFailed. The stored callback is the only
 * state, so start must come before dispatch for a result to be delivered.
 */
package app.strategy.base

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.calladex.strategy.base.ICallback
import com.ralsavex.module.calladex.strategy.base.IService

abstract class AbstractService : IService {

    @JvmField
    var callback: ICallback? = null

    /**
     * 服务启动时执行的操作
     */
    abstract fun execute()

    /**
     * 服务处理结果
     */
    open fun dispatch(result: ServiceResult) {
        val patchRet = PatchProxy.proxy(arrayOf<Any?>(result), this, changeQuickRedirect, false, 51809, arrayOf<Class<*>>(ServiceResult::class.java), Void.TYPE)
        if (patchRet.isSupported ) {
            return
        } else {
            // This is open. The default delivers to the callback captured by start.
            this.dispatchResult(result, this.callback)
        }
    }

    fun dispatchResult(result: ServiceResult, callback: ICallback?) {
        val patchRet = PatchProxy.proxy(arrayOf<Any?>(result, callback), this, changeQuickRedirect, false, 51808, arrayOf<Class<*>>(ServiceResult::class.java, ICallback::class.java), Void.TYPE)
        if (patchRet.isSupported ) {
            return
        } else if (result is ServiceResult.Success) {
            if (callback != null) {
                callback.onSuccess()
            }
        } else if (result is ServiceResult.Failure && callback != null) {
            callback.onFailed()
        }
    }

    override fun start(callback: ICallback) {
        val patchRet = PatchProxy.proxy(arrayOf<Any?>(callback), this, changeQuickRedirect, false, 51807, arrayOf<Class<*>>(ICallback::class.java), Void.TYPE)
        if (patchRet.isSupported ) {
            return
        } else {
            // The callback is stored before execute runs, so an execute that dispatches
            // synchronously still reaches it.
            this.callback = callback
            this.execute()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
