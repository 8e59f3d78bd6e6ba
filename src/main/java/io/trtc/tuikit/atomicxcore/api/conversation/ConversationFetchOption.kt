/*
 * Holds options for a conversation fetch: an optional filter and a count that defaults to 100. It
 * writes them to an Android Parcel and rebuilds them through CREATOR in the same field order.
 */
package io.trtc.tuikit.atomicxcore.api.conversation

import android.os.Parcel
import android.os.Parcelable

data class ConversationFetchOption(
    var filter: ConversationListFilter? = null,
    var count: Int = 100
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag tells whether a filter follows.
        val filter = this.filter
        if (filter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            filter.writeToParcel(parcel, flags)
        }
        parcel.writeInt(count)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ConversationFetchOption> {
            // Reads must follow writeToParcel's order: the flag int, then the filter only when the
            // flag is nonzero, then count. Any other order misaligns the later values.
            override fun createFromParcel(p: Parcel) = ConversationFetchOption(
                filter = if (p.readInt() == 0) null else ConversationListFilter.CREATOR.createFromParcel(p),
                count = p.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<ConversationFetchOption>(size)
        }
    }
}
