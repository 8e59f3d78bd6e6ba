package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can go in a Bundle. Both fields are mutable and default to null.
 */
@Parcelize
data class MessageExtension(
    var extensionKey: String? = null,
    var extensionValue: String? = null
) : Parcelable
