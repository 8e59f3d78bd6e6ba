/*
 * Re-binds the RecyclerView items currently on screen with a payload, either all of them or only
 * those whose view type appears in a given list. notifyVisibleItemsChanged gets the first and last
 * visible positions from findVisibleRange and resets item prefetch and the view cache. It then
 * sends either per-item or ranged change notifications to the adapter.
 */
package app.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object RecyclerPrefetchHelper {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun notifyVisibleItemsChanged(
        view: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        itemTypes: IntArray,
        payload: Any?
    ) {
        if (PatchProxy.proxy(
                arrayOf(view, adapter, itemTypes, payload),
                null,
                changeQuickRedirect,
                true,
                86169,
                arrayOf(
                    RecyclerView::class.java,
                    RecyclerView.Adapter::class.java,
                    IntArray::class.java,
                    Any::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return

        val visibleRange = findVisibleRange(view)
        // Stops when either end is NO_POSITION, for example when the list is empty or has not been
        // laid out yet.
        if (visibleRange.any { it == RecyclerView.NO_POSITION }) return

        // The range is inclusive, so visible positions 3 to 7 give a count of 5.
        val visibleCount = visibleRange[1] - visibleRange[0] + 1
        if (visibleCount <= 0) return
        view.layoutManager?.isItemPrefetchEnabled = false
        // Prefetch is switched off and on again, and the cache size drops to 0 before going back
        // to 2, which empties the views the cache was holding.
        view.setItemViewCacheSize(0)
        view.layoutManager?.isItemPrefetchEnabled = true
        view.setItemViewCacheSize(2)
        // An empty itemTypes array notifies every visible item as one range. Otherwise each
        // visible position is checked against the listed view types, with one getItemViewType call
        // per position.
        if (itemTypes.isNotEmpty()) {
            for (index in visibleRange[0]..visibleRange[1]) {
                val itemViewType = adapter.getItemViewType(index)
                if (itemTypes.any { it == itemViewType })
                    adapter.notifyItemChanged(index, payload)
            }
        } else {
            adapter.notifyItemRangeChanged(visibleRange[0], visibleCount, payload)
        }
    }

    // 返回 [第一个可见位置, 最后一个可见位置]
    private fun findVisibleRange(view: RecyclerView): IntArray {
        // GridLayoutManager takes the LinearLayoutManager branch as its subclass. Any other layout
        // manager, or none, leaves both entries at 0. For staggered grids each span reports its
        // own position, so the smallest valid first position and the largest last position are
        // taken, with -1 when the arrays are empty.
        val result = PatchProxy.proxy(
            arrayOf(view), this, changeQuickRedirect, false, 86170,
            arrayOf(RecyclerView::class.java), IntArray::class.java
        )
        if (result.isSupported) return result.result as IntArray
        val range = IntArray(2)
        val layoutManager = view.layoutManager
        if (layoutManager is LinearLayoutManager) {
            range[0] = layoutManager.findFirstVisibleItemPosition()
            range[1] = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            range[0] = layoutManager.findFirstVisibleItemPositions(null)
                .filter { it != RecyclerView.NO_POSITION }.minOrNull() ?: -1
            range[1] = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: -1
        }
        return range
    }
}
