/*
 * Wraps each lifecycle, touch and key callback of a debug dialog activity in the same two steps.
 * First it asks PatchProxy whether a replacement exists for that method; if one does, the whole
 * body is skipped, including the super call, and boolean methods return the proxy's result.
 * Otherwise it records timing or input events with the NBS instrumentation around the normal super
 * call. onResume and onPause also keep a shared record of which instance is currently resumed.
 */
package com.ralsavex.melnefen.core.ui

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
import com.ralsavex.melnefen.core.base.DebugDialogActivity

@NBSInstrumented
class WelsaTixActivity : DebugDialogActivity() {
    /**
     * These fields are shared by every instance. They hold the resumed instance only between its
     * onResume and onPause.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private var sLastInstance: WelsaTixActivity? = null
        private var sVisiable = false
    }

    public override fun onPause() {
        // A supported proxy returns here, so neither the static state nor super.onPause runs.
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 95143, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The state is cleared before super.onPause, so a paused instance is no longer recorded as
        // visible or last.
        sVisiable = false
        sLastInstance = null
        super.onPause()
    }

    public override fun onResume() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 95142, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The begin and end calls bracket super.onResume, so the instrumentation measures only the
        // superclass work.
        NBSAppInstrumentation.activityResumeBeginIns(this)
        sVisiable = true
        sLastInstance = this
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The primitive boolean type is passed as the expected return type, and a supported
        // proxy's result is cast to Boolean.
        val proxy: PatchProxyResult = PatchProxy.proxy(arrayOf(event), this, changeQuickRedirect, false, 95137, arrayOf(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // The gesture is recorded before normal dispatch, even when super then consumes the event.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 95138, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val proxy: PatchProxyResult = PatchProxy.proxy(arrayOf(keyCode, event), this, changeQuickRedirect, false, 95140, arrayOf(Int::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.javaPrimitiveType)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 95141, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 95139, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 95136, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Unlike the other lifecycle methods, stop makes a single instrumentation call before
        // super, with no end call.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
