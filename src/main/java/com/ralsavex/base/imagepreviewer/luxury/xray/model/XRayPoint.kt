/*
 * A pair of float coordinates, both zero when no value is given.
 */
package com.ralsavex.base.imagepreviewer.luxury.xray.model

import androidx.annotation.Keep

@Keep
data class XRayPoint(
    val x: Float = 0f,
    val y: Float = 0f,
)
