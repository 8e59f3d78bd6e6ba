/*
 * Process-wide holder for the Application, an initialized flag and the LaunchFlags instance, all
 * publicly reassignable.
 */
package app.launch2

import android.app.Application
import com.meituan.robust.ChangeQuickRedirect

object LaunchGlobals {

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField var application: Application? = null
    @JvmField var initialized = false
    @JvmField var flags = LaunchFlags()
}
