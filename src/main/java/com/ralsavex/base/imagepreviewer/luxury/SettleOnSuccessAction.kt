/*
 * Places a downloaded glb file into this page's Filament view ahead of use. Rendering keeps
 * running afterwards only if the state is dirty when the posted block runs. Every step is skipped
 * once the page no longer maps to this RenderState.
 */
package com.ralsavex.base.imagepreviewer.luxury

import android.view.View
import android.widget.FrameLayout
import com.ralsavex.base.imagepreviewer.luxury.LuxuryXRayPageDelegate.RenderState
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayContentState
import lib.common.util.log.api.core.XRayLogger
import java.io.File

/**
 * settle 阶段模型静默加载成功：获取 Filament → 加载模型 → 调整模型朝向 → 切到 MODEL_SHOWN → 下一帧按需暂停渲染.
 */
class SettleOnSuccessAction(
    private val delegate: LuxuryXRayPageDelegate,
    private val layout: View,
    private val render: RenderState,
    private val host: FrameLayout,
    private val file: File
) : () -> Unit {
    override fun invoke() {
        if (delegate.renderStates[layout] !== render) return
        val filament = delegate.getOrCreateFilamentView(host, render)
        // Resume comes before loadModel and the orientation calls, so the view is running while
        // the model is placed.
        filament.resume()
        filament.loadModel(file)
        delegate.applyAutoOrientation(render, filament)
        delegate.applyModelOrientation(layout, render, filament)
        render.state.setLoadingState(XRayContentState.Loading3D.MODEL_SHOWN)
        // 页面仍对应本 render 且状态未标记时暂停渲染
        filament.post {
            // The mapping is rechecked because the page may be rebound between posting and
            // running.
            if (delegate.renderStates[layout] !== render) return@post
            if (!render.state.isDirty) filament.pause()
        }
        XRayLogger.info("XRay2 settle: model silently loaded+placed, MODEL_SHOWN, 3D entry ready")
    }
}
