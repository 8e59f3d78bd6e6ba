/*
 * Nullable strings for a top area: title image, trade count, subtitle, jump URL.
 */
package com.ralsavex.publish.mad.main

import androidx.annotation.Keep

@Keep
data class TopAreaV1(
    val titleImg: String?,
    val tradeCount: String?,
    val sellDescJumpUrl: String?,
    val subTitle: String?,
)
