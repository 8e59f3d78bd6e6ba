/*
 * Holds only a nullable patch redirect, which starts as null.
 */
package app.home.patch

import com.meituan.robust.ChangeQuickRedirect

object PatchHolder {
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
