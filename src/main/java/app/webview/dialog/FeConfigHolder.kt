/*
 * Exposes one shared FeConfigHolder through its companion, next to a Robust patch hook; it holds
 * no other state.
 */
package app.webview.dialog

import com.meituan.robust.ChangeQuickRedirect
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
internal class FeConfigHolder {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        val instance = FeConfigHolder()
    }
}
