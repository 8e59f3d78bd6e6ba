/*
 * Turns the platform's created and started callbacks into a pre-created, post-created, started
 * sequence for the delegate. pendingActivities is the state shared between onActivityCreated,
 * onActivityStarted and onActivityDestroyed. Stopped and destroyed pass straight through, while
 * resumed, paused and save-state remain the inherited no-ops.
 */
package app.lifecycle

import android.app.Activity
import android.os.Bundle
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.ActivityLifecycleCallbacks

/**
 * Reports pre-created from [onActivityCreated] and post-created from the first following
 * [onActivityStarted] of the same activity.
 */
class ActivityTrackingCallbacks(
        callbacks: ActivityLifecycleCallbacks
) : ActivityCallbacksBase(callbacks) {
    /**
     * Activities that received pre-created but have not yet started; an entry leaves on its first
     * start or on destroy.
     */
    @JvmField
    val pendingActivities = mutableSetOf<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity, savedInstanceState), this, changeQuickRedirect, false, 35135, arrayOf<Class<*>>(Activity::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        delegate.onActivityPreCreated(activity)
        // The activity is added after the pre-created report, so its next start is the one that
        // emits post-created.
        pendingActivities += activity
    }

    override fun onActivityStarted(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 35136, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        // remove returns true only on the first start after creation. For example, created A then
        // started A gives post-created(A) followed by started(A), but a restart after a stop finds
        // A gone and gives only started(A).
        if (pendingActivities.remove(activity)) {
            delegate.onActivityPostCreated(activity)
        }
        delegate.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 35137, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        delegate.onActivityStopped(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 35138, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        // Drops an activity that was created but never started, so the set does not keep holding
        // it after destruction.
        pendingActivities.remove(activity)
        delegate.onActivityDestroyed(activity)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
