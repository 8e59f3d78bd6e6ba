/*
 * Reads login cookie and header data from one ILoginInfoService caller, created when the object
 * initialises and shared by both functions.
 */
package app.ui.helper

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.login.api.ILoginInfoService
import alrator.AlraTor

/**
 * @Description 登录信息工具类
 */
object LoginCookieUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Created once when LoginCookieUtils is first accessed, then reused by every call.
     */
    val loginService = AlraTor.getInstance().createCaller(ILoginInfoService::class.java)

    fun getCookieString(): String? {
        val p = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 76498, arrayOf<Class<*>>(), String::class.java)
        return if (p.isSupported) {
            p.result as String?
        } else loginService.cookieStringESC
    }

    /**
     * The login service's request headers (login cookie included); null when it has none.
     */
    fun getLoginHeader(): Map<String, String>? {
        // Unlike getCookieString, this function skips PatchProxy and always reads the service
        // directly.
        return loginService.requestHeaders
    }
}
