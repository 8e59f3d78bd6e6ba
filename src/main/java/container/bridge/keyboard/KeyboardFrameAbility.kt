/*
 * Lets a page subscribe to soft keyboard show and hide events. Each setKeyboardFrameChangeCallback
 * call attaches a global layout listener through KeyboardUtil and keeps it in a lazily created
 * list. Each listener completes the request it was created with, sending kbState and the keyboard
 * height whenever visibility changes. Repeated subscriptions add more listeners, so one keyboard
 * change can complete several requests. onDetach walks the list and detaches every stored listener
 * from the host activity.
 */
package container.bridge.keyboard

import android.view.ViewTreeObserver
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import i.p0.m0.jsbridge.JsBridge
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.rn.bridge.BridgeBinding

@BridgeAnnotation
@BridgeBinding
@JsBridge
class KeyboardFrameAbility : AbilityBase() {
    /**
     * Null until the first subscription; writes go through getListenerList so the list is created
     * on demand, while removeCurrent checks for null directly.
     */
    private var listenerList: MutableList<ViewTreeObserver.OnGlobalLayoutListener>? = null
    private fun getListenerList(): MutableList<ViewTreeObserver.OnGlobalLayoutListener> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 73707, arrayOf<Class<*>?>(), MutableList::class.java)
        if (result.isSupported) {
            return result.result as MutableList<ViewTreeObserver.OnGlobalLayoutListener>
        }
        if (listenerList == null) {
            listenerList = ArrayList()
        }
        return listenerList!!
    }

    @AbilityMethod(param = InvokeParam::class)
    fun setKeyboardFrameChangeCallback(request: JsInvokeResponder<InvokeParam>) {
        if (PatchProxy.proxy(arrayOf<Any?>(request), this, changeQuickRedirect, false, 73706, arrayOf<Class<*>?>(
                JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        try {
            // 监听键盘升起和隐藏的系统回调
            val onGlobalLayoutListener = KeyboardUtil.attach(hostActivity,
                    KPSwitchFSPanelFrameLayout(hostActivity)) { show ->
                if (PatchProxy.proxy(arrayOf<Any?>(request, this@KeyboardFrameAbility, (if (show) 1 else 0).toByte()), null, changeQuickRedirect, true, 73710, arrayOf<Class<*>?>(
                        JsInvokeResponder::class.java, KeyboardFrameAbility::class.java, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
                    return@attach
                }
                // kbState is "1" when shown and "0" when hidden; in both cases height is read
                // again from KeyboardUtil at callback time.
                if (show) {
                    request.completeWithStringVarargs("0", "键盘显示了", "kbState", "1", "height", KeyboardUtil.getKeyboardHeight(hostActivity).toString())
                } else {
                    request.completeWithStringVarargs("0", "键盘隐藏了", "kbState", "0", "height", KeyboardUtil.getKeyboardHeight(hostActivity).toString())
                }
            }
            getListenerList().add(onGlobalLayoutListener)
        } catch (e: Exception) {
            // A failure to attach is only logged; the call below still acknowledges the request,
            // so the page sees success but gets no later events.
            e.printStackTrace()
        }
        // This plain completion acknowledges the subscription; keyboard events arrive later as
        // further completions on the same responder.
        request.complete()
    }

    override fun onDetach() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 73708, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        removeCurrent()
    }

    private fun removeCurrent() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 73709, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        // With no subscription ever made the list is still null and there is nothing to detach.
        if (listenerList != null) {
            for (onGlobalLayoutListener in listenerList!!) {
                KeyboardUtil.detach(hostActivity, onGlobalLayoutListener)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
