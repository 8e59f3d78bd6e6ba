/*
 * Bridges GlbModelLoader's callback to the page. Success and error each wrap the captured layout,
 * RenderState and views into an action and hand it to delegate.postToView. The state changes then
 * run there, not inside the loader callback.
 */
package com.ralsavex.base.imagepreviewer.luxury

import android.view.View
import android.widget.FrameLayout
import com.ralsavex.base.imagepreviewer.luxury.LuxuryXRayPageDelegate.RenderState
import com.ralsavex.base.imagepreviewer.luxury.xray3d.GlbModelLoader
import java.io.File

/**
 * settle 阶段静默加载 glb 的回调：成功/失败都交给 delegate 针对 layout 执行对应动作.
 */
class SettleToPlayedStateCallback(
    private val delegate: LuxuryXRayPageDelegate,
    private val layoutView: View,
    private val render: RenderState,
    private val host: FrameLayout,
    private val buttonEnter: View?
) : GlbModelLoader.Callback {
    override fun onSuccess(file: File) {
        delegate.postToView(layoutView, SettleOnSuccessAction(delegate, layoutView, render, host, file))
    }

    override fun onError(t: Throwable) {
        delegate.postToView(layoutView, SettleOnErrorAction(delegate, layoutView, render, buttonEnter, t))
    }

    /**
     * Progress is ignored because the settle-phase load shows no progress.
     */
    override fun onProgress(progress: Int) {}
}
