package platform.module.common.lifecycle.callback.state

import android.app.Activity
import app.lifecycle2.ActivityLifecycleCallback

/**
 * An app-wide callback (registered through UtilExport.LIFECYCLE) for listeners that only care when
 * the whole app goes to the foreground or the background. The activity given is the one that
 * caused the switch. Both methods do nothing here; a listener overrides the ones it needs.
 */
abstract class AppStateCallback : ActivityLifecycleCallback() {

    open fun onForeground(activity: Activity) {
    }

    open fun onBackground(activity: Activity) {
    }

    override fun onAppForeground(activity: Activity) {
        onForeground(activity)
    }

    override fun onAppBackground(activity: Activity) {
        onBackground(activity)
    }
}
