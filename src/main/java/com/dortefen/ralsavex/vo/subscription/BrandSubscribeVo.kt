/*
 * Parcelable data for a subscribed brand card, so it can be passed between Android components.
 * writeToParcel writes the six fields in declaration order, and the Parcel constructor reads them
 * back in the same order. The framework rebuilds instances through BrandSubscribeCreator, exposed
 * as CREATOR. Writing and creating first consult Robust's PatchProxy and return the patch outcome
 * when one is supported.
 */
package com.dortefen.ralsavex.vo.subscription

import android.os.Parcel
import android.os.Parcelable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

data class BrandSubscribeVo(
        val brandId: String = "",
        val desc: String = "",
        val infoPics: List<String> = listOf(),
        val jumpUrl: String = "",
        val title: String = "",
        val titlePic: String = ""
): Parcelable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField
        val CREATOR = BrandSubscribeCreator()
    }

    /**
     * Reads must mirror writeToParcel's order exactly, or values land in the wrong fields. Nulls
     * become "" or an empty list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.createStringArrayList() ?: listOf(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val patch = PatchProxy.proxy(
            arrayOf(parcel, flags), this, changeQuickRedirect, false,
            34088, arrayOf(Parcel::class.java, Int::class.java), Void.TYPE
        )
        // When patched, this body is skipped and nothing further is written here.
        if (patch.isSupported) {
            return
        }
        parcel.writeString(brandId)
        parcel.writeString(desc)
        parcel.writeStringList(infoPics)
        parcel.writeString(jumpUrl)
        parcel.writeString(title)
        parcel.writeString(titlePic)
    }

    /**
     * 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class BrandSubscribeCreator : Parcelable.Creator<BrandSubscribeVo> {
        override fun createFromParcel(parcel: Parcel): BrandSubscribeVo {
            val patch = PatchProxy.proxy(
                    arrayOf<Any>(parcel), this, changeQuickRedirect, false,
                34094, arrayOf<Class<*>>(Parcel::class.java), BrandSubscribeVo::class.java
            )
            return if (patch.isSupported) {
                patch.result as BrandSubscribeVo
            } else {
                BrandSubscribeVo(parcel)
            }
        }

        /**
         * Without a patch, newArray(3) returns three null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<BrandSubscribeVo?> {
            val patch = PatchProxy.proxy(
                arrayOf<Any>(size), this, changeQuickRedirect, false,
                34096, arrayOf<Class<*>>(Int::class.java), Array<Any>::class.java
            )
            @Suppress("UNCHECKED_CAST")
            return if (patch.isSupported) {
                patch.result as Array<BrandSubscribeVo?>
            } else {
                arrayOfNulls(size)
            }
        }

        /**
         * The creator has its own redirect, separate from the outer class's, which its two methods
         * consult.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
