/*
 * Keeps IxviDor.activityRef pointing at the most recently resumed Activity, held weakly so a
 * finished Activity can still be collected; all other callbacks do nothing.
 */
package app.webcontainer.debugger

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ralsavex.module.webview.debugger.IxviDor
import java.lang.ref.WeakReference

/**
 * @Description Debugger内部使用的Activity生命周期管控
 */
internal class DebuggerLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) {
        // A new WeakReference is made only when a different Activity resumes. A cleared reference
        // returns null, which never matches, so it gets replaced.
        if (activity != IxviDor.activityRef?.get()) {
            IxviDor.activityRef = WeakReference(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
