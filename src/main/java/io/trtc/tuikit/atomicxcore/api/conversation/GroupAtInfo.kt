package io.trtc.tuikit.atomicxcore.api.conversation

import android.os.Parcel
import android.os.Parcelable

/**
 * One @ mention in a group conversation: the message sequence and what it mentions.
 */
data class GroupAtInfo(
    var seq: Long = 0,
    var atType: GroupAtType = GroupAtType.UNKNOWN
) : Parcelable {

    private constructor(parcel: Parcel) : this(parcel.readLong(), GroupAtType.valueOf(parcel.readString()!!))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(seq)
        parcel.writeString(atType.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GroupAtInfo> {
        override fun createFromParcel(parcel: Parcel): GroupAtInfo = GroupAtInfo(parcel)

        override fun newArray(size: Int): Array<GroupAtInfo?> = arrayOfNulls(size)
    }
}
