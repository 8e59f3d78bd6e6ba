/*
 * Supplies no-op created, resumed, paused and save-state callbacks and holds the delegate for
 * subclasses. Subclasses must implement started, stopped and destroyed, because the platform
 * interface gives those no bodies. Each method here first offers the call to PatchProxy with this
 * class's own changeQuickRedirect, and whatever PatchProxy reports, the branch is empty, so
 * nothing else runs.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.ActivityLifecycleCallbacks

/**
 * Base for forwarding Android's activity callbacks to [delegate]. Created, resumed, paused and
 * save-state callbacks are ignored unless a subclass overrides them.
 */
abstract class ActivityCallbacksBase(
        @JvmField val delegate: ActivityLifecycleCallbacks
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity, savedInstanceState), this, changeQuickRedirect, false, 35144, arrayOf<Class<*>>(Activity::class.java, Bundle::class.java), Void.TYPE).isSupported) {
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 35146, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 35147, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity, outState), this, changeQuickRedirect, false, 35149, arrayOf<Class<*>>(Activity::class.java, Bundle::class.java), Void.TYPE).isSupported) {
        }
    }

    /**
     * Each subclass declares its own changeQuickRedirect. Overridden methods consult the subclass
     * field, while these inherited no-ops consult this one, so setting one field does not affect
     * the other.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
