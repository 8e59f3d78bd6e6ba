/*
 * Bit-flag message filter in which or merges the flags and contains tests for overlap. For
 * example, Image or Video gives value 6, contains(Image) is true because 6 and 2 equals 2, and
 * contains(All) is false because 6 and 1 equals 0.
 */
package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel
import android.os.Parcelable

data class MessageFilterType(val value: Int) : Parcelable {

    /**
     * True when any bit is shared, not all of them, so (Image or Video).contains(Image or All) is
     * true.
     */
    fun contains(other: MessageFilterType): Boolean = (value and other.value) != 0

    infix fun or(other: MessageFilterType): MessageFilterType = MessageFilterType(value or other.value)

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(value)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageFilterType> {
            override fun createFromParcel(parcel: Parcel) = MessageFilterType(parcel.readInt())

            override fun newArray(size: Int): Array<MessageFilterType?> = arrayOfNulls(size)
        }

        @JvmField
        val All = MessageFilterType(1)

        @JvmField
        val Image = MessageFilterType(2)

        @JvmField
        val Video = MessageFilterType(4)
    }
}
