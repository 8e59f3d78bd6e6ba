/*
 * A Runnable that makes the fragment's RecyclerView recompute its item decorations and then runs
 * an optional callback, unless the patch proxy reports that it has handled the call.
 */
package app.publish.spider.child.media

import com.meituan.robust.PatchProxy
import com.ralsavex.publish.spider.childfragment.media.SpiderPublishMediaFragment
import kotlin.jvm.functions.Function0

class DecorationRefreshTask(
    val fragment: SpiderPublishMediaFragment,
    val callback: (() -> Unit)?
) : Runnable {
    override fun run() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    fragment,
                    callback
                ), null, SpiderPublishMediaFragment.changeQuickRedirect, true, 82142,
                arrayOf(
                    SpiderPublishMediaFragment::class.java, Function0::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        fragment.recyclerview.invalidateItemDecorations()
        // A null callback is skipped, and the decoration refresh still happens.
        callback?.invoke()
    }
}
