/*
 * Stores one mutable timestamp, zero until set, next to a static changeQuickRedirect field.
 */
package app.reach.task.view

import com.meituan.robust.ChangeQuickRedirect
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class ShowTimeRecord {
    var timestamp: Long = 0

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
