/*
 * Holds the process-wide map from each activity to its PlanetDragHelper, which
 * PlanetActivityCallbacks fills and empties.
 */
package app.planet

import android.app.Activity
import com.meituan.robust.ChangeQuickRedirect

class PlanetDelegates {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val delegates =
            mutableMapOf<Activity, PlanetDragHelper>()
    }
}
