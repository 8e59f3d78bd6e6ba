package search.suggest.model

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.search.v3.seachtype.buy.ShowCaseKeywords

/**
 * Posted after a showcase row is bound: scrolls its horizontal list back to the offset that row
 * (by its index) last stopped at, as saved in [IntegerRegistry.valueCache]; a row never scrolled
 * starts at the beginning.
 */
class ShowCaseScrollRunnable(
    private val model: ShowCaseKeywords,
    private val recyclerView: RecyclerView
) : Runnable {

    override fun run() {
        val offset = IntegerRegistry.valueCache[model.index] ?: 0
        val current = recyclerView.computeHorizontalScrollOffset()
        if (offset != current) {
            val layoutManager = recyclerView.layoutManager
            if (offset == 0 && layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(0, 0)
            } else {
                recyclerView.scrollBy(offset - current, 0)
            }
        }
    }
}
