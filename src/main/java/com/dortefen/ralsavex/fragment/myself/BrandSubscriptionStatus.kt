/*
 * Holds one brand identifier and its status string. Gson fills it from JSON under the names
 * "brandId" and "status", and it can be passed between Android components as a Parcelable.
 */
package com.dortefen.ralsavex.fragment.myself

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BrandSubscriptionStatus(@SerializedName("brandId") val brandId: String, @SerializedName("status") val status: String): Parcelable {

    /**
     * Reads the two strings in the order writeToParcel writes them. A null string in the parcel
     * throws at the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    companion object CREATOR : Parcelable.Creator<BrandSubscriptionStatus> {
        override fun createFromParcel(parcel: Parcel): BrandSubscriptionStatus {
            return BrandSubscriptionStatus(parcel)
        }

        override fun newArray(size: Int): Array<BrandSubscriptionStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must stay brandId then status, or the parcel constructor swaps the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandId)
        parcel.writeString(status)
    }

}
