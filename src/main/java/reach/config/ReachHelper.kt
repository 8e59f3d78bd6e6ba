package reach.config

import com.meituan.robust.ChangeQuickRedirect

/**
 * The reach (popup channel) helper. The launch step checks its patch hook before asking the
 * server for the popup channel config.
 */
object ReachHelper {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
