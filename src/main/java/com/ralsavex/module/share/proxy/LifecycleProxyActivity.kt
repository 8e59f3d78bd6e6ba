/*
 * Hosts a BaseShareActivity inside a real portrait Activity with a transparent status bar, so that
 * object receives lifecycle, activity-result and permission callbacks. launch stores the proxy in
 * a companion map under a nanosecond id and starts this activity with that id as an extra;
 * onCreate removes the entry into the proxy field, and each later lifecycle override calls super
 * and then forwards to the proxy. onDestroy forwards and then clears the field, and finish is
 * routed to the main thread so onFinish is reached at most once. Every method first asks
 * PatchProxy whether a redirect handles the call and returns early if it does.
 */
package com.ralsavex.module.share.proxy

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.share.activity.BaseShareActivity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@NBSInstrumented
class LifecycleProxyActivity : Activity() {
    companion object {
        /**
         * Passed to every PatchProxy.proxy call in this class; when the returned result reports
         * isSupported, the local body is skipped.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Pending proxies, keyed by the id passed in the launch intent.
        private val proxies by lazy { mutableMapOf<Long, BaseShareActivity>() }

        /**
         * Can be called from any thread, because the map write and startActivity are posted to the
         * main thread, where onCreate later reads the map.
         */
        fun launch(activity: Activity, proxy: BaseShareActivity) {
            if (PatchProxy.proxy(arrayOf(activity, proxy),this,changeQuickRedirect,false,73060,arrayOf(Activity::class.java, BaseShareActivity::class.java),Void.TYPE).isSupported){
                return
            }
            GlobalScope.launch(Dispatchers.Main) {
                // The nanosecond timestamp is both the map key and the intent extra, so onCreate
                // can find this exact proxy.
                val id = SystemClock.elapsedRealtimeNanos()
                proxies[id] = proxy
                val intent = Intent(activity, LifecycleProxyActivity::class.java)
                intent.putExtra("LifecycleProxyId", id)
                activity.startActivity(intent)
                // Zero resources turn off the open animation, so the host screen does not visibly
                // change.
                activity.overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Set only in onCreate and cleared in onDestroy; while it is null, every forwarding call below
     * does nothing.
     */
    private var proxy: BaseShareActivity? = null

    private fun finishInternal() {
        if (PatchProxy.proxy(arrayOf<Any>(),this,changeQuickRedirect,false,73056,arrayOf<Class<*>>(),Void.TYPE).isSupported){
            return
        }
        // After super.finish isFinishing is true, so a second finish call skips this block and
        // onFinish is not called twice.
        if (!isFinishing && !isDestroyed) {
            super.finish()
            // Runs after super.finish, so the proxy sees an activity that is already finishing.
            proxy?.onFinish()
            overridePendingTransition(0, 0)
        }
    }

    // Lays the content out behind a transparent status bar.
    private fun setStatusFull() {
        if (PatchProxy.proxy(arrayOf<Any>(),this,changeQuickRedirect,false,73057,arrayOf<Class<*>>(),Void.TYPE).isSupported){
            return
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = 0
    }

    override fun finish() {
        if (PatchProxy.proxy(arrayOf<Any>(),this,changeQuickRedirect,false,73055,arrayOf<Class<*>>(),Void.TYPE).isSupported){
            return
        }
        // finishInternal touches window and lifecycle state, so a call from a worker thread is
        // posted to the main dispatcher and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            finishInternal()
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                finishInternal()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.proxy(arrayOf(requestCode,resultCode,data),this,changeQuickRedirect,false,73052,arrayOf(Int::class.java, Int::class.java, Intent::class.java),Void.TYPE).isSupported){
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super, with this activity passed in so the proxy can act on it.
        proxy?.onActivityResult(this,requestCode, resultCode, data)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState),this,changeQuickRedirect,false,73046,arrayOf(Bundle::class.java),Void.TYPE).isSupported){
            return
        }
        NBSAppInstrumentation.activityCreateBeginIns(this)
        // The status bar setup has to follow super.onCreate, where the window is ready to use.
        super.onCreate(savedInstanceState)
        setStatusFull()
        // This assignment goes through the override below, which drops any Throwable the platform
        // throws for a portrait lock.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // remove consumes the entry, so an id is used only once; with no extra the key is -1L, and
        // a second onCreate with the same intent finds nothing.
        this.proxy = proxies.remove(intent.getLongExtra("LifecycleProxyId", -1L))
        val proxy = proxy
        // Without a proxy there is nothing to host, so the activity closes at once with no
        // animation; the NBS end call still runs before returning.
        if (proxy == null) {
            finish()
            overridePendingTransition(0, 0)
            NBSAppInstrumentation.activityCreateEndIns()
            return
        }
        proxy.onCreate(this, savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOf<Any>(),this,changeQuickRedirect,false,73051,arrayOf<Class<*>>(),Void.TYPE).isSupported){
            return
        }
        super.onDestroy()
        proxy?.onDestroy(this)
        // Dropping the reference stops any later callback from reaching a proxy that was already
        // told onDestroy.
        proxy = null
    }

    override fun onPause() {
        if (PatchProxy.proxy(arrayOf<Any>(),this,changeQuickRedirect,false,73049,arrayOf<Class<*>>(),Void.TYPE).isSupported){
            return
        }
        super.onPause()
        proxy?.onPause(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (PatchProxy.proxy(arrayOf(requestCode,permissions,grantResults),this,changeQuickRedirect,false,73053,arrayOf(Int::class.java, Array<String>::class.java, IntArray::class.java),Void.TYPE).isSupported){
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for permission requests made by the proxy come back to this activity and are
        // passed on after super.
        proxy?.onRequestPermissionsResult(this,requestCode, permissions, grantResults)
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any>(),this,changeQuickRedirect,false,73048,arrayOf<Class<*>>(),Void.TYPE).isSupported){
            return
        }
        // Each NBS begin call is paired with an end call after the forwarding, so the timing
        // covers the proxy's work.
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        proxy?.onResume(this)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any>(),this,changeQuickRedirect,false,73047,arrayOf<Class<*>>(),Void.TYPE).isSupported){
            return
        }
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        proxy?.onStart(this)
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        if (PatchProxy.proxy(arrayOf<Any>(),this,changeQuickRedirect,false,73050,arrayOf<Class<*>>(),Void.TYPE).isSupported){
            return
        }
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
        proxy?.onStop(this)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (PatchProxy.proxy(arrayOf(requestedOrientation),this,changeQuickRedirect,false,73054,arrayOf(Int::class.java),Void.TYPE).isSupported){
            return
        }
        // Any Throwable from the platform call is caught and discarded, so callers such as
        // onCreate continue.
        try {
            super.setRequestedOrientation(requestedOrientation)
        } catch (_: Throwable) {
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(ev),this,changeQuickRedirect,false,73043,arrayOf(MotionEvent::class.java),Boolean::class.java)
        // A redirect that handles the event supplies the Boolean returned in place of the normal
        // dispatch.
        if (result.isSupported) {
            return result.result as Boolean
        }
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(keyCode,event),this,changeQuickRedirect,false,73044,arrayOf(Int::class.java, KeyEvent::class.java),Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only the platform and NBS hooks run here; onRestart is not forwarded to the proxy.
     */
    override fun onRestart() {
        if (PatchProxy.proxy(arrayOf<Any>(),this,changeQuickRedirect,false,73045,arrayOf<Class<*>>(),Void.TYPE).isSupported){
            return
        }
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }
}
