/*
 * Carries a message's read state and moves it through Android Parcels as three ints. They are
 * written in the order isPeerRead, readCount, unreadCount, and createFromParcel reads them back in
 * that same order.
 */
package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel
import android.os.Parcelable

data class MessageReceipt(
    var isPeerRead: Boolean = false,
    var readCount: Int = 0,
    var unreadCount: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageReceipt> = object : Parcelable.Creator<MessageReceipt> {
            override fun createFromParcel(parcel: Parcel): MessageReceipt {
                // Named arguments are evaluated in the order they are written, so these reads
                // follow the write order.
                return MessageReceipt(
                    isPeerRead = parcel.readInt() != 0,
                    readCount = parcel.readInt(),
                    unreadCount = parcel.readInt()
                )
            }
            
            override fun newArray(size: Int): Array<MessageReceipt?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // true is written as 1 and false as 0.
        parcel.writeInt(if (isPeerRead) 1 else 0)
        parcel.writeInt(readCount)
        parcel.writeInt(unreadCount)
    }
}
