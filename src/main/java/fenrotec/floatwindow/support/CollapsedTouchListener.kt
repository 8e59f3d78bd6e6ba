/*
 * Drags the collapsed view by adding each move delta to its FrameLayout margins. The result is
 * clamped so the view stays inside its parent, then applied by reassigning layoutParams. Down and
 * up events do nothing.
 */
package fenrotec.floatwindow.support

import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralsavex.fenrotec.floatwindow.FenroTecCollapsedView
import com.ralsavex.fenrotec.floatwindow.DraggableEdgeSnapLayout

/**
 * 收起态触摸事件监听器
 * 负责处理拖拽移动时的布局更新
 */
class CollapsedTouchListener(
    private val collapsedView: FenroTecCollapsedView
) : DraggableEdgeSnapLayout.OnTouchEventListener {

    override fun onDown(x: Int, y: Int) {
    }

    override fun onMove(x: Int, y: Int, dx: Int, dy: Int) {
        // If the view's params are not FrameLayout params, the move is ignored.
        val lp = collapsedView.layoutParams as? FrameLayout.LayoutParams ?: return
        lp.leftMargin += dx
        lp.topMargin += dy

        // 边界检查（使用父容器尺寸限制）
        collapsedView.run {
            val vw = width
            val vh = height
            // Clamping is skipped while the view or parent has no measured size, so the raw delta
            // is applied as is.
            if (vw > 0 && vh > 0) {
                (parent as? ViewGroup)?.let { parent ->
                    val parentW = parent.width
                    val parentH = parent.height
                    if (parentW > 0 && parentH > 0) {
                        // For example, with a parent 1080 wide and a view 200 wide, leftMargin is
                        // limited to 0..880, so 900 becomes 880.
                        lp.leftMargin = lp.leftMargin.coerceIn(0, parentW - vw)
                        lp.topMargin = lp.topMargin.coerceIn(0, parentH - vh)
                    }
                }
            }
        }
        // Setting the params back is what makes the view re-lay out at the new margins.
        collapsedView.layoutParams = lp
    }

    override fun onUp(x: Int, y: Int) {
    }
}
