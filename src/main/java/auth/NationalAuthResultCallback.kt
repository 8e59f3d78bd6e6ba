/*
 * Turns the server's verification answer into a single report on callback. Only a non-null true
 * reports success as ("1", "0", ""). False, null, an error or a failure response all go to
 * CnIdAuthManager.notifyResult. A failure first shows errMsg as a fail-style toast.
 */
package auth

import app.toast.ToastStyle
import app.toast.Toaster
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.cnauthapi.CnIdAuthManager
import com.ralsavex.cnauthapi.CnIdAuthManager.CnAuthResInterface
import com.ralsavex.module.network.retrofitzz.ZZCallback

class NationalAuthResultCallback(val callback: CnAuthResInterface) : ZZCallback<Boolean?>() {
    override fun onSuccess(data: Boolean?) {
        if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 39476, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        val authResult = data as Boolean?
        run {
            // A second patch hook covers the result handling alone, so a patch can replace this
            // step while the outer onSuccess body still runs.
            if (!PatchProxy.proxy(arrayOf<Any?>(authResult), this, changeQuickRedirect, false, 39473, arrayOf<Class<*>>(Boolean::class.javaObjectType), Void.TYPE).isSupported) {
                if (authResult != null && authResult) {
                    callback.authResultCallback("1", "0", "")
                } else {
                    CnIdAuthManager.notifyResult(callback)
                }
            }
        }
    }

    override fun onError(error: Throwable) {
        if (PatchProxy.proxy(arrayOf<Any?>(error), this, changeQuickRedirect, false, 39475, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        CnIdAuthManager.notifyResult(callback)
    }

    override fun onFail(respCode: Int, errMsg: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(respCode, errMsg), this, changeQuickRedirect, false, 39474, arrayOf<Class<*>>(Integer.TYPE, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // The toast is shown before the failure is reported, and errMsg is passed on as is, even
        // when null.
        Toaster.makeWithStyle(errMsg, ToastStyle.FAIL).show()
        CnIdAuthManager.notifyResult(callback)
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
