/*
 * Holds just a static changeQuickRedirect field and no other state or behaviour.
 */
package app.reach.task.view

import com.meituan.robust.ChangeQuickRedirect
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class ReachPatchHolder {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
