/*
 * Describes a message's sender and moves it through Android Parcels as five strings, written and
 * read back in declaration order.
 */
package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel
import android.os.Parcelable

data class MessageSenderInfo(
    var userID: String = "",
    var avatarURL: String? = null,
    var nickname: String? = null,
    var friendRemark: String? = null,
    var nameCard: String? = null
) : Parcelable {
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageSenderInfo> = object : Parcelable.Creator<MessageSenderInfo> {
            override fun createFromParcel(parcel: Parcel): MessageSenderInfo {
                return MessageSenderInfo(
                    userID = parcel.readString() ?: "",
                    avatarURL = parcel.readString(),
                    nickname = parcel.readString(),
                    friendRemark = parcel.readString(),
                    nameCard = parcel.readString()
                )
            }
            
            override fun newArray(size: Int): Array<MessageSenderInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    override fun describeContents(): Int = 0
    
    /**
     * Adding a field means adding its write and its read at the same position in both methods;
     * otherwise every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userID)
        parcel.writeString(avatarURL)
        parcel.writeString(nickname)
        parcel.writeString(friendRemark)
        parcel.writeString(nameCard)
    }
}
