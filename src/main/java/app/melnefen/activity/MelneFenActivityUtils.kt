package app.melnefen.activity

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Remembers the activity last resumed (weakly, so a finished page is not kept alive).
 */
object MelneFenActivityUtils {
    private var currentActivityRef: WeakReference<Activity>? = null

    @JvmStatic
    fun setCurrentActivity(activity: Activity?) {
        currentActivityRef = if (activity == null) null else WeakReference(activity)
    }

    /** The activity last resumed, or null when it has gone or is finishing. */
    @JvmStatic
    fun getCurrentActivity(): Activity? {
        val activity = currentActivityRef?.get() ?: return null
        return if (activity.isFinishing) null else activity
    }
}
