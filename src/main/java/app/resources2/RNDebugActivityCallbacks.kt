/*
 * Keeps the most recently resumed Activity in RNDebugger.activityRef as a weak reference, so the
 * debugger can reach the current screen without keeping it alive. Every other lifecycle callback
 * is empty.
 */
package app.resources2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ralsavex.module.rn.debugger.RNDebugger
import java.lang.ref.WeakReference

// 记录最近一次resume的Activity
internal class RNDebugActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {

        // A new WeakReference is made only when a different activity resumes; a cleared reference
        // reads as null and is replaced.
        if (RNDebugger.activityRef?.get() != activity) {
            RNDebugger.activityRef = WeakReference(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
