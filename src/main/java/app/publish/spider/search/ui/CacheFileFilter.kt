/*
 * Holds only a Robust patch hook, with no other state or behaviour.
 */
package app.publish.spider.search.ui

import com.meituan.robust.ChangeQuickRedirect

class CacheFileFilter {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
