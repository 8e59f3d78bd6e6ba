/*
 * Receives the result of a GLB model download and handles it on the layout's thread through
 * delegate.postToView. On success, the file is stored on the render state and the X-ray view is
 * shown, but only while the layout is still mapped to this same render state. Errors go through
 * the same posting path as a StartFirstEntryOnErrorAction.
 */
package com.ralsavex.base.imagepreviewer.luxury

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralsavex.base.imagepreviewer.luxury.xray3d.GlbModelLoader
import infra.platform.debug.tools.core.log.XRayLogger
import java.io.File

/**
 * GLB 模型下载回调，结果切回 layout 所在线程处理
 */
internal class StartFirstEntryCallback(
    private val delegate: LuxuryXRayPageDelegate,
    private val layout: View,
    private val render: LuxuryXRayPageDelegate.RenderState,
    private val loadingView: ImageView,
    private val btnEnter: View,
    private val host: FrameLayout
) : GlbModelLoader.Callback {
    /**
     * Progress updates are dropped, so nothing is shown while the download runs.
     */
    override fun onProgress(progress: Int) {
    }

    override fun onSuccess(file: File) {
        delegate.postToView(layout) {
            // layout 已绑定到其他渲染状态时忽略本次结果
            if (delegate.renderStates[layout] !== render) return@postToView
            XRayLogger.log("XRay2 glb download success size=${file.length()}B")
            // The file is set before showXRay is called, so the render state passed in already
            // holds it.
            render.modelFile = file
            delegate.showXRay(layout, render, loadingView, btnEnter, host)
        }
    }

    override fun onError(t: Throwable) {
        delegate.postToView(layout, StartFirstEntryOnErrorAction(delegate, layout, render, t, loadingView, btnEnter))
    }
}
