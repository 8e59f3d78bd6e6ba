/*
 * Holds a location offset and its percent form as nullable strings.
 */
package com.ralsavex.module.reach.channel

import androidx.annotation.Keep

@Keep
class UICodeConfigDBVo(
    val locationOffset: String? = null,
    val locationOffsetPercent: String? = null
) {
    companion object {

    }
}
