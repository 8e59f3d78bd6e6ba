/*
 * Singleton object whose only state is a changeQuickRedirect field.
 */
package app.vip.color

import com.meituan.robust.ChangeQuickRedirect

object VipColorInstanceHolder {
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
