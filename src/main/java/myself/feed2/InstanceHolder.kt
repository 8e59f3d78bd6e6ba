package myself.feed2

import com.meituan.robust.ChangeQuickRedirect

/**
 * Singleton with no state of its own: the patch target that static-style helpers of the
 * myself feed pass to PatchProxy.
 */
object InstanceHolder {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /** This object, for callers that reach it as InstanceHolder.instance. */
    @JvmField
    val instance: InstanceHolder = this
}
