/*
 * Runs as a no-argument callback once a crossfade ends. It pauses the Filament view, marks the
 * content MODEL_SHOWN, shows the enter button if one was passed, has the delegate fade the
 * highlight in for this layout, and finally sets xrayActive.
 */
package com.ralsavex.base.imagepreviewer.luxury

import android.view.View
import com.ralsavex.base.imagepreviewer.luxury.LuxuryXRayPageDelegate.RenderState
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayContentState
import com.ralsavex.base.imagepreviewer.luxury.xray3d.ZZFilamentView
import lib.common.util.log.api.core.XRayLogger

/**
 * crossfade 结束后收尾：暂停 Filament，切换到「静态+高亮」状态并开放 3D 入口；不进 3D.
 */
class Crossfade3DToStaticHighlightAction(
    private val filament: ZZFilamentView,
    private val render: RenderState,
    private val buttonEnter: View?,
    private val delegate: LuxuryXRayPageDelegate,
    private val layout: View
) : () -> Unit {
    override fun invoke() {
        filament.pause()
        render.state.setLoadingState(XRayContentState.Loading3D.MODEL_SHOWN)
        // buttonEnter is nullable. With null, only this visibility step is skipped and every later
        // step still runs.
        buttonEnter?.visibility = View.VISIBLE
        delegate.fadeInHighlight(layout, render)
        delegate.xrayActive = true
        XRayLogger.info("XRay2 crossfade done, highlight fade in, 3D entry enabled")
    }
}
