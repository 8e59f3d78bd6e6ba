/*
 * Collects auto-track click listeners in one shared HashSet, so adding the same listener twice
 * keeps one entry.
 */
package app.base.fragment

import com.ralsavex.autotrack.sdk.AutoTrackClickListener

object AutoTrackListenerRegistry {
    val listeners: HashSet<AutoTrackClickListener> = HashSet()

    fun addListener(listener: AutoTrackClickListener) {
        listeners.add(listener)
    }
}
