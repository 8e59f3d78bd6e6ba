/*
 * Adapts Application.ActivityLifecycleCallbacks to two lambdas: each activity start goes to
 * onStarted and each stop to onStopped. Create, resume, pause, save-state and destroy events do
 * nothing beyond the hot-patch check. Registered with an Application, one instance therefore
 * reports the start and stop of every activity in that process to the supplied functions, on the
 * main thread where the framework dispatches them.
 */
package fenrotec.floatwindow.support

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

internal class ActivityStartStopCallbacks : Application.ActivityLifecycleCallbacks {
    private val onStarted: (Activity) -> Unit
    private val onStopped: (Activity) -> Unit

    /**
     * Both handlers are required and fixed for the object's lifetime; they cannot be swapped after
     * registration.
     */
    constructor(onStarted: (Activity) -> Unit, onStopped: (Activity) -> Unit) {
        this.onStarted = onStarted
        this.onStopped = onStopped
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Every callback first asks PatchProxy whether a hot patch is installed for it; if so, the
        // patch runs instead and the body is skipped. savedInstanceState may be null, hence the
        // Any? array.
        if (PatchProxy.proxy(arrayOf<Any?>(activity, savedInstanceState), this, changeQuickRedirect, false, 35656, arrayOf<Class<*>>(Activity::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 35657, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        // Runs only when no patch took over, so a patch on this callback also suppresses the start
        // notification.
        onStarted.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 35658, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 35659, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 35660, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        // Like starts, stops reach onStopped only when no patch handles the callback.
        onStopped.invoke(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (PatchProxy.proxy(arrayOf<Any>(activity, outState), this, changeQuickRedirect, false, 35661, arrayOf<Class<*>>(Activity::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 35662, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    companion object {
        /**
         * Shared by all instances; while null, every callback runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
