/*
 * Mutable launch flags, all false initially; PageLaunchTracker.markPage reads appLaunched before
 * recording any page mark.
 */
package app.launch2

import com.meituan.robust.ChangeQuickRedirect

class LaunchFlags {

    @JvmField var reportEnabled: Boolean = false
    @JvmField var appLaunched: Boolean = false
    @JvmField var pageLaunched: Boolean = false

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
