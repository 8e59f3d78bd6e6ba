/*
 * Posted when the silent glb load of the settle phase fails. For the still-current RenderState, it
 * sets the loading state to FALLBACK, hides the enter button if one exists and logs the cause.
 */
package com.ralsavex.base.imagepreviewer.luxury

import android.view.View
import com.ralsavex.base.imagepreviewer.luxury.LuxuryXRayPageDelegate.RenderState
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayContentState
import lib.common.util.log.api.core.XRayLogger

/**
 * settle 阶段模型静默加载失败：切到 FALLBACK 并隐藏 3D 入口.
 */
class SettleOnErrorAction(
    private val delegate: LuxuryXRayPageDelegate,
    private val layout: View,
    private val render: RenderState,
    private val buttonEnter: View?,
    private val t: Throwable
) : () -> Unit {
    override fun invoke() {
        // If the layout now maps to a different RenderState, this stale action returns and leaves
        // the newer state untouched.
        if (delegate.renderStates[layout] !== render) return
        render.state.setLoadingState(XRayContentState.Loading3D.FALLBACK)
        buttonEnter?.visibility = View.GONE
        XRayLogger.warn("XRay2 settle: silent model load fail, FALLBACK, hide 3D entry: " + t.message)
    }
}
