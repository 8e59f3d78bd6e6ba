/*
 * Keeps one lazily created Tencent SDK instance, tied to an app id assigned from outside, and
 * reads the host app's display label.
 */
package share.qq

import android.content.Context
import com.tencent.tauth.Tencent

object QQSdkManager {
    /** This object, for callers that reach it as QQSdkManager.instance. */
    @JvmField
    val instance: QQSdkManager = this

    /** Read by callers' hot-patch checks on this object; nothing is set here. */
    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

    @JvmField
    var appId: String? = null

    @JvmField
    var tencent: Tencent? = null

    /**
     * Returns null while appId is unset. Otherwise it creates the instance on the first call, with
     * the package name plus a file-provider suffix as authority. Later calls reuse that instance
     * even if appId changes afterwards.
     */
    fun getTencent(context: Context): Tencent? {
        val applicationId = appId
        if (applicationId == null) {
            return null
        }
        if (tencent == null) {
            tencent = Tencent.createInstance(
                applicationId,
                context,
                "${context.packageName}.share-qq-file-provider"
            )
        }
        return tencent
    }

    fun getAppName(context: Context): String {
        // Any failure in the package lookup gives an empty string instead of throwing.
        return kotlin.runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0)
                .applicationInfo
                .loadLabel(context.packageManager)
                .toString()
        }.getOrDefault("")
    }
}
