package com.ralsavex.module.media.store.base

import android.os.Parcel
import android.os.Parcelable

/**
 * The tip a template slot shows under its picture, as the web caller sends it: the text and its
 * color as a color string ("#RRGGBB" or "#AARRGGBB"). Either may be missing (null); a missing
 * color means the default color.
 */
class TemplateTip : Parcelable {

    var text: String? = null

    var textColor: String? = null

    constructor()

    /**
     * Fields are read in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) {
        text = parcel.readString()
        textColor = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemplateTip> {
        override fun createFromParcel(parcel: Parcel): TemplateTip {
            return TemplateTip(parcel)
        }

        override fun newArray(size: Int): Array<TemplateTip?> {
            return arrayOfNulls(size)
        }
    }
}
