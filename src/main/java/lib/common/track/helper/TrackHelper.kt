package lib.common.track.helper

import android.app.Activity
import androidx.fragment.app.Fragment
import app.track2.PageTrack
import app.track2.PageTracker
import com.ralsavex.zpm.ZPMManager

/**
 * Finds the tracked page (the one annotated with [PageTrack]) that a fragment belongs to, and
 * reads that page's id and common tracking params for events sent from inside it.
 */
object TrackHelper {

    /**
     * The page itself when it carries a [PageTrack]; otherwise the nearest parent fragment, then
     * the activity, that does. Null when none of them is tracked.
     */
    @JvmStatic
    fun findTrackHost(page: Any?): Any? {
        var current: Any? = page
        while (current != null) {
            if (PageTracker.getPageAnnotation(current) != null) {
                return current
            }
            current = if (current is Fragment) current.parentFragment ?: current.activity else null
        }
        return null
    }

    /** The host's page annotation (id and level), or null. */
    @JvmStatic
    fun getPageTrack(host: Any?): PageTrack? = PageTracker.getPageAnnotation(host)

    /**
     * The common params the host page reports with its events: its extra params, then
     * "pagequery" and "subpageID" when set. Null when the page registered none.
     */
    @JvmStatic
    fun getPageParams(host: Any?): PageParams? {
        val activity: Activity? = when (host) {
            is Activity -> host
            is Fragment -> host.activity
            else -> null
        }
        val params = ZPMManager.getPageCommonParams(activity, host) ?: return null
        val common = LinkedHashMap<String, String>()
        params.extra?.let { common.putAll(it) }
        params.pageQuery?.takeIf { it.isNotEmpty() }?.let { common["pagequery"] = it }
        params.subpageId?.takeIf { it.isNotEmpty() }?.let { common["subpageID"] = it }
        return PageParams(common)
    }

    /** A tracked page's common params, ready to merge into an event's params. */
    class PageParams(val commonParams: Map<String, String>)
}
