/*
 * Returns the editor's results as a map from int keys to strings, plus the original index list.
 * Each half is written as a count followed by its entries, map first. The Parcel constructor reads
 * them back in that same order, so the two sides must change together.
 */
package com.ralsavex.base.imagepreviewer.luxury.imageedit

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述: 输出
 */
data class LuxuryEditImageOutput(
    val editedResults: Map<Int, String>,
    val originalIndices: List<Int>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        mutableMapOf<Int, String>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                val key = parcel.readInt()
                // A null string read back is stored as an empty string, because the map's values
                // are non-null.
                val value = parcel.readString() ?: ""
                put(key, value)
            }
        },
        mutableListOf<Int>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readInt())
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, {0 -> "a"} with [2] is written as 1, 0, "a", 1, 2.
        parcel.writeInt(editedResults.size)
        for ((key, value) in editedResults) {
            parcel.writeInt(key)
            parcel.writeString(value)
        }
        parcel.writeInt(originalIndices.size)
        for (index in originalIndices) {
            parcel.writeInt(index)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LuxuryEditImageOutput> {
        override fun createFromParcel(parcel: Parcel): LuxuryEditImageOutput {
            return LuxuryEditImageOutput(parcel)
        }

        override fun newArray(size: Int): Array<LuxuryEditImageOutput?> {
            return arrayOfNulls(size)
        }
    }
}
