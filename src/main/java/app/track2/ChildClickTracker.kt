/*
 * Reports clicks on ExpandableListView child rows to ZPMManager. The proxy check runs first and
 * can supply the return value in place of the body.
 */
package app.track2

import android.view.View
import android.widget.ExpandableListView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.autotrack.sdk.AutoTrackOnChildClickListener
import com.ralsavex.zpm.ZPMManager

class ChildClickTracker : AutoTrackOnChildClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onChildClick(parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        // The proxy is told to expect a Boolean result, so an intercepted call can decide whether
        // the click is consumed.
        val result = PatchProxy.proxy(arrayOf<Any?>(parent, v, groupPosition, childPosition, id), this,
                changeQuickRedirect, false, 94603, arrayOf<Class<*>>(
                ExpandableListView::class.java, View::class.java, Int::class.java, Int::class.java, Long::class.java),
                Boolean::class.java)
        if (result.isSupported) {
            // When the proxy handles the call, its result is cast to Boolean, so it has to be a
            // non-null Boolean.
            return result.result as Boolean
        }
        ZPMManager.handleViewClick(v)
        // Returning false leaves the click unconsumed, so the list's own child-click handling
        // still runs.
        return false
    }
}
