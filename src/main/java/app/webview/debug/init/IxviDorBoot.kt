/*
 * Registers a boot component that depends on EntryTriggerBootTask and defers the debugger's init
 * task to the main thread.
 */
package app.webview.debug.init

import android.os.Handler
import android.os.Looper
import app.boot.annotation.BootComponent
import app.boot2.ModuleConfig
import app.melnefen.entry.EntryTriggerBootTask
import com.ralsavex.module.core.boot.IBoot

@BootComponent(
    dependencies = [EntryTriggerBootTask::class],
    name = "Web调试工具"
)
class IxviDorBoot : IBoot {

    override fun execute(config: ModuleConfig) {
        // post only queues IxviDorInitTask on the main looper, so execute returns before the task
        // runs.
        Handler(Looper.getMainLooper()).post(IxviDorInitTask(config))
    }

    companion object {
        /** Read by IxviDorInitTask, which offers the init to PatchProxy first. */
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
