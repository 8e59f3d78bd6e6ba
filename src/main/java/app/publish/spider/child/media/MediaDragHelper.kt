/*
 * Runs drag and drop for the fragment's selected media list, with a trash view as a delete zone.
 * canMove lets a drag start, and onDragStart stores the holder on the fragment and shows the trash
 * view. Each onChildDraw2 frame sets inDeleteZone from the item's overlap with the trash view, and
 * onMove2 asks the presenter to swap non-video items and sets moved. onDragEnd then removes the
 * media or calls setCover, logs a long press, and resets the view, moved and the stored holder.
 * The state that onDragEnd uses is kept in moved, inDeleteZone and fragment.viewHolder, so
 * onDragStart must run first.
 */
package app.publish.spider.child.media

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity
import com.ralsavex.publish.spider.ItemMoveDeleteHelper
import com.ralsavex.publish.spider.childfragment.media.SpiderPublishMediaFragment
import app.log.ZLog
import app.tracking.zpm.ZpmTracker

class MediaDragHelper(val fragment: SpiderPublishMediaFragment) : ItemMoveDeleteHelper.ItemMoveAdapter() {

    /**
     * Set by a successful onMove2 and cleared in onDragEnd. It picks dragType "1" over "2" in the
     * end-of-drag log.
     */
    var moved = false

    /**
     * Overwritten on every onChildDraw2 frame. onDragEnd reads the last value to choose between
     * deleting and keeping the item.
     */
    var inDeleteZone = false

    companion object {
        /**
         * Redirect passed to every PatchProxy.proxy call in this class. Each method runs its own
         * body only when the proxy result is not supported.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * A drag starts only when getItem returns a non-null entity from the adapter's current list at
     * the holder's adapter position.
     */
    override fun canMove(holder: RecyclerView.ViewHolder): Boolean {
        val PATCH_PROXY_RESULT =
            PatchProxy.proxy(
                arrayOf<Any>(
                    holder
                ), this,
                changeQuickRedirect,
                false,
                82166,
                arrayOf<Class<*>>(
                    RecyclerView.ViewHolder::class.java
                ), Boolean::class.java
            )
        return if (PATCH_PROXY_RESULT.isSupported) {
            PATCH_PROXY_RESULT.result as Boolean
        } else UtilExport.ARRAY.getItem(
            SpiderPublishMediaFragment.adapterOf(fragment)
                .currentList,
            holder.adapterPosition
        )
                as MediaSelectedEntity? != null
    }

    /**
     * The item is drawn at 110% scale and 70% opacity while held, and onDragEnd restores 1, 1 and
     * 1.
     */
    override fun onDragStart(holder: RecyclerView.ViewHolder) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    holder,
                ), this, changeQuickRedirect,
                false, 82169,
                arrayOf<Class<*>>(
                    RecyclerView.ViewHolder::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val deleteArea = fragment.trashCanView
        fragment.viewHolder = holder
        deleteArea?.visibility = View.VISIBLE
        fragment.viewHolder?.itemView?.apply {
            scaleX = 1.1f
            scaleY = 1.1f
            alpha = 0.7f
        }
    }

    /**
     * Compares the dragged item's window rectangle with the trash view's on each frame. Example:
     * with the trash view at y 1800 and height 200, an item at y 1650 with height 200 gets bottom
     * 1650 + 220 = 1870, which is past 1800 and overlaps, so inDeleteZone becomes true.
     */
    override fun onChildDraw2(
        recyclerView: RecyclerView,
        holder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    recyclerView,
                    holder,
                    dX,
                    dY,
                    actionState,
                    // the boolean is passed boxed as a Byte
                    if (isCurrentlyActive) 1.toByte() else 0.toByte()
                ), this, changeQuickRedirect,
                false, 82168,
                arrayOf(
                    RecyclerView::class.java,
                    RecyclerView.ViewHolder::class.java,
                    Float::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val deleteArea = fragment.trashCanView
        val deleteAreaArr = IntArray(2)
        // With no trash view the array stays zero and the width and height fall back to 0, giving
        // a zero-size rectangle at the origin.
        deleteArea?.getLocationInWindow(deleteAreaArr)
        val deleteAreaRect = Rect(
            deleteAreaArr[0], deleteAreaArr[1],
            deleteAreaArr[0] + (deleteArea?.width ?: 0),
            deleteAreaArr[1] + (deleteArea?.height ?: 0)
        )
        val deleteAreaTop = deleteAreaRect.top
        val holderArr = IntArray(2)
        // Window coordinates are used for both views, so the two rectangles are comparable even
        // though they sit in different parents.
        holder.itemView.getLocationInWindow(holderArr)
        // the item is drawn scaled by 1.1 while dragged
        val viewRect = Rect(
            holderArr[0], holderArr[1],
            holderArr[0] + holder.itemView.width,
            (holderArr[1] + holder.itemView.height * 1.1f).toInt()
        )

        val isInterested = Rect.intersects(deleteAreaRect, viewRect)
        val itemViewBottom = viewRect.bottom
        deleteAreaRect.toShortString()
        viewRect.toShortString()

        // highlight the delete area while the dragged item overlaps it
        inDeleteZone = if (itemViewBottom > deleteAreaTop && isInterested) {
            // The selected state lets the trash view show that releasing now will delete the item.
            deleteArea?.isSelected = true
            true
        } else {
            deleteArea?.isSelected = false
            false
        }
    }

