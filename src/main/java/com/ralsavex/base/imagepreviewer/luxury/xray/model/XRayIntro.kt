/*
 * Holds a title, button text and feature list, each defaulting to empty.
 */
package com.ralsavex.base.imagepreviewer.luxury.xray.model

import androidx.annotation.Keep

@Keep
data class XRayIntro(
    val title: String = "",
    val btnText: String = "",
    val featureList: List<XRayFeature> = emptyList(),
)
