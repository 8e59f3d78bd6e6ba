/*
 * Holds a shared patch redirect field read by EnvironmentLight's texture loading.
 */
package app.ar.filament

import com.meituan.robust.ChangeQuickRedirect
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
object PatchHolder {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
