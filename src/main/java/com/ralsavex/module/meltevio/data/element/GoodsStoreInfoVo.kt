/*
 * Holds a store row's left and right text pairs, their optional colours and an optional gradient;
 * only rightFirst can be reassigned.
 */
package com.ralsavex.module.meltevio.data.element

import androidx.annotation.Keep
import kotlin.jvm.JvmOverloads

@Keep
class GoodsStoreInfoVo @JvmOverloads constructor(
    val icon: String?,
    val leftFirst: String?,
    val leftSec: String?,
    var rightFirst: String?,
    val rightSec: String?,
    val leftFirstColor: String? = null,
    val leftSecColor: String? = null,
    val rightFirstColor: String? = null,
    val rightSecColor: String? = null,
    val gradientColor: List<String>? = null,
)
