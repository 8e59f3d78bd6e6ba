/*
 * Holds a rectangle as a point list, empty by default, like the polygon.
 */
package com.ralsavex.base.imagepreviewer.luxury.xray.model

import androidx.annotation.Keep

@Keep
data class XRayRect(
    val points: List<XRayPoint> = emptyList(),
)
