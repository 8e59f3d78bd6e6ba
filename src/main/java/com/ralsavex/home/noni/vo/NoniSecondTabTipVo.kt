/*
 * Carries a tip image's address and size, a jump link and two more text fields, and flattens them
 * to and from an Android Parcel as six nullable strings in constructor order. writeToParcel and
 * TipVoParcelCreator.createFromParcel must keep that order identical, and each one first defers to
 * PatchProxy when it reports the call as supported.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * This is a plain class rather than a data class, so equality is by identity, and width and height
 * are kept as strings rather than numbers.
 */
@Keep
class NoniSecondTabTipVo(
    val tipUrl: String? = null,//提示图片地址
    val jumpUrl: String? = null,
    val width: String? = null,//提示图片宽
    val height: String? = null,//提示图片高
    val sortName: String? = null,
    val postId: String? = null
):Parcelable{
    companion object {
        /**
         * Passed to the PatchProxy call in writeToParcel, while the creator has its own separate
         * field.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: Parcelable.Creator<NoniSecondTabTipVo> = TipVoParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(dest, flags),
                this,
                changeQuickRedirect,
                false,
                45491,
                arrayOf(Parcel::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported) {
            return
        }
        // Parcel.writeString accepts null, so these strings need no presence markers, unlike the
        // Int and nested fields in the tab classes.
        dest.writeString(tipUrl)
        dest.writeString(jumpUrl)
        dest.writeString(width)
        dest.writeString(height)
        dest.writeString(sortName)
        dest.writeString(postId)
    }

    class TipVoParcelCreator : Parcelable.Creator<NoniSecondTabTipVo> {
        override fun createFromParcel(parcel: Parcel): NoniSecondTabTipVo {
            // Both PatchProxy checks come before any read, so a supplied result leaves the parcel
            // position unchanged.
            val bridgeResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 45494, arrayOf<Class<*>>(
                    Parcel::class.java), Any::class.java)
            if (bridgeResult.isSupported) {
                return bridgeResult.result as NoniSecondTabTipVo
            }
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 45492, arrayOf<Class<*>>(
                    Parcel::class.java), NoniSecondTabTipVo::class.java)
            // Kotlin evaluates constructor arguments left to right, so the six readString calls
            // fill tipUrl through postId in the same order they were written.
            return if (result.isSupported) {
                result.result as NoniSecondTabTipVo
            } else NoniSecondTabTipVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<NoniSecondTabTipVo?> {
            // Falls back to an array of the requested size filled with nulls.
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(size), this, changeQuickRedirect, false, 45493, arrayOf<Class<*>>(
                    Int::class.javaPrimitiveType ?: Int::class.java), Array<Any>::class.java)
            return if (result.isSupported) {
                result.result as Array<NoniSecondTabTipVo?>
            } else arrayOfNulls(size)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
