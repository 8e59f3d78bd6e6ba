/*
 * Base for QQ link share channels. They use the same QQ availability check as image channels and
 * also require a non-empty title and URL. Each failed check sends a ShareException to the callback
 * and returns false.
 */
package share.qq.channel2

import android.app.Activity
import app.share.builder.LinkShare
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException

abstract class AbstractQqShareLinkChannel : LinkShare() {


    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
    override fun canShare(activity: Activity, callback: IShareCallback): Boolean {
        val proxy = com.meituan.robust.PatchProxy.proxy(arrayOf<Any>(activity, callback), this, changeQuickRedirect, false, 72785, arrayOf<Class<*>>(Activity::class.java, IShareCallback::class.java), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        return QqShareChecker.checkShareAvailable(activity, callback)
    }

    override fun validate(callback: IShareCallback): Boolean {
        // A supported patch result replaces both field checks.
        val proxy = com.meituan.robust.PatchProxy.proxy(arrayOf<Any>(callback), this, changeQuickRedirect, false, 72786, arrayOf<Class<*>>(IShareCallback::class.java), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // Title is checked before url, so when both are empty only the title error reaches the
        // callback.
        if (title.isNullOrEmpty()) {
            callback.onError(ShareException("标题不能为空"))
            return false
        }
        if (url.isNullOrEmpty()) {
            callback.onError(ShareException("链接不能为空"))
            return false
        }
        return true
    }
}
