/*
 * Nullable holder pairing a MethodList list with a C2cSell; @Keep stops shrinking.
 */
package com.ralsavex.publish.mad.main

import androidx.annotation.Keep

@Keep
data class SellMethodV1(
    val methodList: List<MethodList>?,
    val c2cSell: C2cSell?,
)
