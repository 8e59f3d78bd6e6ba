package app.base.searchfilter

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import com.meituan.robust.ChangeQuickRedirect

/**
 * Follows which children of a horizontally scrolled row are more than half shown. The shown
 * children form the range [firstVisibleIndex, lastVisibleIndex]; each child entering or leaving
 * the range is passed to [onVisibilityChange] with true or false.
 */
class ScrollTracker(@JvmField val container: LinearLayout) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    var onVisibilityChange: ((View, Boolean) -> Unit)? = null

    @JvmField
    var firstVisibleIndex: Int = 0

    /** -1 while no child has been found shown. */
    @JvmField
    var lastVisibleIndex: Int = -1

    /** Whether more than half of the child's width is on screen ("more than half" by integer division). */
    fun isMostlyShown(child: View): Boolean {
        val rect = Rect()
        return child.getGlobalVisibleRect(rect) && rect.width() > child.width / 2
    }

    /**
     * Finds the shown range from scratch and reports every child in it as shown; used once the
     * children are laid out.
     */
    fun checkAll() {
        firstVisibleIndex = 0
        lastVisibleIndex = -1
        var foundFirst = false
        for (index in 0 until container.childCount) {
            val child = container.getChildAt(index) ?: continue
            if (isMostlyShown(child)) {
                if (!foundFirst) {
                    firstVisibleIndex = index
                    foundFirst = true
                }
                lastVisibleIndex = index
                onVisibilityChange?.invoke(child, true)
            } else if (foundFirst) {
                break
            }
        }
    }

    /**
     * The row scrolled forward: leading children no longer more than half shown are reported
     * hidden, and trailing children now more than half shown are reported shown.
     */
    fun onScrollForward() {
        var index = firstVisibleIndex
        while (index <= lastVisibleIndex) {
            val child = container.getChildAt(index) ?: break
            if (isMostlyShown(child)) {
                break
            }
            onVisibilityChange?.invoke(child, false)
            index++
            firstVisibleIndex = index
        }
        index = lastVisibleIndex + 1
        while (index < container.childCount) {
            val child = container.getChildAt(index) ?: break
            if (!isMostlyShown(child)) {
                break
            }
            onVisibilityChange?.invoke(child, true)
            lastVisibleIndex = index
            index++
        }
    }
}
