/*
 * Carries the file paths, their original indices and the starting position to the image editor
 * inside an Intent. writeToParcel and the Parcel constructor must keep the same order: path list,
 * index count, each index, then the initial position.
 */
package com.ralsavex.base.imagepreviewer.luxury.imageedit

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述: 输入
 */
data class LuxuryEditImageInput(
    val filePaths: List<String>,
    val originalIndices: List<Int>,
    val initialPosition: Int
) : Parcelable {

    /**
     * If the parcel yields a null string list, it becomes an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList() ?: emptyList(),
        mutableListOf<Int>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readInt())
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(filePaths)
        // The count comes first so the reader knows how many ints follow. For example, indices [3,
        // 5] are written as 2, 3, 5.
        parcel.writeInt(originalIndices.size)
        for (index in originalIndices) {
            parcel.writeInt(index)
        }
        parcel.writeInt(initialPosition)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LuxuryEditImageInput> {
        override fun createFromParcel(parcel: Parcel): LuxuryEditImageInput {
            return LuxuryEditImageInput(parcel)
        }

        override fun newArray(size: Int): Array<LuxuryEditImageInput?> {
            return arrayOfNulls(size)
        }
    }
}
