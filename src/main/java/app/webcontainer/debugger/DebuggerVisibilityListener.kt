package app.webcontainer.debugger

import android.view.ViewGroup
import app.devtools.DebugSwitch
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.helper.JSInvokeLogMonitor
import com.ralsavex.module.webview.container.helper.WebLifecycleMonitor
import com.ralsavex.module.webview.debugger.IxviDor
import com.ralsavex.module.webview.debugger.plugin.WebResourceDebugger
import com.ralsavex.module.webview.debugger.widget.IxviDorEntranceView
import com.ralsavex.module.zzwebresource.common.monitor.WebResMonitor
import com.ralsavex.melnefen.entry.MelneFen

/**
 * @Description 调试功能显示状态监听
 */
class DebuggerVisibilityListener : MelneFen.EntryVisibleChangeListener {
    /**
     * The enabled check guards both branches, so repeated calls with the same value do nothing and
     * listeners are never registered or removed twice.
     */
    override fun onEntryVisibleChanged(visible: Boolean) {
        if (visible && !IxviDor.enabled) {
            IxviDor.enabled = true
            WebContainer.enabled = true
            DebugSwitch.setDebugEnabled(true)
            //资源监听
            WebResMonitor.listeners.add(WebResourceDebugger.resourceListener)
            WebLifecycleMonitor.register(WebResourceDebugger.lifecycleObserver)
            //js监听
            WebLifecycleMonitor.register(JSInvokeLogMonitor.lifecycleObserver)

            //入口
            WebLifecycleMonitor.register(IxviDorEntranceView.lifecycleObserver)
        } else if (!visible && IxviDor.enabled) {
            IxviDor.enabled = false
            WebContainer.enabled = false
            DebugSwitch.setDebugEnabled(false)
            //资源监听
            WebResMonitor.listeners.remove(WebResourceDebugger.resourceListener)
            WebLifecycleMonitor.unregister(WebResourceDebugger.lifecycleObserver)
            // Collected resource and JS records are cleared on disable, so the data is released
            // and a later enable starts empty.
            WebResourceDebugger.resourceRecords.clear()
            WebResourceDebugger.resourceDetails.clear()
            //js监听
            WebLifecycleMonitor.unregister(JSInvokeLogMonitor.lifecycleObserver)
            JSInvokeLogMonitor.invokeLogs.clear()
            JSInvokeLogMonitor.callbackLogs.clear()

            //入口：注销监听并从父布局移除已添加的入口View
            WebLifecycleMonitor.unregister(IxviDorEntranceView.lifecycleObserver)
            // Entries whose view has been collected are skipped. A view with no ViewGroup parent
            // is not attached, so there is nothing to remove.
            for (viewRef in IxviDorEntranceView.entranceViews) {
                val entranceView = viewRef.get() ?: continue
                (entranceView.parent as? ViewGroup)?.removeView(entranceView)
            }
        }
    }
}
