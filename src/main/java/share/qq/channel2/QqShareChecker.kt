/*
 * Decides whether QQ sharing can go ahead. First the SDK must return a Tencent instance for the
 * application context, then QQ must be installed. The first failing step sends its ShareException
 * to the callback and returns false, so the install check never runs when the SDK is not ready.
 * Each step can be replaced by a patch proxy result.
 */
package share.qq.channel2

import android.app.Activity
import android.content.Context
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import share.qq.QQSdkManager

object QqShareChecker {

    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    /**
     * 检查qq分享是否可用： QQ sdk 初始化； qq已安装
     */
    fun checkShareAvailable(
        activity: Activity,
        callback: IShareCallback
    ): Boolean {
        val proxy = com.meituan.robust.PatchProxy.proxy(arrayOf<Any>(activity, callback), this, changeQuickRedirect, false, 72787, arrayOf<Class<*>>(Activity::class.java, IShareCallback::class.java), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        val sdkManager = QQSdkManager.instance
        // Both SDK lookups below use the application context, not the activity.
        val appContext = activity.applicationContext
        val initProxy = com.meituan.robust.PatchProxy.proxy(arrayOf<Any>(appContext), sdkManager, QQSdkManager.changeQuickRedirect, false, 72771, arrayOf<Class<*>>(Context::class.java), Boolean::class.java)
        // A non-null Tencent from getTencent counts as initialized, for example when an app id was
        // stored at boot.
        val sdkInit = if (initProxy.isSupported) initProxy.result as Boolean else sdkManager.getTencent(appContext) != null
        if (!sdkInit) {
            callback.onError(ShareException("QQ分享SDK未初始化"))
            return false
        }
        val installedProxy = com.meituan.robust.PatchProxy.proxy(arrayOf<Any>(appContext), sdkManager, QQSdkManager.changeQuickRedirect, false, 72772, arrayOf<Class<*>>(Context::class.java), Boolean::class.java)
        val qqInstalled = if (installedProxy.isSupported) {
            installedProxy.result as Boolean
        } else {
            // getTencent is called again here. A null result counts as not installed through the
            // false fallback.
            sdkManager.getTencent(appContext)?.isQQInstalled(appContext) ?: false
        }
        if (!qqInstalled) {
            callback.onError(ShareException("QQ未安装，请安装后再试"))
            return false
        }
        return true
    }
}
