/*
 * Shows the current web prefetch configuration as JSON text in a debugger screen, with a close
 * button that finishes the activity. The layout comes from getContentLayoutId, and
 * initContentLayout binds the close button and the config text. Each override first asks the
 * Robust PatchProxy whether a hot-fix patch handles the call. If one does, the patch's result
 * replaces the body. Otherwise the body runs, and the NBS instrumentation calls wrap the framework
 * super call.
 */
package com.ralsavex.module.webview.debugger.plugin.prefetch

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.debugger.R
import com.ralsavex.module.webview.debugger.base.IxviDorBaseActivity
import com.ralsavex.module.webview.prefetch.WebPrefetch

/**
 * Activity opened from the prefetch debugger fragment's config detail row through an explicit
 * Intent; it takes no extras and always reads the live WebPrefetch.config.
 */
@NBSInstrumented
class WebPrefetchConfigDetailPage : IxviDorBaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.web_debugger_activity_prefetch_config_detail
    }

    override fun initContentLayout() {
        // When a patch reports isSupported, the view setup below is skipped entirely, so the close
        // button and config text stay unbound.
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 75454, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The click guard passes the activity and view as arguments with a null receiver, matching
        // a static-style lambda signature; a patch can replace the whole click handling.
        findViewById<View>(R.id.page_close).setOnClickListener { view ->
            if (PatchProxy.proxy(
                    arrayOf(
                        this@WebPrefetchConfigDetailPage,
                        view
                    ), null, changeQuickRedirect, true, 75455,
                    arrayOf(
                        WebPrefetchConfigDetailPage::class.java,
                        View::class.java
                    ), Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            // Enter and exit bracket the tracked click work, so finish() is counted inside the
            // instrumented click.
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
        }
        val configDetail = findViewById<TextView>(R.id.config_detail)
        // Serializes a fresh Gson over whatever WebPrefetch.config holds at layout time; later
        // config changes are not reflected until the page is reopened.
        configDetail.setText(Gson().toJson(WebPrefetch.config))
    }

    override fun onStop() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 75447, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Reports the stop to instrumentation before super.onStop(), unlike the start/resume
        // hooks, which use begin/end pairs around super.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        val patchRedirect = changeQuickRedirect
        val patchRedirectResult = PatchProxy.proxy(
            arrayOf(motionEvent),
            this,
            patchRedirect,
            false,
            75448,
            arrayOf<Class<*>>(MotionEvent::class.java),
            java.lang.Boolean.TYPE
        )
        // Touch dispatch returns the patch's Boolean when patched; otherwise the gesture is
        // recorded and the normal dispatch result is returned.
        return if (patchRedirectResult.isSupported) {
            patchRedirectResult.result as Boolean
        } else {
            NBSGestureInstrument.dispatchTouchEvent(motionEvent)
            super.dispatchTouchEvent(motionEvent)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf(
                    bundle
                ), this, changeQuickRedirect,
                false, 75449, arrayOf<Class<*>>(
                    Bundle::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Begin/end markers surround super.onCreate so the measured create time includes the base
        // activity's own setup.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onStart() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 75450, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent): Boolean {
        val patchRedirect = changeQuickRedirect
        val patchRedirectResult = PatchProxy.proxy(
            arrayOf(
                keyCode,
                keyEvent
            ),
            this,
            patchRedirect,
            false,
            75451,
            arrayOf<Class<*>>(
                Integer.TYPE,
                KeyEvent::class.java
            ),
            java.lang.Boolean.TYPE
        )
        return if (patchRedirectResult.isSupported) {
            patchRedirectResult.result as Boolean
        } else {
            // Records only the key code for instrumentation, then lets the framework decide
            // whether the key, for example back, is consumed.
            NBSActionInstrumentation.onKeyDownAction(keyCode)
            super.onKeyDown(keyCode, keyEvent)
        }
    }

    override fun onResume() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 75452, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onRestart() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 75453, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    /**
     * A null changeQuickRedirect means no patch is installed, so every PatchProxy guard in this
     * class falls through to the normal body.
     */
    companion object {
        /**
         * Robust 热修复重定向
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
