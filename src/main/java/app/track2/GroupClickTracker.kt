/*
 * Reports ExpandableListView group-header clicks to ZPMManager. The proxy can take over and supply
 * the return value.
 */
package app.track2

import android.view.View
import android.widget.ExpandableListView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.autotrack.sdk.AutoTrackOnGroupClickListener
import com.ralsavex.zpm.ZPMManager

class GroupClickTracker : AutoTrackOnGroupClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(parent, v, groupPosition, id), this, changeQuickRedirect,
                false, 94602, arrayOf<Class<*>>(
                ExpandableListView::class.java, View::class.java, Int::class.java, Long::class.java),
                Boolean::class.java)
        if (result.isSupported) {
            // An intercepted call's result must be a non-null Boolean for this cast.
            return result.result as Boolean
        }
        ZPMManager.handleViewClick(v)
        // Returning false does not consume the click, so the list still expands or collapses the
        // group.
        return false
    }
}
