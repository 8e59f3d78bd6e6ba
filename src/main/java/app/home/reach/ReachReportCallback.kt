/*
 * A callback for report requests that takes no action on success, failure or error. Only onError
 * passes through the Robust patch check before its empty body.
 */
package app.home.reach

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.network.retrofitzz.ZZCallback

class ReachReportCallback : ZZCallback<Any>() {

    companion object {
        private var `changeQuickRedirect`: ChangeQuickRedirect? = null
    }

    override fun onError(throwable: Throwable?) {
        if (PatchProxy.proxy(arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 51200, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun onSuccess(data: Any?) {
    }

    override fun onFail(respCode: Int, errMsg: String?) {}
}
