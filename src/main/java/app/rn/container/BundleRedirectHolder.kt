/*
 * Holds the patch redirect that RNContainerParams consults when building props.
 */
package app.rn.container

import com.meituan.robust.ChangeQuickRedirect

object BundleRedirectHolder {
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
