/*
 * A Parcelable holder of seven optional strings for one dialog item. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. Adding,
 * removing or reordering a field must therefore change both places together. CREATOR is what
 * Android uses to rebuild instances and to allocate arrays of them.
 */
package com.ralsavex.uilib.moredialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

@Keep
class MoreDialogItemVo(
    val title: String? = null,
    val badge: String? = null,
    val icon: String? = null,
    val jumpUrl: String? = null,
    val type: String? = null,
    val postId: String? = null,
    val label: String? = null
) : Parcelable {

    /**
     * The order must match writeToParcel: title, badge, icon, jumpUrl, type, postId, label. A null
     * written by writeString reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(
                arrayOf(parcel, flags),
                this,
                changeQuickRedirect,
                false,
                91964,
                arrayOf(Parcel::class.java, Int::class.java),
                Void.TYPE
            ).isSupported) {
            return
        }

        parcel.writeString(title)
        parcel.writeString(badge)
        parcel.writeString(icon)
        parcel.writeString(jumpUrl)
        parcel.writeString(type)
        parcel.writeString(postId)
        parcel.writeString(label)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR = object : Parcelable.Creator<MoreDialogItemVo> {
            override fun createFromParcel(parcel: Parcel): MoreDialogItemVo {
                val proxy: PatchProxyResult = PatchProxy.proxy(
                    arrayOf(parcel),
                    this,
                    changeQuickRedirect,
                    false,
                    91965,
                    arrayOf(Parcel::class.java),
                    MoreDialogItemVo::class.java
                )
                if (proxy.isSupported) {
                    return proxy.result as MoreDialogItemVo
                }

                return MoreDialogItemVo(parcel)
            }

            override fun newArray(size: Int): Array<MoreDialogItemVo?> {
                val proxy: PatchProxyResult = PatchProxy.proxy(
                    arrayOf<Any?>(size),
                    this,
                    changeQuickRedirect,
                    false,
                    91967,
                    arrayOf(Int::class.java),
                    Array<Any>::class.java
                )
                if (proxy.isSupported) {
                    return proxy.result as Array<MoreDialogItemVo?>
                }

                // Returns size empty slots, which the caller fills.
                return arrayOfNulls(size)
            }
        }
    }
}
