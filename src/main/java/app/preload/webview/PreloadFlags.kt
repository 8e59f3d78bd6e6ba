/*
 * Global mutable updating flag, exposed to Java as a static field.
 */
package app.preload.webview

import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
object PreloadFlags{
    @JvmField
    var updating: Boolean = false
}
