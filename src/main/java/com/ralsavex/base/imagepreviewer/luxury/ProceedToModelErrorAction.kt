/*
 * Runs when 3D rendering fails for a page. If the delegate still maps layout to this RenderState,
 * it logs the error, pauses the Filament view and passes the layout, the state, the loading view
 * and the enter button to delegate.fallbackToStatic.
 */
package com.ralsavex.base.imagepreviewer.luxury

import android.view.View
import android.widget.ImageView
import com.ralsavex.base.imagepreviewer.luxury.LuxuryXRayPageDelegate.RenderState
import com.ralsavex.base.imagepreviewer.luxury.xray3d.ZZFilamentView
import lib.common.util.log.api.core.XRayLogger

/**
 * 3D 渲染出错时：暂停 Filament 并走静态+高亮兜底。
 */
class ProceedToModelErrorAction(
    private val delegate: LuxuryXRayPageDelegate,
    private val layout: View,
    private val render: RenderState,
    private val t: Throwable,
    private val filament: ZZFilamentView,
    private val loadingView: ImageView,
    private val buttonEnter: View?
) : () -> Unit {
    override fun invoke() {
        // The identity check drops a stale callback once the page has been rebound to another
        // RenderState.
        if (delegate.renderStates[layout] !== render) return
        XRayLogger.warn("XRay2 3D render error, fallback to static+highlight: " + t.message)
        filament.pause()
        delegate.fallbackToStatic(layout, render, loadingView, buttonEnter)
    }
}
