/*
 * Tells list holders when they enter or leave a window-coordinate viewport and when they become
 * fully visible inside it. The caller sets viewportTop and viewportBottom and fills holders, then
 * calls updateVisibility on each pass. activeHolders and fullyActiveHolders keep the state between
 * passes, so each callback fires only on a change.
 */
package myself.feed2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.home.adapter.IStateViewHolder
import com.ralsavex.module.coreutils.impl.UtilExport

class VisibilityTracker(context: Context) {
    val holders = mutableListOf<IStateViewHolder>()
    /**
     * These bounds are compared with positions from getLocationInWindow, so they must use the same
     * window coordinates.
     */
    var viewportTop = 0
    var viewportBottom = 0
    private val activeHolders = mutableListOf<IStateViewHolder>()
    private val location = IntArray(2)
    private val fullyActiveHolders = mutableListOf<IStateViewHolder>()

    /**
     * Notifies each holder when it enters or leaves the viewport, and when it becomes
     * fully or no longer fully visible inside it.
     */
    fun updateVisibility() {
        // When no holders are left, every active holder is silenced and the active list is
        // emptied.
        if (UtilExport.ARRAY.isEmpty(holders)) {
            val iterator = activeHolders.iterator()
            while (iterator.hasNext()) {
                silence(iterator.next())
                iterator.remove()
            }
            return
        }

        for (holder in holders) {
            // A holder without an item view ends the whole pass, so the holders after it are not
            // checked.
            val activeView = holder.getItemView() ?: return
            activeView.getLocationInWindow(location)
            val top = location[1]
            val bottom = top + activeView.height

            // The test is for overlap. With a viewport of 100..900, an item at 850..1050 counts as
            // active.
            if (top < viewportBottom && bottom > viewportTop) {
                if (!activeHolders.contains(holder)) {
                    holder.onActive()
                    activeHolders.add(holder)
                }
                // Full visibility needs strict containment. The 850..1050 item stays only partly
                // active, and so does an item whose top equals viewportTop.
                if (viewportTop < top && bottom < viewportBottom) {
                    if (!fullyActiveHolders.contains(holder)) {
                        holder.onActiveFull()
                        fullyActiveHolders.add(holder)
                    }
                } else if (fullyActiveHolders.remove(holder)) {
                    holder.onSilentFull()
                }
            } else if (activeHolders.contains(holder)) {
                silence(holder)
                activeHolders.remove(holder)
            }
        }
    }

    /**
     * On leaving, onSilentFull fires before onSilent. The caller drops the holder from
     * activeHolders.
     */
    private fun silence(holder: IStateViewHolder) {
        if (fullyActiveHolders.remove(holder)) {
            holder.onSilentFull()
        }
        holder.onSilent()
    }

    /**
     * Only the candidate list changes. activeHolders and fullyActiveHolders are left as they are.
     */
    fun removeHolder(holder: RecyclerView.ViewHolder) {
        if (holder is IStateViewHolder) {
            holders.remove(holder)
        }
    }
}
