package com.ralsavex.base.imagepreviewer.luxury.xray

import com.ralsavex.base.imagepreviewer.luxury.xray.model.XRayArea

/**
 * State of one X-Ray page: its list items (one highlight area each), the selected item and how far
 * the 3D model has got.
 */
class XRayContentState {

    /** Stages of the 3D model of the page. */
    enum class Loading3D {
        /** Nothing asked yet. */
        IDLE,
        /** The glb is downloading or being placed. */
        LOADING,
        /** The model is loaded and placed; the 3D entry can open it. */
        MODEL_SHOWN,
        /** The model could not be shown: the static image with its highlight stays. */
        FALLBACK
    }

    var items: List<XRayArea> = emptyList()

    /** Index into [items]; -1 while nothing is selected. */
    var selectedIndex: Int = -1

    /** The highlight area of the selected item, or -1. */
    val selectedItemId: Int
        get() = items.getOrNull(selectedIndex)?.id ?: -1

    var loading3D: Loading3D = Loading3D.IDLE
        private set

    /**
     * True while the model must keep rendering (the user is turning it in 3D); a settled page
     * pauses its renderer otherwise.
     */
    var isDirty: Boolean = false

    fun setLoadingState(state: Loading3D) {
        loading3D = state
    }
}
