package com.ralsavex.base.imagepreviewer.luxury

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayContentState
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayHighlightOverlayView
import com.ralsavex.base.imagepreviewer.luxury.xray3d.GlbModelLoader
import com.ralsavex.base.imagepreviewer.luxury.xray3d.ZZFilamentView
import lib.common.util.log.api.core.XRayLogger
import java.io.File
import java.util.WeakHashMap

/**
 * Drives the X-Ray pages of the luxury previewer: the static image with its highlighted areas, and
 * the 3D model that is loaded quietly behind it and opened from the 3D entry.
 *
 * Each page layout is bound to one [RenderState]; results that arrive after the layout was bound
 * to another state are dropped by the actions that carry them.
 */
class LuxuryXRayPageDelegate {

    /** What one bound page shows and how far its model has got. */
    class RenderState(
        val state: XRayContentState = XRayContentState(),
        /** Where the page's glb model is downloaded from; null when the page has none. */
        val modelUrl: String? = null,
    ) {
        /** The list of the page's items; it expands the selected one. */
        var adapter: ItemAdapter? = null
        var overlay: XRayHighlightOverlayView? = null
        var filamentView: ZZFilamentView? = null
        var modelFile: File? = null
        /** Angles the user left the model at (degrees); null until the model was turned. */
        var modelYaw: Float? = null
        var modelPitch: Float? = null
    }

    /** The item list of an X-Ray page. */
    interface ItemAdapter {
        fun setExpanded(position: Int)
    }

    /** Page layout to the state it shows now. */
    val renderStates: MutableMap<View, RenderState> = WeakHashMap()

    /** True once a page shows its highlight (the static result or the settled model). */
    var xrayActive: Boolean = false

    fun bind(layout: View, render: RenderState) {
        renderStates[layout] = render
    }

    fun unbind(layout: View) {
        val render = renderStates.remove(layout) ?: return
        val filament = render.filamentView ?: return
        filament.pause()
        (filament.parent as? ViewGroup)?.removeView(filament)
        render.filamentView = null
    }

    /** Runs [action] on the view's thread, after what is already queued there. */
    fun postToView(view: View, action: () -> Unit) {
        view.post { action() }
    }

    /**
     * First entry: downloads the model, then shows it ([showXRay]); on failure the page falls back
     * to the static image with its highlight.
     */
    fun startFirstEntry(layout: View, render: RenderState, loadingView: ImageView, btnEnter: View, host: FrameLayout) {
        val url = render.modelUrl
        if (url.isNullOrEmpty()) {
            fallbackToStatic(layout, render, loadingView, btnEnter)
            return
        }
        render.state.setLoadingState(XRayContentState.Loading3D.LOADING)
        loadingView.visibility = View.VISIBLE
        GlbModelLoader().load(layout.context, url, callback = StartFirstEntryCallback(this, layout, render, loadingView, btnEnter, host))
    }

    /** Later entries: loads the model silently so the 3D entry is ready when the user taps it. */
    fun settle(layout: View, render: RenderState, host: FrameLayout, buttonEnter: View?) {
        val url = render.modelUrl ?: return
        if (render.state.loading3D == XRayContentState.Loading3D.MODEL_SHOWN) return
        render.state.setLoadingState(XRayContentState.Loading3D.LOADING)
        GlbModelLoader().load(layout.context, url, callback = SettleToPlayedStateCallback(this, layout, render, host, buttonEnter))
    }

    /**
     * Shows the downloaded model, then fades it out to the static image with its highlight and
     * enables the 3D entry.
     */
    fun showXRay(layout: View, render: RenderState, loadingView: ImageView, btnEnter: View, host: FrameLayout) {
        val file = render.modelFile
        if (file == null) {
            fallbackToStatic(layout, render, loadingView, btnEnter)
            return
        }
        val filament = getOrCreateFilamentView(host, render)
        try {
            filament.resume()
            filament.loadModel(file)
            applyAutoOrientation(render, filament)
            applyModelOrientation(layout, render, filament)
        } catch (t: Throwable) {
            postToView(layout, ProceedToModelErrorAction(this, layout, render, t, filament, loadingView, btnEnter))
            return
        }
        loadingView.visibility = View.GONE
        filament.alpha = 1f
        filament.animate().alpha(0f).setStartDelay(SHOW_MODEL_MS).setDuration(CROSSFADE_MS)
            .withEndAction {
                if (renderStates[layout] !== render) return@withEndAction
                Crossfade3DToStaticHighlightAction(filament, render, btnEnter, this, layout).invoke()
            }
            .start()
    }

    /** The model cannot be shown: the static image stays, with its highlight, and no 3D entry. */
    fun fallbackToStatic(layout: View, render: RenderState, loadingView: ImageView, buttonEnter: View?) {
        render.state.setLoadingState(XRayContentState.Loading3D.FALLBACK)
        loadingView.visibility = View.GONE
        buttonEnter?.visibility = View.GONE
        render.filamentView?.visibility = View.GONE
        fadeInHighlight(layout, render)
        xrayActive = true
    }

    /** Fades the highlight of the selected item in over the static image. */
    fun fadeInHighlight(layout: View, render: RenderState) {
        val overlay = render.overlay ?: return
        overlay.highlightIndex = render.state.selectedItemId
        overlay.alpha = 0f
        overlay.visibility = View.VISIBLE
        overlay.animate().alpha(1f).setDuration(CROSSFADE_MS).start()
    }

    /** Binds the item at [position]: its area becomes the highlighted one. */
    fun bindItem(render: RenderState, position: Int, areaId: Int?) {
        if (areaId != null && position == render.state.selectedIndex) {
            render.overlay?.highlightIndex = areaId
        }
    }

    /** The page's model view, made and put under the page's other views on first use. */
    fun getOrCreateFilamentView(host: FrameLayout, render: RenderState): ZZFilamentView {
        render.filamentView?.let { return it }
        val view = ZZFilamentView(host.context)
        host.addView(view, 0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        render.filamentView = view
        return view
    }

    /** The default pose: facing the viewer, slightly from above. */
    fun applyAutoOrientation(render: RenderState, filament: ZZFilamentView) {
        filament.setModelRotation(0f, DEFAULT_PITCH)
    }

    /** Restores the angles the user left this page's model at, if any. */
    fun applyModelOrientation(layout: View, render: RenderState, filament: ZZFilamentView) {
        val yaw = render.modelYaw ?: return
        filament.setModelRotation(yaw, render.modelPitch ?: DEFAULT_PITCH)
        XRayLogger.info("XRay2 model orientation restored yaw=$yaw")
    }

    companion object {
        private const val SHOW_MODEL_MS = 800L
        private const val CROSSFADE_MS = 300L
        private const val DEFAULT_PITCH = 15f
    }
}
