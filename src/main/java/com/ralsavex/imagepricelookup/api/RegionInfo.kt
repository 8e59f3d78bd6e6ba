/*
 * Packs a screen region into a Parcelable: a list of nullable ints, a cut-image URL and an
 * optional PhotoData. The writer puts a 1 or 0 presence flag before the list, before each list
 * element and before the PhotoData. The creator reads those same flags in the same order, so a
 * field added or moved on one side must be matched on the other.
 */
package com.ralsavex.imagepricelookup.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralsavex.imagepricelookup.widget.PhotoData

@Keep
data class RegionInfo(
    @SerializedName("region")
    val region: List<Int?>? = null,
    @SerializedName("cutImgUrl")
    val cutImgUrl: String? = null,
    var customPhotoData: PhotoData? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            region?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { int ->
                    if (int == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(int)
                    }
                }
            } ?: writeInt(0)
            writeString(cutImgUrl)
            customPhotoData?.let {
                writeInt(1)
                // PhotoData writes its own fields inline here, and the creator below must read
                // them back at this same position.
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionInfo> = RegionInfoCreator()

        class RegionInfoCreator : Parcelable.Creator<RegionInfo> {
            override fun createFromParcel(parcel: Parcel): RegionInfo {
                return parcel.run {
                    RegionInfo(
                        if (readInt() != 0) {
                            MutableList(readInt()) {
                                // A zero flag gives a null element without reading a value, which
                                // mirrors how the writer encodes nulls.
                                readInt().takeIf { i -> i != 0 }?.let {
                                    readInt()
                                }
                            }
                        } else null,
                        readString(),
                        if (readInt() != 0) {
                            PhotoData.CREATOR.createFromParcel(parcel)
                        } else null
                    )
                }
            }

            override fun newArray(size: Int): Array<out RegionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
