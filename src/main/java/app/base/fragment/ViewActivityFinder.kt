/*
 * Finds the Activity for a view by walking up its parent chain until a view's context is an
 * Activity, returning null if none is.
 */
package app.base.fragment

import android.app.Activity
import android.view.View

object ViewActivityFinder {

    /**
     * 沿父 View 向上查找所属的 Activity
     */
    fun findActivity(view: View?): Activity? {
        var current: View? = view
        while (current != null && current.context !is Activity) {
            current = current.parent as? View
        }
        return current?.context as? Activity
    }
}
