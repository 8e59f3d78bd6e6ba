/*
 * Carries the reply of the recommendation-category call, a chain id plus a list of RegionInfo
 * entries, and makes it Parcelable. writeToParcel and createFromParcel must keep the same order:
 * the id string, a presence flag for the list, its size, then a presence flag before each element.
 */
package com.ralsavex.imagepricelookup.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 【新】找同款推荐的回参
 */
@Keep
data class NewApiMeldeNixResponse(
    @SerializedName("requestChainId")
    val requestChainId: String? = null,

    @SerializedName("regionInfos")
    val regionInfos: List<RegionInfo?>? = null,
) : Parcelable {

    override fun toString() = "NewApiMeldeNixResponse(requestChainId=$requestChainId, regionInfos=$regionInfos)"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestChainId)
        // A null list is written as flag 0 and read back as null. An empty list writes flag 1 and
        // size 0 and comes back empty.
        if (regionInfos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(regionInfos.size)
            regionInfos.forEach { element ->
                if (element == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    element.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NewApiMeldeNixResponse> {
        override fun createFromParcel(parcel: Parcel): NewApiMeldeNixResponse {
            return NewApiMeldeNixResponse(
                parcel.readString(),
                if (parcel.readInt() != 0) ArrayList<RegionInfo?>().apply {
                    // The size is read once when the range is built. For example, size 2 followed
                    // by flags 1 and 0 yields one parsed RegionInfo and then null.
                    for (index in 0..<parcel.readInt()) {
                        add(
                            if (parcel.readInt() != 0) RegionInfo.CREATOR.createFromParcel(
                                parcel
                            ) else null
                        )
                    }
                } else null,
            )
        }

        override fun newArray(size: Int): Array<NewApiMeldeNixResponse?> {
            return arrayOfNulls(size)
        }
    }
}
