/*
 * Counts calls to arrive and fires onAllReady once the count reaches expectedCount.
 */
package app.gallery.tab.xray

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

internal class ReadyCounter(
    private val expectedCount: Int,
    private val onAllReady: () -> Unit
) {
    private var count = 0

    fun arrive() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                ReadyCounter.changeQuickRedirect,
                false,
                36919,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The check uses equality, so the callback runs only on the arrival that exactly reaches
        // expectedCount. Later calls keep counting without firing, and an expectedCount of 0 or
        // less never fires.
        count++
        if (count == expectedCount) {
            onAllReady()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
