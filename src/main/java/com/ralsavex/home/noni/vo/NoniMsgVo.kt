/*
 * Carries three optional strings and writes them to a Parcel in the order picUrl, jumpUrl,
 * backColor. NoniMsgVoCreator reads them back in that same order.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class NoniMsgVo(
    val picUrl: String?=null,
    val jumpUrl: String?=null,
    val backColor: String? = null
):Parcelable {
    /**
     * 不要调用此方法，此处仅仅为了实现Parcelable。
     */
    override fun describeContents(): Int = 0

    /**
     * 序列化到Parcel。不要直接调用此方法，此方法仅为了实现[Parcelable]
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(
                arrayOf(parcel, flags),
                this,
                changeQuickRedirect,
                false,
                45447,
                arrayOf(Parcel::class.java, Int::class.javaPrimitiveType),
                Void.TYPE as Class<*>
            ).isSupported
        ) {
            return
        }
        // Parcel.writeString accepts null and readString returns it, so absent values need no
        // separate presence flag here.
        parcel.writeString(picUrl)
        parcel.writeString(jumpUrl)
        parcel.writeString(backColor)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField val CREATOR: Parcelable.Creator<NoniMsgVo> = NoniMsgVoCreator()
    }
}
