/*
 * Decides whether a WeChat share may start by checking, in turn, that the SDK handle exists, that
 * WeChat is installed and that its supported API level reaches a fixed minimum. The first check
 * that fails reports a ShareException to the callback and returns false, so a true result means no
 * error was sent. A patch on WeChatShare can answer the install check and the version check
 * instead of the SDK, and a patch on this object can replace the whole check.
 */
package share.wechat.send

import android.app.Activity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.platform.wechat.WeChatShare

internal object WeChatShareChecker {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun checkAvailable(activity: Activity, callback: IShareCallback): Boolean {
        val proxy = PatchProxy.proxy(
            arrayOf(activity, callback),
            this,
            changeQuickRedirect,
            false,
            72902,
            arrayOf(Activity::class.java, IShareCallback::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // Checked first because both later checks need the API handle.
        if (WeChatShare.api == null) {
            callback.onError(ShareException("微信SDK未初始化"))
            return false
        }
        val installedProxy = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            WeChatShare,
            WeChatShare.changeQuickRedirect,
            false,
            72876,
            arrayOfNulls<Class<*>?>(0),
            Boolean::class.javaPrimitiveType
        )
        val installed = if (installedProxy.isSupported) {
            installedProxy.result as Boolean
        } else {
            val api = WeChatShare.api
            // A handle that is null by this point counts as not installed.
            api != null && api.isWXAppInstalled()
        }
        if (!installed) {
            callback.onError(ShareException("微信未安装，请安装后再试"))
            return false
        }
        val supportProxy = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            WeChatShare,
            WeChatShare.changeQuickRedirect,
            false,
            72877,
            arrayOfNulls<Class<*>?>(0),
            Boolean::class.javaPrimitiveType
        )
        val supported = if (supportProxy.isSupported) {
            supportProxy.result as Boolean
        } else {
            // Reading api into a local gives the null check and the version call the same handle.
            val api = WeChatShare.api
            // 已安装微信所支持的 API 版本需不低于此值
            api != null && api.getWXAppSupportAPI() >= 620756993
        }
        if (!supported) {
            callback.onError(ShareException("微信版本比较低，建议升级微信"))
            return false
        }
        return true
    }
}
