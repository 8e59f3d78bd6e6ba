/*
 * Gives every BaseActivity a PlanetDragHelper as Android reports its lifecycle, and stores the
 * helper in PlanetDelegates.delegates keyed by the activity. Creation only stores the helper and,
 * while PlanetBackManager.requestFinished is false, registers a local broadcast receiver that adds
 * the drag view when the request-finished action arrives. Start adds the view and stop removes it.
 * Destroy unregisters any receiver and drops the map entry, so an activity stays in the map from
 * creation to destruction. Each callback first asks PatchProxy, and when the result reports
 * isSupported the rest of that body is skipped.
 */
package app.planet

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.log.ZLog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.page.BaseActivity

/**
 * Activities that are not a BaseActivity get no helper, so the map lookups in the later callbacks
 * return null for them and those callbacks do nothing.
 */
class PlanetActivityCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A supported PatchProxy result means the redirected code has already handled creation, so
        // no helper is created or stored.
        if (PatchProxy.proxy(
                arrayOf(activity, savedInstanceState), this, changeQuickRedirect,
                false, 37573, arrayOf(Activity::class.java, Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (activity is BaseActivity) {
            activity.let {
                val dragHelper = PlanetDragHelper(it)
                // The helper is stored before any receiver is registered so that onActivityStarted
                // and onActivityDestroyed find this same helper; put replaces any earlier helper
                // stored for this activity.
                PlanetDelegates.delegates.put(activity, dragHelper)
                if (!PatchProxy.proxy(
                        arrayOf(), dragHelper, PlanetDragHelper.changeQuickRedirect,
                        false, 37540, arrayOf(), Void.TYPE
                    ).isSupported
                ) {
                    // Once the request has finished there is nothing to wait for:
                    // onActivityStarted adds the view directly, and addDragView returns early by
                    // itself while PlanetBackManager.response is null.
                    if (!PlanetBackManager.requestFinished) {
                        ZLog.d(
                            "Planet isRequestUnFinish()=true ${PlanetBackManager.instance != null} " +
                                "${PlanetBackManager.requestFinished}"
                        )
                        // Shows the drag view once the pending config request reports completion
                        dragHelper.receiver = object : BroadcastReceiver() {
                            override fun onReceive(context: Context?, intent: Intent?) {
                                dragHelper.addDragView()
                            }
                        }
                        val filter = IntentFilter("com.dortefen.zz.planet_request_finish")
                        // The receiver is registered on the application context's
                        // LocalBroadcastManager and kept on the helper, so onActivityDestroyed can
                        // unregister it through the same context.
                        LocalBroadcastManager.getInstance(activity.applicationContext)
                            .registerReceiver(dragHelper.receiver!!, filter)
                    } else {
                        ZLog.d(
                            "Planet isRequestUnFinish()=false ${PlanetBackManager.instance != null} " +
                                "${PlanetBackManager.requestFinished}"
                        )
                    }
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf(activity), this, changeQuickRedirect, false, 37576,
                arrayOf(Activity::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The lookup is null for activities that were never recorded, so nothing is added for
        // them.
        val dragHelper = PlanetDelegates.delegates[activity]
        if (dragHelper != null && !PatchProxy.proxy(
                arrayOf(), dragHelper, PlanetDragHelper.changeQuickRedirect, false, 37541,
                arrayOf(), Void.TYPE
            ).isSupported
        ) {
            // This runs on every start, including a return to an activity already on the back
            // stack; addDragView adds nothing while its current view still has a parent.
            dragHelper.addDragView()
        }
    }

    /**
     * Resume, pause and save-state only consult PatchProxy and otherwise do nothing.
     */
    override fun onActivityResumed(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf(activity), this, changeQuickRedirect, false, 37575,
                arrayOf(Activity::class.java), Void.TYPE
            ).isSupported
        ) {
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf(activity), this, changeQuickRedirect, false, 37574,
                arrayOf(Activity::class.java), Void.TYPE
            ).isSupported
        ) {
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf(activity), this, changeQuickRedirect, false, 37577,
                arrayOf(Activity::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Removing on stop pairs with adding on start, so a stopped activity keeps no drag view
        // attached and its next start creates one again.
        PlanetDelegates.delegates[activity]?.removeDragView()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (PatchProxy.proxy(
                arrayOf(activity, outState),
                this,
                changeQuickRedirect,
                false,
                37579,
                arrayOf(Activity::class.java, Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf(activity), this, changeQuickRedirect, false, 37578,
                arrayOf(Activity::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val delegates = PlanetDelegates.delegates
        val dragHelper = delegates[activity]
        // Unregistering happens only when a receiver exists, that is, when the request was still
        // pending at creation; clearing the field afterwards stops the same receiver from being
        // unregistered twice.
        if (dragHelper != null && !PatchProxy.proxy(
                arrayOf(), dragHelper, PlanetDragHelper.changeQuickRedirect, false, 37543,
                arrayOf(), Void.TYPE
            ).isSupported && dragHelper.receiver != null
        ) {
            LocalBroadcastManager.getInstance(dragHelper.activity.applicationContext)
                .unregisterReceiver(dragHelper.receiver!!)
            dragHelper.receiver = null
        }
        // The entry is removed even when PatchProxy claims the receiver step, so only a redirect
        // of the whole callback at the top leaves a destroyed activity in the map.
        delegates.remove(activity)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
