/*
 * Holds a rectangle of an image as start and end values on each axis, which the class comment
 * calls percentages. The class implements Parcelable by hand so it can travel in Bundles and
 * Intents.
 */
package com.ralsavex.imagepricelookup.recognition.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 图片百分比区域
 */
data class PercentRegion(
    val xStart: Float,
    val yStart: Float,
    val xEnd: Float,
    val yEnd: Float
) : Parcelable {
    override fun describeContents(): Int {
        // No file descriptors are written, so the content flags are 0.
        return 0
    }

    /**
     * The write order xStart, yStart, xEnd, yEnd must match the read order in createFromParcel, or
     * the fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(xStart)
        parcel.writeFloat(yStart)
        parcel.writeFloat(xEnd)
        parcel.writeFloat(yEnd)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PercentRegion> = object: Parcelable.Creator<PercentRegion> {
            override fun createFromParcel(parcelIn: Parcel): PercentRegion {
                return PercentRegion(
                    parcelIn.readFloat(),
                    parcelIn.readFloat(),
                    parcelIn.readFloat(),
                    parcelIn.readFloat()
                )
            }

            override fun newArray(size: Int): Array<PercentRegion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
