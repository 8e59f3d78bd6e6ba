package app.reach.conflict

import com.ralsavex.module.reach.vo.ReachVo

/**
 * Records which reach channels each page shows, so a second reach of the same channel type is
 * refused while one is up. A reach meant for any page is kept under the global slot, which every
 * page checks as well.
 */
class ChannelConflictChecker {

    /** Page key to the channels shown there; the global slot has the key [ANY_PAGE]. */
    val pageChannels: MutableMap<String, PageChannelRecord> = HashMap()

    fun pageKey(pageId: String?, reachVo: ReachVo): String {
        return if (reachVo.isAnyPage || pageId == null) ANY_PAGE else pageId
    }

    /**
     * Whether a channel of [channelType] is shown on [pageId]; a null page asks for the global
     * slot.
     */
    fun isOccupied(pageId: String?, channelType: String): Boolean {
        return pageChannels[pageId ?: ANY_PAGE]?.channelTypes?.contains(channelType) == true
    }

    companion object {
        const val ANY_PAGE = ""
    }
}
