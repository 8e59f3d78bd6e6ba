/*
 * Holds one nullable ChangeQuickRedirect, null until something assigns it.
 */
package app.zpm.redirect

import com.meituan.robust.ChangeQuickRedirect

object PatchHolder {
  // Robust 热修复入口，按字段名反射查找
  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null
}
