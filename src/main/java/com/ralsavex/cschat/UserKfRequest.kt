/*
 * Wraps one required memberIdentity string; @Keep preserves its field name.
 */
package com.ralsavex.cschat

import androidx.annotation.Keep

@Keep
data class UserKfRequest(
    val memberIdentity: String,
)
