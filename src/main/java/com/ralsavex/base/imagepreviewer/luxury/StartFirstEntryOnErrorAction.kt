/*
 * Handles a failed glb download on first entry. While the page still maps to this RenderState, it
 * logs the cause and calls delegate.fallbackToStatic with the loading view and the optional enter
 * button.
 */
package com.ralsavex.base.imagepreviewer.luxury

import android.view.View
import android.widget.ImageView
import com.ralsavex.base.imagepreviewer.luxury.LuxuryXRayPageDelegate.RenderState
import lib.common.util.log.api.core.XRayLogger

/**
 * 首次进入时 glb 下载失败：触发静态+高亮兜底.
 */
class StartFirstEntryOnErrorAction(
    private val delegate: LuxuryXRayPageDelegate,
    private val layout: View,
    private val render: RenderState,
    private val t: Throwable,
    private val loadingView: ImageView,
    private val buttonEnter: View?
) : () -> Unit {
    override fun invoke() {
        // Stale actions for a page that has been rebound return here without any change.
        if (delegate.renderStates[layout] !== render) return
        XRayLogger.warn("XRay2 glb download fail, fallback to static+highlight: " + t.message)
        delegate.fallbackToStatic(layout, render, loadingView, buttonEnter)
    }
}
