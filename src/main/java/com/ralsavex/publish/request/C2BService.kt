/*
 * Carries a service's image URL, door-to-door flag and id, which defaults to empty.
 */
package com.ralsavex.publish.request

import androidx.annotation.Keep

@Keep
data class C2BService(
        val imgUrl: String?,
        val isDoorToDoor: String?,
        val serverId: String = "") {
}
