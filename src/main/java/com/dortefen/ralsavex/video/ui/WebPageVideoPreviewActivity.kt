/*
 * Hosts a video preview screen as a single WebPageVideoPreviewFragment that fills the window
 * content, reachable through the router annotation on the class. Every override first asks
 * Robust's PatchProxy whether a patch replaces it, and runs its own body only when none does. The
 * lifecycle and input overrides wrap the superclass call in NBS instrumentation begin/end or event
 * hooks. Back presses are offered to the fragment before the default handling.
 */
package com.dortefen.ralsavex.video.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.annotation.RouteParam

@NBSInstrumented
@Route(action = "jump", pageType = "previewVideoPageForMPage", tradeLine = "core")
@RouteParam
class WebPageVideoPreviewActivity : BaseActivity() {

    /**
     * Set once in onCreate and read by onBackPressed; it stays null until onCreate has run.
     */
    var fragment: WebPageVideoPreviewFragment? = null

    override fun onBackPressed() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 29769, emptyArray<Class<*>>(), Void.TYPE).isSupported) return
        val fragment = this.fragment
        // The default back handling runs only when the fragment exists and reports that it did not
        // consume the press; with a null fragment the press is dropped.
        if (fragment != null && !fragment.onBackPressedDispatch()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When isSupported is true, a loaded patch has already handled the call, so the whole
        // original body is skipped, including super.onCreate.
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 29768, arrayOf(Bundle::class.java), Void.TYPE).isSupported) return
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        UtilExport.STATUS_BAR.initStatusBarTranslated(this, true)
        fragment = WebPageVideoPreviewFragment()
        // Placing the fragment in android.R.id.content takes the place of setContentView;
        // commitAllowingStateLoss commits even after instance state has been saved instead of
        // throwing.
        supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment!!)
                .commitAllowingStateLoss()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // For methods with a return value, the patch supplies it through result, which is cast
        // back to Boolean; otherwise the gesture hook sees the event before normal dispatch.
        val patchRedictResult = PatchProxy.proxy(arrayOf<Any>(ev), this, changeQuickRedirect, false, 29763, arrayOf(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        return if (patchRedictResult.isSupported) {
            patchRedictResult.result as Boolean
        } else {
            NBSGestureInstrument.dispatchTouchEvent(ev)
            super.dispatchTouchEvent(ev)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val patchRedictResult = PatchProxy.proxy(arrayOf(keyCode, event), this, changeQuickRedirect, false, 29765, arrayOf(Int::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.javaPrimitiveType)
        return if (patchRedictResult.isSupported) {
            patchRedictResult.result as Boolean
        } else {
            NBSActionInstrumentation.onKeyDownAction(keyCode)
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onRestart() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 29767, emptyArray<Class<*>>(), Void.TYPE).isSupported) return
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 29766, emptyArray<Class<*>>(), Void.TYPE).isSupported) return
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 29764, emptyArray<Class<*>>(), Void.TYPE).isSupported) return
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 29762, emptyArray<Class<*>>(), Void.TYPE).isSupported) return
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    /**
     * Robust's redirect slot for this class, passed to every PatchProxy.proxy call above; JvmField
     * exposes it as a plain static field.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
