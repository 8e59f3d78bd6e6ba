/*
 * Plain mutable holder for two nullable Uri lists, primary and secondary. It has no behavior of
 * its own, and both lists stay null until assigned.
 */
package app.share.nativedata

import android.net.Uri
import com.meituan.robust.ChangeQuickRedirect

/**
 * 系统分享 Uri 持有器
 */
class NativeShareUriHolder {
    /**
     * 主要数据
     */
    @JvmField
    var primaryUris: ArrayList<Uri>? = null

    /**
     * 次要数据
     */
    @JvmField
    var secondaryUris: ArrayList<Uri>? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
