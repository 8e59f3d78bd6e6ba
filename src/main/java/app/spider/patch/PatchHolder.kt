package app.spider.patch

import com.meituan.robust.ChangeQuickRedirect

/**
 * Holds the Robust hot-fix redirect.
 */
class PatchHolder {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
