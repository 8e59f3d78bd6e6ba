package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Bit flags that are combined with or().
 */
@Parcelize
data class MessageFilterType(val value: Int) : Parcelable {

    /**
     * True if any bit is shared. (Image or Video) is 6, and 6 and 2 is 2, so it contains Image;
     * All (1) does not.
     */
    fun contains(other: MessageFilterType): Boolean = (value and other.value) != 0

    infix fun or(other: MessageFilterType): MessageFilterType = MessageFilterType(value or other.value)

    companion object {
        @JvmField
        val All = MessageFilterType(1)

        @JvmField
        val Image = MessageFilterType(2)

        @JvmField
        val Video = MessageFilterType(4)
    }
}
