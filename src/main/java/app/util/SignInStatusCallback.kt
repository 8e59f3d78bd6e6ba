/*
 * Response callback that logs the user out when a request fails with response code -8 while logged
 * in. Errors and successes cause no action.
 */
package app.util

import app.apm.log.ApmLog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.utils.LoginInfo
import com.ralsavex.module.network.retrofitzz.ZZCallback

class SignInStatusCallback : ZZCallback<Any>() {

    override fun onFail(respCode: Int, errMsg: String?) {
        if (PatchProxy.proxy(arrayOf(respCode, errMsg), this, changeQuickRedirect, false, 28770, arrayOf<Class<*>>(Integer.TYPE, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only -8 triggers logout. The isLoggedIn check keeps the log entry and logout from
        // running when no one is logged in.
        if (respCode == -8) {
            if (LoginInfo.getInstance().isLoggedIn()) {
                ApmLog.logInfoArgs("logout", "SignStatusManager")
                LoginInfo.getInstance().logout(true, "SignStatusManager")
            }
        }
    }

    override fun onError(throwable: Throwable) {
        if (PatchProxy.proxy(arrayOf(throwable), this, changeQuickRedirect, false, 28771, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE).isSupported) {
        }
    }

    override fun onSuccess(data: Any?) {

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
