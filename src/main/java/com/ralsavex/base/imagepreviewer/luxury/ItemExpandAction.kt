/*
 * Handles an expand request for list position pos. delegate.bindItem is always called with the
 * position and the matching item id. The selection, the adapter row and the overlay change only
 * when pos is in range and differs from the current selection.
 */
package com.ralsavex.base.imagepreviewer.luxury

import com.ralsavex.base.imagepreviewer.luxury.LuxuryXRayPageDelegate.RenderState
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayHighlightOverlayView
import lib.common.util.log.api.core.XRayLogger

/**
 * 列表项展开回调：绑定条目；选中项变化时展开 Adapter 对应项并同步 HighlightOverlay.
 */
class ItemExpandAction(
    private val render: RenderState,
    private val delegate: LuxuryXRayPageDelegate,
    private val overlay: XRayHighlightOverlayView?
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        // getOrNull gives null for an out-of-range pos, so bindItem then gets areaId null instead
        // of failing. With 3 items, pos 5 or -1 yields null.
        val areaId = render.state.items.getOrNull(pos)?.id
        delegate.bindItem(render, pos, areaId)
        val state = render.state
        // 仅当位置有效且与当前选中不同时才切换选中
        if (pos != state.selectedIndex && pos >= 0 && pos < state.items.size) {
            state.selectedIndex = pos
            render.adapter?.setExpanded(pos)
            overlay?.highlightIndex = render.state.selectedItemId
            XRayLogger.info("XRay2 item expand pos=$pos areaIndex=${render.state.selectedItemId}")
        }
    }
}
