/*
 * Region of an image given as a plain list of integers.
 */
package com.ralsavex.imagepricelookup.recognition.vo

import androidx.annotation.Keep

@Keep
class RegionInfo(
    val region: List<Int>? = null
)
