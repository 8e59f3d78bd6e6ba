/*
 * Tracks which item indices of a horizontal scroll list have been exposed and reports each index
 * once. collectVisible queues newly visible indices plus gaps between the lowest and highest seen
 * index; flush moves the queue into the exposed set and hands onExposure a copy. trackExposure
 * runs both in order, and reset clears all state.
 */
package app.support

import android.view.View
import android.widget.HorizontalScrollView
import kotlin.math.max

/**
 * 横向滚动列表的曝光追踪：收集可见比例达到阈值的 item 索引，
 * 并通过 onExposure 回调上报新曝光的索引。
 */
internal class ExposureTracker(
    private val exposureThreshold: Float,
    private val onExposure: (List<Int>) -> Unit
) {
    private val _exposedPositions = mutableSetOf<Int>()
    private val _pendingPositions = mutableListOf<Int>()
    /**
     * Millisecond timestamp string, renewed by reset; readable from outside, set only inside.
     */
    var _exposureSessionId: String = System.currentTimeMillis().toString()
        private set

    /**
     * 检测曝光探测。如果探测到达的位置跳过了中间位置，
     * 会将中间位置也补录为已曝光。
     */
    fun trackExposure(scrollView: HorizontalScrollView, itemViews: List<View>) {
        collectVisible(scrollView, itemViews)
        flush()
    }

    /**
     * 扫描可见 item，将可见比例达到阈值的索引与跳过的中间索引加入待上报列表。
     */
    fun collectVisible(scrollView: HorizontalScrollView, itemViews: List<View>) {
        if (itemViews.isEmpty()) return
        val scrollLeft = scrollView.scrollX
        val viewportWidth = scrollView.width
        val viewportRight = scrollLeft + viewportWidth

        // 扫描尚未曝光且可见的 item
        itemViews.forEachIndexed { index, view ->
            if (index !in _exposedPositions && index !in _pendingPositions) {
                val left = view.left
                val right = view.right
                val width = view.width
                // Skipping zero-width views also keeps the ratio below from dividing by zero.
                if (width > 0) {
                    // 计算与视口的交集
                    val overlapLeft = max(left, scrollLeft)
                    val overlapRight = minOf(right, viewportRight)
                    val overlap = max(0, overlapRight - overlapLeft)
                    // Example: item 100..300, viewport 250..650, overlap 50 of width 200 is 0.25,
                    // queued only if the threshold is at most 0.25.
                    if (overlap.toFloat() / width >= exposureThreshold) {
                        _pendingPositions.add(index)
                    }
                }
            }
        }

        // 补录已见最小与最大索引之间遗漏的 item
        if (_pendingPositions.isNotEmpty() || _exposedPositions.isNotEmpty()) {
            val seenIndices = (_exposedPositions + _pendingPositions)
            val minSeen = seenIndices.minOrNull() ?: return
            val maxSeen = seenIndices.maxOrNull() ?: return
            // Seen indices 2 and 5 also queue 3 and 4, even if they are off screen.
            for (i in minSeen..maxSeen) {
                if (i !in _exposedPositions && i !in _pendingPositions) {
                    _pendingPositions.add(i)
                }
            }
        }
    }

    /**
     * 清空曝光状态并生成新的会话 ID。
     */
    fun reset() {
        _exposedPositions.clear()
        _pendingPositions.clear()
        _exposureSessionId = System.currentTimeMillis().toString()
    }

    /**
     * 将待上报的索引标记为已曝光并回调。
     */
    fun flush() {
        if (_pendingPositions.isEmpty()) return
        _exposedPositions.addAll(_pendingPositions)
        // A copy is passed, so clearing the queue next leaves the callback's list intact.
        onExposure(_pendingPositions.toList())
        _pendingPositions.clear()
    }
}
