/*
 * Holds only a private patch redirect and a private cached string.
 */
package app.settings

import com.meituan.robust.ChangeQuickRedirect

object SwitchConfigHolder {

    private var changeQuickRedirect: ChangeQuickRedirect? = null
    private var cachedValue: String? = null
}
