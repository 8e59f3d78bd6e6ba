/*
 * Holds one reaction on a message and moves it through Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: the ID, the total count, the list size
 * followed by each UserProfile, then the self flag as an int.
 */
package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel
import android.os.Parcelable
import io.trtc.tuikit.atomicxcore.api.login.UserProfile

data class MessageReaction(
    var reactionID: String,
    var totalUserCount: Int = 0,
    var partialUserList: List<UserProfile> = emptyList(),
    var reactedByMyself: Boolean = false
) : Parcelable {
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageReaction> = object : Parcelable.Creator<MessageReaction> {
            override fun createFromParcel(parcel: Parcel): MessageReaction {
                // reactionID is non-null, so a null string read back becomes an empty ID.
                val reactionID: String = parcel.readString() ?: ""
                val totalUserCount: Int = parcel.readInt()
                // The size written before the list tells how many UserProfile entries to read. For
                // example, 2 means two nested reads before the flag.
                val userListSize: Int = parcel.readInt()
                val partialUserList: MutableList<UserProfile> = ArrayList<UserProfile>(userListSize)
                for (i in 0..<userListSize) {
                    partialUserList.add(UserProfile.CREATOR.createFromParcel(parcel))
                }
                // Booleans travel as ints, and any nonzero value reads back as true.
                val reactedByMyself: Boolean = parcel.readInt() != 0
                return MessageReaction(reactionID, totalUserCount, partialUserList, reactedByMyself)
            }
            
            override fun newArray(size: Int): Array<MessageReaction?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reactionID)
        parcel.writeInt(totalUserCount)
        
        // Write partialUserList
        parcel.writeInt(partialUserList.size)
        for (i in partialUserList) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (reactedByMyself) 1 else 0)
    }
}
