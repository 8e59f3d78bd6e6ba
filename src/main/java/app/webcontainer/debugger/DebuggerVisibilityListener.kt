/*
 * Turns the web debugging tools on or off as the debug entry's visibility changes. Showing it sets
 * three enable flags and registers the resource, JS-call and entrance callbacks with the web
 * monitors. Hiding it clears the flags, unregisters the same callbacks, empties the stored JS call
 * records and detaches entrance views that are still alive.
 */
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
    override fun onEntryVisibleChanged(visible: Boolean) {
        // IxviDor.enabled guards both branches, so a repeated true or false does nothing and no
        // callback is added twice or removed when absent.
        if (visible && !IxviDor.enabled) {
            IxviDor.enabled = true
            WebContainer.enabled = true
            DebugSwitch.setDebugEnabled(true)
            //资源监听
            WebResMonitor.listeners.add(WebResourceDebugger.listener)
            WebLifecycleMonitor.addCallback(WebResourceDebugger.lifecycleCallback)
            //js监听
            WebLifecycleMonitor.addCallback(JSInvokeLogMonitor.webLifecycleCallback)

            //入口
            WebLifecycleMonitor.addCallback(IxviDorEntranceView.webContainerLifecycleChangeCallback)
        } else if (!visible && IxviDor.enabled) {
            // Each add in the branch above has a matching remove here, so both branches must be
            // edited together.
            IxviDor.enabled = false
            WebContainer.enabled = false
            DebugSwitch.setDebugEnabled(false)
            //资源监听
            WebResMonitor.listeners.remove(WebResourceDebugger.listener)
            WebLifecycleMonitor.removeCallback(WebResourceDebugger.lifecycleCallback)
            // WebResourceDebugger keeps its hit records private and drops them per container.
            //js监听
            WebLifecycleMonitor.removeCallback(JSInvokeLogMonitor.webLifecycleCallback)
            // The JS call records are cleared on disable, so a later enable starts empty.
            JSInvokeLogMonitor.containerNativeLogMap.clear()

            //入口：注销监听并从父布局移除已添加的入口View
            WebLifecycleMonitor.removeCallback(IxviDorEntranceView.webContainerLifecycleChangeCallback)
            // Entrance views are held weakly. Collected ones are skipped, and a view with no
            // ViewGroup parent is left where it is.
            for (viewRef in IxviDorEntranceView.entranceViewRefs()) {
                val entranceView = viewRef.get() ?: continue
                (entranceView.parent as? ViewGroup)?.removeView(entranceView)
            }
        }
    }
}
