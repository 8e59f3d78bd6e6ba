/*
 * An ordered list of points outlining a polygon, empty by default.
 */
package com.ralsavex.base.imagepreviewer.luxury.xray.model

import androidx.annotation.Keep

@Keep
data class XRayPolygon(
    val points: List<XRayPoint> = emptyList(),
)
