/*
 * Passes the platform's own pre-created, post-created, started, stopped and destroyed callbacks
 * straight to the delegate, one call each. savedInstanceState is dropped because the delegate
 * methods take only the activity. Unlike ActivityTrackingCallbacks, it keeps no state and does not
 * derive pre- or post-created from other events, and created, resumed, paused and save-state stay
 * the inherited no-ops.
 */
package app.lifecycle

import android.app.Activity
import android.os.Bundle
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.ActivityLifecycleCallbacks

/**
 * Relies on the platform calling onActivityPreCreated and onActivityPostCreated. Where it does
 * not, the delegate never hears of creation from this class, since onActivityCreated is the
 * inherited no-op.
 */
class ForwardingActivityCallbacks(
        callbacks: ActivityLifecycleCallbacks
) : ActivityCallbacksBase(callbacks) {
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        // When the redirect handles the call, the method returns early and the delegate is not
        // called for that event.
        if (PatchProxy.proxy(arrayOf<Any?>(activity, savedInstanceState), this, changeQuickRedirect, false, 35139, arrayOf<Class<*>>(Activity::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        delegate.onActivityPreCreated(activity)
    }

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity, savedInstanceState), this, changeQuickRedirect, false, 35140, arrayOf<Class<*>>(Activity::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        delegate.onActivityPostCreated(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 35141, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        delegate.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 35142, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        delegate.onActivityStopped(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 35143, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        delegate.onActivityDestroyed(activity)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
