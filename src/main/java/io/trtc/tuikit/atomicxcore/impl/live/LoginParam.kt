/*
 * Holds the credentials and context of the last successful room-engine login.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import android.content.Context

data class LoginParam(
    val sdkAppId: Int,
    val userId: String,
    val userSig: String,
    val context: Context?,
)
