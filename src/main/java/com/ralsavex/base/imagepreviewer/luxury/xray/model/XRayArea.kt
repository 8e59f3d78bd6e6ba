package com.ralsavex.base.imagepreviewer.luxury.xray.model

import androidx.annotation.Keep

/**
 * One highlight area of an X-Ray image, in source-image pixels, as the server sends it. shapeType
 * is "circle", "polygon" or "rect"; fillType "hollow" draws only a ring of [strokeWidth].
 */
@Keep
data class XRayArea(
    val id: Int = 0,
    val title: String? = null,
    val shapeType: String = "",
    val fillType: String = "",
    val strokeWidth: Float = 0f,
    val borderRadius: Float? = null,
    val circle: Circle? = null,
    val polygon: XRayPolygon? = null,
    val rect: XRayRect? = null,
    /** Size of the source image the coordinates refer to; 0 when not sent. */
    val imageWidth: Float = 0f,
    val imageHeight: Float = 0f,
) {
    @Keep
    data class Circle(
        val x: Float = 0f,
        val y: Float = 0f,
        val r: Float = 0f,
    )
}
