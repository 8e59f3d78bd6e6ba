/*
 * Feeds activity visibility into RefererState. Each start records that activity weakly and clears
 * the background flag. A stop sets the flag only if it belongs to the most recently started
 * activity.
 */
package referer.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class RefererLifecycleCallbacks: Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        RefererState.lastActivity = WeakReference(activity)
        RefererState.inBackground = false
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // For example, opening B from A starts B before A stops, so A's stop leaves the flag
        // unset.
        if (activity == RefererState.lastActivity?.get()) {
            // lastActivity stopped, seems to be in background
            RefererState.inBackground = true
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
