/*
 * Holds a room id, defaulting to the current epoch milliseconds as text.
 */
package com.ralsavex.module.zzrtc.http

import androidx.annotation.Keep

@Keep
data class RoomConfig(
        val roomId: String = System.currentTimeMillis().toString()
)
