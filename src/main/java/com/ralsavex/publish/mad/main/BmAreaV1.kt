/*
 * Groups an area's title image, jump URL, carousel, categories, operation area and button, each
 * nullable.
 */
package com.ralsavex.publish.mad.main

import androidx.annotation.Keep

@Keep
data class BmAreaV1(
    val titleImg: String?,
    val mainJumpUrl: String?,
    val carouselList: List<CarouselList>?,
    val carouseType: String?,
    val cateList: List<CateList>?,
    val operationArea: OperationArea?,
    val button: ButtonInfo?
)
