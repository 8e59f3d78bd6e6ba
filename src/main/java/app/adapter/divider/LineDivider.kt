package app.adapter.divider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.base.adapter.divider.LineDivider

/** Adds a LineDivider when the RecyclerView uses a LinearLayoutManager. No-op otherwise. */
fun RecyclerView.addLineDivider(
    size: Int,
    startOffset: Int = 0,
    endOffset: Int = 0,
    includeEdges: Boolean = false,
) {
    // Other layout managers get no decoration, and each call adds one more divider.
    if (layoutManager is LinearLayoutManager) {
        addItemDecoration(LineDivider(size, startOffset, endOffset, includeEdges))
    }
}
