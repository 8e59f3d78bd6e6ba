package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel
import android.os.Parcelable

/** The notification shown for a message when the receiver is offline. */
data class OfflinePushInfo(
    var title: String? = null,
    var description: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfflinePushInfo> = object : Parcelable.Creator<OfflinePushInfo> {
            override fun createFromParcel(parcel: Parcel): OfflinePushInfo =
                OfflinePushInfo(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<OfflinePushInfo?> = arrayOfNulls(size)
        }
    }
}
