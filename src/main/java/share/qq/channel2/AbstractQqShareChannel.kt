/*
 * Base for QQ image share channels. canShare defers to QqShareChecker, which reports the failing
 * condition to the callback and returns false.
 */
package share.qq.channel2

import android.app.Activity
import app.share.builder.ImageShare
import com.ralsavex.module.share.IShareCallback

abstract class AbstractQqShareChannel : ImageShare() {


    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
    override fun canShare(activity: Activity, callback: IShareCallback): Boolean {
        // A supported patch result replaces the QQ availability check.
        val proxy = com.meituan.robust.PatchProxy.proxy(arrayOf<Any>(activity, callback), this, changeQuickRedirect, false, 72784, arrayOf<Class<*>>(Activity::class.java, IShareCallback::class.java), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        return QqShareChecker.checkShareAvailable(activity, callback)
    }
}
