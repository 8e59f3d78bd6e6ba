/*
 * Runs one polling step each second and shares DialogState's visible flag and listener. Each run
 * asks DialogState.isDialogVisible and changes the flag only on a transition. It calls the
 * listener with the new value, then reposts itself on DialogState's main handler.
 */
package app.misc.dialog

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation

/**
 * 每秒检查一次弹窗是否显示，状态变化时通知监听者
 */
@NBSInstrumented
class DialogVisibilityChecker : Runnable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    var nbsHandler: NBSRunnableInspect = NBSRunnableInspect()

    override fun run() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect,
                false, 35878, arrayOf<Class<*>>(), Void.TYPE).isSupported
        )
            return
        NBSRunnableInstrumentation.preRunMethod(this)
        val visible = DialogState.isDialogVisible()
        // Only a transition calls the listener, so repeated runs with the same answer stay silent.
        if (visible && !DialogState.visible) {
            DialogState.visible = true
            DialogState.listener?.invoke(true)
        } else if (!visible && DialogState.visible) {
            DialogState.visible = false
            DialogState.listener?.invoke(false)
        }
        // The runnable reposts on every run, so one post keeps it polling every second.
        DialogState.handler.postDelayed(this, 1000L)
        NBSRunnableInstrumentation.sufRunMethod(this)
    }
}
