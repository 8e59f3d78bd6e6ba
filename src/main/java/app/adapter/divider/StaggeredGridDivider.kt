package app.adapter.divider

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralsavex.base.adapter.divider.StaggeredGridLayoutDivider

/** Adds a StaggeredGridLayoutDivider when the RecyclerView uses a StaggeredGridLayoutManager. No-op otherwise. */
fun RecyclerView.addStaggeredGridDivider(
    startOffset: Int = 0,
    endOffset: Int = 0,
    includeEdges: Boolean = false,
) {
    if (layoutManager is StaggeredGridLayoutManager) {
        // StaggeredGridLayoutDivider takes includeEdges first, unlike LineDivider, so keep this
        // argument order when editing.
        addItemDecoration(StaggeredGridLayoutDivider(includeEdges, startOffset, endOffset))
    }
}
