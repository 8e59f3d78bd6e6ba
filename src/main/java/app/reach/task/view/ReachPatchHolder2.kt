/*
 * Holds nothing but a static Robust patch redirect field.
 */
package app.reach.task.view

import com.meituan.robust.ChangeQuickRedirect

class ReachPatchHolder2 {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
