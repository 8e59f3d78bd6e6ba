/*
 * Holds the forward mode plus optional merge details and flattens them into an Android Parcel,
 * which CREATOR reads back in the same order writeToParcel wrote them.
 */
package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel
import android.os.Parcelable

data class MessageForwardOption(
    var forwardType: MessageForwardType = MessageForwardType.SEPARATE,
    var mergedForwardInfo: MergedForwardInfo? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageForwardOption> {
            override fun createFromParcel(parcel: Parcel) = MessageForwardOption(
                forwardType = MessageForwardType.valueOf(parcel.readString()!!),
                mergedForwardInfo = if (parcel.readInt() == 0) null else MergedForwardInfo.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<MessageForwardOption>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(forwardType.name)
        // A leading 1 means the nested info follows; a lone 0 means null.
        mergedForwardInfo?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }
}
