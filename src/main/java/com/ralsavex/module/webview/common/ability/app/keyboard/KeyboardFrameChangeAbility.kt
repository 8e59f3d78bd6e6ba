/*
 * Lets web content register for keyboard show and hide notices through the bridge.
 * setKeyboardFrameChangeCallback passes three things to c_2.a: the host activity, a new
 * KPSwitchFSPanelFrameLayout built on it, and a c_2.b listener. Each onKeyboardShowing call then
 * answers on the same request with code "0", a kbState of "1" or "0", and a height string from
 * c_2.L. The request itself is completed as soon as registration returns. Both methods first offer
 * the call to PatchProxy, which can take it over when a Robust redirect is set.
 */
package com.ralsavex.module.webview.common.ability.app.keyboard

import android.app.Activity
import android.content.Context
import cn.dreamtobe.kpswitch.b_2
import cn.dreamtobe.kpswitch.b.c_2
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * 监听键盘高度变化
 */
@Ability
class KeyboardFrameChangeAbility : BridgeAbility() {

    @AbilityMethod(param = InvokeParam::class)
    fun setKeyboardFrameChangeCallback(request: BridgeRequest<InvokeParam>) {
        // When the Robust proxy reports the call as supported, a patch has handled it and the rest
        // of the body is skipped.
        if (PatchProxy.proxy(
                arrayOf(request),
                this,
                changeQuickRedirect,
                false,
                46021,
                arrayOf(BridgeRequest::class.java),
                Void.TYPE
            ).isSupported
        ) return
        try {
            // hostActivity is cast to both Activity and Context, so a host that is not an Activity
            // throws ClassCastException here, and the catch below only logs it.
            c_2.a(
                hostActivity as Activity, KPSwitchFSPanelFrameLayout(hostActivity as Context) as b_2,
                object : c_2.b {

                    private val changeQuickRedirect: ChangeQuickRedirect? = null
                    override fun onKeyboardShowing(isShowing: Boolean) {
                        // The Boolean is boxed as a Byte, 1 or 0, for the proxy argument array,
                        // with Boolean.TYPE given as its declared parameter type.
                        if (PatchProxy.proxy(
                                arrayOf<Any>((if (isShowing) 1 else 0).toByte()),
                                this,
                                changeQuickRedirect,
                                false,
                                46022,
                                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        // Both branches send code "0" and differ only in message and kbState:
                        // showing gives kbState "1" and hiding gives "0". The height is read again
                        // from c_2.L on every call.
                        if (isShowing) {
                            request.callbackWithPairs(
                                "0",
                                "键盘显示了",
                                "kbState",
                                "1",
                                "height",
                                c_2.L(hostActivity as Context).toString()
                            )
                        } else {
                            request.callbackWithPairs(
                                "0",
                                "键盘隐藏了",
                                "kbState",
                                "0",
                                "height",
                                c_2.L(hostActivity as Context).toString()
                            )
                        }
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The request completes whether registration succeeded or threw. Keyboard results still go
        // through callbackWithPairs on this same request object whenever the listener fires.
        request.complete()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
