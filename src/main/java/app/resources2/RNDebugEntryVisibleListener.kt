/*
 * Turns the RN debugger on or off when the entry visibility switch changes. Turning on sets
 * RNDebugger.enabled and registers two container lifecycle callbacks, one for invocation logging
 * and one for the entrance view. Turning off removes both callbacks, clears the collected logs and
 * detaches each still-alive entrance view from its parent. The enabled flag guards each branch, so
 * a repeated notification with the same value does nothing.
 */
package app.resources2

import android.view.ViewGroup
import com.ralsavex.module.rn.debugger.RNDebugger
import com.ralsavex.module.rn.debugger.widget.RNDebuggerEntranceView
import com.ralsavex.module.webview.container.helper.JSInvokeLogMonitor
import com.ralsavex.module.webview.container.helper.JsContainerLifecycleMonitor
import com.ralsavex.melnefen.entry.MelneFen

// 监听开关变化类
internal class RNDebugEntryVisibleListener : MelneFen.EntryVisibleChangeListener {
    override fun onEntryVisibleChanged(visible: Boolean) {

        if (visible && !RNDebugger.enabled) {
            RNDebugger.enabled = true

            // 开始监听通讯信息
            JsContainerLifecycleMonitor.addCallback(JSInvokeLogMonitor.jsContainerCallback)

            // 开始监听生命周期信息
            JsContainerLifecycleMonitor.addCallback(RNDebuggerEntranceView.containerLifecycleChangeCallback);

        } else if (!visible && RNDebugger.enabled) {

            RNDebugger.enabled = false

            // 关闭监听通信信息
            JsContainerLifecycleMonitor.removeCallback(JSInvokeLogMonitor.jsContainerCallback)

            // 清除监听的通讯信息
            JSInvokeLogMonitor.containerNativeLogMap.clear()

            // 移除所有位置的入口View
            JsContainerLifecycleMonitor.removeCallback(RNDebuggerEntranceView.containerLifecycleChangeCallback);

            // Views already garbage-collected give null and are skipped; a view whose parent is
            // not a ViewGroup stays where it is.
            RNDebuggerEntranceView.Companion.entranceViews.forEach { reference ->
                reference.get()?.let { view ->
                    (view.parent as? ViewGroup)?.removeView(view)
                }
            }
        }
    }
}
