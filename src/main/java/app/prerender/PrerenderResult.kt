/*
 * Outcome of a prerender attempt: success flag plus optional message.
 */
package app.prerender

import com.meituan.robust.ChangeQuickRedirect

class PrerenderResult(val success: Boolean, val message: String?) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
