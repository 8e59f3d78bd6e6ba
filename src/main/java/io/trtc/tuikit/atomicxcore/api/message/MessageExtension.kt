/*
 * Parcelable key and value pair, either of which may be null. writeToParcel writes the key and
 * then the value, and createFromParcel reads them back in that same order, so the two must change
 * together.
 */
package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel
import android.os.Parcelable

data class MessageExtension(
    var extensionKey: String? = null,
    var extensionValue: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(extensionKey)
        parcel.writeString(extensionValue)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild parcels.
     */
    companion object CREATOR : Parcelable.Creator<MessageExtension> {
        override fun createFromParcel(parcel: Parcel) = MessageExtension(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<MessageExtension?> = arrayOfNulls(size)
    }
}
