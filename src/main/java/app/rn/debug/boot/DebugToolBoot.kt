/*
 * Registers a boot task that runs after EntryTriggerBootTask and hands the module config to
 * DebuggerInitRunnable on the main thread.
 */
package app.rn.debug.boot

import android.os.Handler
import android.os.Looper
import app.boot2.ModuleConfig
import app.boot.annotation.BootComponent
import app.melnefen.entry.EntryTriggerBootTask
import com.ralsavex.module.core.boot.IBoot

@BootComponent(dependencies = [EntryTriggerBootTask::class], name = "Web调试工具")
class DebugToolBoot : IBoot {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    override fun execute(config: ModuleConfig) {
        // Posting to the main looper defers setup to a later main-thread pass, even when execute
        // already runs on the main thread.
        Handler(Looper.getMainLooper())
                .post(DebuggerInitRunnable(config))
    }
}
