/*
 * Carries a custom message payload (raw bytes, a description and extra bytes) and lets Android
 * pass it through a Parcel by writing and reading the three fields in one fixed order.
 */
package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel
import android.os.Parcelable

data class CustomMessageInfo(
    // 自定义数据
    var data: ByteArray? = null,
    // 消息描述
    var description: String? = null,
    // 消息扩展数据
    var extensionInfo: ByteArray? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByteArray(data)
        dest.writeString(description)
        dest.writeByteArray(extensionInfo)
    }

    companion object CREATOR : Parcelable.Creator<CustomMessageInfo> {
        /**
         * Reads the fields back in the exact order they were written; createByteArray returns null
         * for an array that was written as null.
         */
        override fun createFromParcel(parcel: Parcel): CustomMessageInfo {
            return CustomMessageInfo(
                parcel.createByteArray(),
                parcel.readString(),
                parcel.createByteArray()
            )
        }

        override fun newArray(size: Int): Array<CustomMessageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
