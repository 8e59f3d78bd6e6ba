/*
 * Holds one carousel item's subtitle and right picture, both nullable.
 */
package com.ralsavex.publish.mad.main

import androidx.annotation.Keep

@Keep
data class CarouselList(
    val subTitle: String?,
    val rightPic: String?
)
