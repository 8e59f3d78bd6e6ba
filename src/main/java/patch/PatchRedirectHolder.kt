/*
 * Exposes one mutable, nullable redirect as a static Java field.
 */
package patch

import com.meituan.robust.ChangeQuickRedirect

/**
 * 用于携带补丁热修复changeQuickRedirect参数的容器。
 */
object PatchRedirectHolder {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
