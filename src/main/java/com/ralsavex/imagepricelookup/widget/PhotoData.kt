/*
 * A Parcelable holder for a photo given either as a URL string or as a Bitmap, with isBitmap
 * telling which one applies. writeToParcel and createFromParcel must keep the same field order:
 * the string, then the parcelable bitmap, then the int flag.
 */
package com.ralsavex.imagepricelookup.widget

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class PhotoData(val imageUrl: String? = null, val imageBitmap: Bitmap? = null, val isBitmap:Boolean = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    class PhotoDataCreator : Parcelable.Creator<PhotoData> {
        override fun createFromParcel(source: Parcel) = PhotoData(
            source.readString()
            , source.readParcelable<Bitmap>(PhotoData::class.java.classLoader)
            ,source.readInt() != 0
        )
        override fun newArray(size: Int): Array<PhotoData?> {
            return arrayOfNulls(size)
        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.imageUrl)
        dest.writeParcelable(this.imageBitmap, flags)
        // The boolean travels as 1 or 0; createFromParcel treats any nonzero value as true.
        dest.writeInt(if (this.isBitmap) 1 else 0)
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoData> = PhotoDataCreator()
    }
}
