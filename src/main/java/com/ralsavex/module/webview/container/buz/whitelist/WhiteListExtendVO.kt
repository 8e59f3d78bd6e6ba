/*
 * Sealed set of whitelist extension payloads, each tagged with a fixed type string and parcelable.
 * Each subclass writes exactly one string, and its CREATOR reads that string back. The type tag is
 * never written, because the Creator used to read the parcel already fixes which subclass is
 * built.
 */
package com.ralsavex.module.webview.container.buz.whitelist

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 白名单扩展字段的VO对象.
 */
@Keep
sealed class WhiteListExtendVO(val type: String, open val json: String? = null) : Parcelable {

    /**
     * Kaquan passes no json to the base, so its json stays null.
     */
    @Keep
    data class Kaquan(val infoId: String) : WhiteListExtendVO("kaquan") {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(infoId)
        }

        companion object CREATOR : Parcelable.Creator<Kaquan> {
            override fun createFromParcel(parcel: Parcel): Kaquan {
                // The `!!` throws if the parcel holds null here, but writeToParcel always writes a
                // non-null infoId.
                return Kaquan(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Kaquan?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Overrides json as non-null and also hands it to the base constructor.
     */
    @Keep
    data class NavigateForward(override val json: String) : WhiteListExtendVO("navigateForward", json) {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(json)
        }

        companion object CREATOR : Parcelable.Creator<NavigateForward> {
            override fun createFromParcel(parcel: Parcel): NavigateForward {
                // Reads the single string that writeToParcel wrote, and the `!!` fails on null.
                return NavigateForward(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NavigateForward?> {
                return arrayOfNulls(size)
            }
        }
    }
}
