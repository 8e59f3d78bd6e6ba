/*
 * Concrete container that inherits fragment hosting and window styling from RNContainerActivity
 * and contributes only patch guards and instrumentation around the lifecycle and input callbacks.
 * The separate class lets RNContainerActivity.onDestroy release the
 * RNActivityLauncher.activityTags entry keyed by this class without touching the siblings'
 * entries. Each override checks PatchProxy with this class's own changeQuickRedirect and otherwise
 * delegates to super between instrumentation calls.
 */
package com.ralsavex.module.rn.container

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

@NBSInstrumented
open class RNContainerSSTwoActivity : RNContainerActivity() {

    /**
     * A patch-supplied Boolean ends the dispatch; without one, the gesture hook is called here and
     * again by the parent's dispatchTouchEvent through super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(ev),
            this,
            changeQuickRedirect,
            false,
            69715,
            arrayOf<Class<*>>(MotionEvent::class.java),
            java.lang.Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                69716,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityCreateBeginIns(this)
        // super.onCreate carries its own begin/end pair around the layout, window and fragment
        // setup, so this outer pair encloses it.
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(keyCode, event),
            this,
            changeQuickRedirect,
            false,
            69718,
            arrayOf<Class<*>>(
                Integer.TYPE,
                KeyEvent::class.java
            ),
            java.lang.Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                69720,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The restart, resume and start overrides in the parent add an inner begin/end pair inside
        // the one here.
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                69719,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                69717,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                69714,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The parent's onStop calls activityStop as well, so every stop reports this call first
        // and the parent's after it.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    companion object {
        /**
         * Kept apart from the parent's field: inside this class the name binds to this companion,
         * so a patch on either class redirects only that class's overrides.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
