/*
 * Runs the same fragment-hosting debug screen as DebugActivity, but sizes its window to 90 percent
 * of the screen in each direction. It stays open when the user touches outside it, and it adds the
 * same NBS instrumentation hooks around each lifecycle and input callback.
 */
package com.ralsavex.melnefen.core.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
open class DebugDialogActivity : DebugActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // The window is resized after super.onCreate has already shown the first fragment; the
        // changed layout params only take effect once written back to window.attributes.
        setFinishOnTouchOutside(false)
        val params = window.attributes
        // Example: a 2000 by 1080 pixel display gives an 1800 by 972 pixel window; toInt drops any
        // fraction.
        params.height = (resources.displayMetrics.heightPixels * 0.9f).toInt()
        params.width = (resources.displayMetrics.widthPixels * 0.9f).toInt()
        window.attributes = params
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev) //触屏动作录制埋点
        return super.dispatchTouchEvent(ev)
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode) //Android按键录制
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    companion object
}
