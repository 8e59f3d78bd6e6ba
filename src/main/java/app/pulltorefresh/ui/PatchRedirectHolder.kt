/*
 * Singleton whose only field is a nullable patch redirect, initially null.
 */
package app.pulltorefresh.ui

import com.meituan.robust.ChangeQuickRedirect

/**
 * PatchRedirectHolder  持有robust 重定向携带变量
 *
 */
object PatchRedirectHolder {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
