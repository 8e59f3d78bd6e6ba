/*
 * Service with an optional preparation phase before start. AutoStrategy asks isAsync, and when it
 * is true, puts a callback in callback2 and calls prepare. The subclass reports the preparation
 * outcome through notifyCallback, which delivers to callback2. The later run result goes through
 * onResult to dispatch and the callback stored by start, so the two phases use separate callbacks.
 */
package app.strategy.impl

import app.strategy.base.AbstractService
import app.strategy.base.ServiceResult
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.calladex.strategy.base.ICallback

abstract class AsyncService : AbstractService() {
    @JvmField
    var callback2: ICallback? = null

    /**
     * 是否需要执行初始化操作
     */
    abstract fun isAsync(): Boolean

    /**
     * 启动服务前执行的准备操作
     */
    abstract fun prepare()

    /**
     * 将服务结果分发给启动时传入的回调
     *
     * @param result 执行结果
     */
    fun onResult(result: ServiceResult) {
        val patchRet = PatchProxy.proxy(arrayOf<Any?>(result), this, changeQuickRedirect, false, 51815, arrayOf<Class<*>>(ServiceResult::class.java), Void.TYPE)
        if (patchRet.isSupported ) {
            return
        } else {
            // Goes through the open dispatch, so a subclass override of dispatch applies here too.
            this.dispatch(result)
        }
    }

    /**
     * 通知准备操作是否成功
     */
    fun notifyCallback(result: ServiceResult) {
        val patchRet = PatchProxy.proxy(arrayOf<Any?>(result), this, changeQuickRedirect, false, 51814, arrayOf<Class<*>>(ServiceResult::class.java), Void.TYPE)
        if (patchRet.isSupported ) {
            return
        } else {
            // Uses the same Success-to-onSuccess and Failure-to-onFailed mapping, but with
            // callback2 instead of the start callback.
            this.dispatchResult(result, this.callback2)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
