/*
 * Bundles four optional areas into one value; any area not supplied stays null.
 */
package com.ralsavex.publish.mad.main

import androidx.annotation.Keep

@Keep
data class MainPublishNetModelV1 (
    val topArea: TopAreaV1? = null,
    val bmArea: BmAreaV1? = null,
    val sellMethod: SellMethodV1? = null,
    val memberArea: MemberArea? = null
)
