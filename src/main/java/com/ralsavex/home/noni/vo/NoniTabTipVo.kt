/*
 * Holds one tip shown with the top tabs (image link, jump link, size, sort name and post id) and
 * carries it through Android Parcels. writeToParcel writes the six Strings in declaration order,
 * and NoniTabTipVoCreator reads them back in that same order, so adding or moving a field means
 * editing both. Every method first offers its call to PatchProxy.proxy and returns early when the
 * result isSupported.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * width and height are kept as Strings; nothing here parses them, so any numeric conversion and
 * its failure on bad input belongs to the caller.
 */
@Keep
class NoniTabTipVo(
    /**
     * Classification: tips的图片链接
     *
     */
    val tipUrl: String? = null,
    /**
     * Classification: tips的跳转链接
     *
     */
    val jumpUrl: String? = null,
    /**
     * Classification: tips的宽
     *
     */
    val width: String? = null,
    /**
     * Classification: tips的高度
     *
     */
    val height: String? = null,
    /**
     * Classification: tips排序名称
     *
     */
    val sortName: String? = null,
    /**
     * Classification: 绑定方案id
     *
     */
    val postId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 45540, arrayOf(Parcel::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // Every field is a nullable String that writeString and readString carry as null directly,
        // so unlike NoniTabInfoVo no presence flags are written.
        parcel.writeString(tipUrl)
        parcel.writeString(jumpUrl)
        parcel.writeString(width)
        parcel.writeString(height)
        parcel.writeString(sortName)
        parcel.writeString(postId)
    }

    class NoniTabTipVoCreator : Parcelable.Creator<NoniTabTipVo> {
        override fun createFromParcel(parcel: Parcel): NoniTabTipVo {
            // The Any-typed check runs before the NoniTabTipVo-typed one; either supported result
            // is cast and returned without reading the parcel.
            val bridgeResult = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 45543, arrayOf(Parcel::class.java), Any::class.java)
            if (bridgeResult.isSupported) {
                return bridgeResult.result as NoniTabTipVo
            }
            val result = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 45541, arrayOf(Parcel::class.java), NoniTabTipVo::class.java)
            if (result.isSupported) {
                return result.result as NoniTabTipVo
            }
            return NoniTabTipVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Without a supported proxy result, returns an array of size null slots.
         */
        override fun newArray(size: Int): Array<NoniTabTipVo?> {
            val result = PatchProxy.proxy(arrayOf(size), this, changeQuickRedirect, false, 45542, arrayOf(Int::class.javaPrimitiveType!!), Array<Any>::class.java)
            if (result.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return result.result as Array<NoniTabTipVo?>
            }
            return arrayOfNulls(size)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoniTabTipVo> = NoniTabTipVoCreator()

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
