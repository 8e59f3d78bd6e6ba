/*
 * Singleton whose sole member is the changeQuickRedirect field that TopNoticeChannel hands to
 * PatchProxy.
 */
package app.reach.uicode

import com.meituan.robust.ChangeQuickRedirect

object TopNoticeHelper {
    @JvmStatic
    var changeQuickRedirect: ChangeQuickRedirect? = null

}
