/*
 * Builds new FrameLayout layout parameters that match the parent in both width and height, one
 * object per call.
 */
package com.ralsavex.module.webview.container.delegate.default_

import android.widget.FrameLayout

/**
 * Implementing Function0 lets this object be passed wherever a no-argument layout-params factory
 * is expected.
 */
object CoverScreenParams : Function0<FrameLayout.LayoutParams> {
    override fun invoke(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }
}
