/*
 * Models the photo tab configuration: an optional guide bubble and optional shoot tips, with every
 * field nullable and defaulting to null. @Keep stops shrinking from removing or renaming these
 * classes, and only ShootTips can be written to a Parcel.
 */
package com.dortefen.ralsavex.media.studiov3

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PhotoTabConfigV2 (
        val guideBubbleInfo : GuideBubbleInfo? = null,
        val shootTips : ShootTips?  = null
        ){
    @Keep
    data class GuideBubbleInfo(
            val picUrl : String? = null,
            val show : String? = null
    )
    @Keep
    data class ShootTips(
            val btnText : String? = null,
            val icon : String? = null,
            val text : String? = null
    ):Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The write order btnText, icon, text must match the read order in createFromParcel, or
         * values land in the wrong fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(btnText)
            dest.writeString(icon)
            dest.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShootTips> = object : Parcelable.Creator<ShootTips> {
                // The three reads fill the constructor parameters positionally, in the same order
                // writeToParcel wrote them.
                override fun createFromParcel(source: Parcel): ShootTips =
                        ShootTips(source.readString(), source.readString(), source.readString())

                override fun newArray(size: Int): Array<ShootTips?> = arrayOfNulls(size)
            }
        }
    }
}
