/*
 * Carries the scan entry's icon url and jump url, and makes them Parcelable so they can travel in
 * a Bundle or Intent. writeToParcel writes the two strings in a fixed order and
 * ParcelCreator.createFromParcel reads them back in that same order, so the two must change
 * together. writeToParcel and both creator methods first ask PatchProxy and return its result when
 * a patch supports the call.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class NoniScanConfigVo(
        /**
         * 扫一扫 入口图片url
         */
        val picUrl: String? = null,
        /**
         * 扫一扫 跳转url
         */
        val jumpUrl: String? = null

) : Parcelable {
    /**
     * Returns 0 because nothing special, such as a file descriptor, is written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null parcel throws at the first !!.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 45459, arrayOf(Parcel::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        } else {
            parcel!!.writeString(this.picUrl)
            parcel!!.writeString(this.jumpUrl)
        }
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField val CREATOR: Parcelable.Creator<NoniScanConfigVo> = ParcelCreator()

    }

    class ParcelCreator : Parcelable.Creator<NoniScanConfigVo> {
        override fun createFromParcel(parcel: Parcel): NoniScanConfigVo {
            val result = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 45460, arrayOf(Parcel::class.java), NoniScanConfigVo::class.java)
            if (result.isSupported) {
                return result.result as NoniScanConfigVo
            } else {
                // Kotlin evaluates arguments left to right, so the first readString fills picUrl
                // and the second fills jumpUrl, matching the write order.
                return NoniScanConfigVo(parcel!!.readString(), parcel!!.readString())
            }
        }

        /**
         * Returns an array of nulls of the requested size, used when a Parcel holds an array of
         * these objects.
         */
        override fun newArray(size: Int): Array<NoniScanConfigVo?> {
            val result = PatchProxy.proxy(arrayOf(size), this, changeQuickRedirect, false, 45461, arrayOf(Int::class.javaPrimitiveType), Array<Any>::class.java)
            if (result.isSupported) {
                return result.result as Array<NoniScanConfigVo?>
            } else {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

        }

    }

}
