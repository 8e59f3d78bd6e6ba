/*
 * Receives a payment callback URI and turns it into an AliPayResultEvent holding errCode, errStr
 * and the full URI string. It posts the event through EventProxy and calls finish inside onCreate.
 * The touch, key and lifecycle overrides only wrap the super calls with instrumentation hooks.
 * Each override first offers the call to PatchProxy and returns, or returns the patched Boolean,
 * when the patch handles it.
 */
package com.dortefen.ralsavex.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.base.page.BaseActivity

import app.order.model.AliPayResultEvent
import app.event2.EventProxy

@NBSInstrumented
class AliPayCallbackActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // When patched, neither the instrumentation begin hook nor super.onCreate runs, and no
        // event is posted.
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 269, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        // The begin hook here and the end hook after finish bracket the whole creation, including
        // the event post.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        val aliPayResultEvent = AliPayResultEvent()
        // If the intent has no data URI, errCode, errStr and url all stay empty and the event is
        // still posted.
        aliPayResultEvent.errCode = intent.data?.getQueryParameter("errCode") ?: ""
        aliPayResultEvent.errStr = intent.data?.getQueryParameter("errStr") ?: ""
        // Unlike the two fields above, url holds the entire URI, query included, not a single
        // parameter.
        aliPayResultEvent.url = intent.data?.toString() ?: ""
        EventProxy.postEvent(aliPayResultEvent)
        // Finishes only after the event is posted, so listeners still receive the result as this
        // activity closes.
        finish()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // A patched result is cast to Boolean and returned as whether the touch was consumed,
        // bypassing the gesture hook.
        val patch: PatchProxyResult = PatchProxy.proxy(arrayOf(event), this, changeQuickRedirect, false, 264, arrayOf(MotionEvent::class.java), Boolean::class.java)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Both the key code and the event go to the patch. Unpatched, only the key code is
        // recorded before the super call decides the result.
        val patch: PatchProxyResult = PatchProxy.proxy(arrayOf(keyCode, event), this, changeQuickRedirect, false, 266, arrayOf(Int::class.java, KeyEvent::class.java), Boolean::class.java)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 268, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 267, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 265, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 263, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Unlike the other lifecycle overrides, onStop has a single stop hook, called before
        // super.onStop, not a begin/end pair.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
    companion object {
        @kotlin.jvm.JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
