/*
 * Inserts a full-size SurfaceView into the root layout directly after glView.
 */
package com.ralsavex.module.ar

import android.view.SurfaceView
import android.view.ViewGroup

internal fun ArFragment.addSurfaceView(surfaceView: SurfaceView) {
    viewBinding.rootLayout.apply {
        addView(
            surfaceView,
            indexOfChild(glView) + 1,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }
}
