/*
 * Holds a section id and a disableClickTrack flag, false by default, read by
 * PageTracker.findSectionBox from the nearest tagged view.
 */
package app.track2

import com.meituan.robust.ChangeQuickRedirect

class SectionBox(@JvmField val sectionId: String?, @JvmField val disableClickTrack: Boolean) {

    constructor(sectionId: String?) : this(sectionId, false)

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