    /**
     * The trash view is hidden every time, but the rest runs only when onDragStart left a holder
     * on the fragment.
     */
    override fun onDragEnd(holder: RecyclerView.ViewHolder) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    holder,
                ), this, changeQuickRedirect,
                false, 82170,
                arrayOf<Class<*>>(
                    RecyclerView.ViewHolder::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val deleteArea = fragment.trashCanView
        deleteArea?.visibility = View.GONE
        fragment.viewHolder?.run {
            if (inDeleteZone) {
                itemView.visibility = View.GONE
                // The position passed to removeMedia is read from the stored holder at release
                // time.
                SpiderPublishMediaFragment.presenterOf(fragment).removeMedia(fragment.viewHolder!!.adapterPosition)
                ZpmTracker.trackLongPress(
                    "L6393",
                    "102",
                    fragment.viewHolder!!.adapterPosition,
                    mutableMapOf(
                        "dragType" to "0"
                    )
                )
            } else {
                SpiderPublishMediaFragment.presenterOf(fragment).setCover(adapterPosition, false)
                // dragType is "1" when at least one swap happened, else "2". A delete logs "0"
                // above.
                ZpmTracker.trackLongPress(
                    "L6393",
                    "102",
                    fragment.viewHolder!!.adapterPosition,
                    mutableMapOf(
                        "dragType" to if (moved) "1" else "2"
                    )
                )
            }
            itemView.scaleX = 1f
            itemView.scaleY = 1f
            itemView.alpha = 1f
            // inDeleteZone is not cleared here, but the next drag's first onChildDraw2 frame
            // overwrites it.
            moved = false
            fragment.viewHolder = null
        }
    }

    /**
     * Called as the dragged item passes over another item. It returns true only when the presenter
     * was told to move the media. Example: image entities at 2 and 0 give onMediaMoved(2, 0) and
     * set moved.
     */
    override fun onMove2(fromHolder: RecyclerView.ViewHolder, toHolder: RecyclerView.ViewHolder): Boolean {
        val PATCH_PROXY_RESULT = PatchProxy.proxy(
            arrayOf<Any>(
                fromHolder,
                toHolder
            ), this, changeQuickRedirect,
            false, 82167,
            arrayOf<Class<*>>(
                RecyclerView.ViewHolder::class.java,
                RecyclerView.ViewHolder::class.java
            ), Boolean::class.java
        )
        if (PATCH_PROXY_RESULT.isSupported) {
            return PATCH_PROXY_RESULT.result as Boolean
        }

        val from = fromHolder.adapterPosition
        val to = toHolder.adapterPosition
        ZLog.traceFormat(
            "ItemMoveDeleteLog -- fromPosition = %s, toPosition = %s",
            from,
            to
        )
        // A move onto the same position reports no move and leaves moved unchanged.
        if (from == to) return false

        val fromMediaEntity: MediaSelectedEntity? =
            UtilExport.ARRAY.getItem(
                SpiderPublishMediaFragment.adapterOf(fragment).currentList, from
            )
        val toMediaEntity: MediaSelectedEntity? =
            UtilExport.ARRAY.getItem(
                SpiderPublishMediaFragment.adapterOf(fragment).currentList, to
            )

        // videos keep their place
        if (fromMediaEntity.isVideoEntity() ||
            toMediaEntity.isVideoEntity()) {
            return false
        }

        moved = true
        SpiderPublishMediaFragment.presenterOf(fragment).onMediaMoved(from, to)

        return true
    }
}
