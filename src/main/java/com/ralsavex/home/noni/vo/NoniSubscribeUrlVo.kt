/*
 * Carries a picture URL and a jump URL across an Android Parcel. writeToParcel writes the two
 * strings in a fixed order, and the nested creator, exposed as CREATOR, reads them back in that
 * same order. writeToParcel and both creator methods first ask PatchProxy. When it reports
 * isSupported, they return its result or stop without running their own body.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class NoniSubscribeUrlVo(
    val picUrl: String? = null,
    val jumpUrl: String? = null,
) : Parcelable {
    /**
     * Always 0: neither field is a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When the proxy reports isSupported, nothing below runs and no field is written by this
        // method.
        if (PatchProxy.proxy(arrayOf<Any?>(parcel, Integer.valueOf(flags)), this, changeQuickRedirect,
            false, 45500, arrayOf<Class<*>>(
                Parcel::class.java,
                Integer.TYPE
            ), Void.TYPE).isSupported
        ) {
            return
        }
        // The order is the wire format: createFromParcel reads picUrl first and then jumpUrl, so
        // swapping either side swaps the values on arrival. A null string is read back as null.
        parcel.writeString(picUrl)
        parcel.writeString(jumpUrl)
    }

    class NoniSubscribeUrlVoCreator : Parcelable.Creator<NoniSubscribeUrlVo> {
        override fun createFromParcel(parcel: Parcel): NoniSubscribeUrlVo? {
            // Two proxy checks run in turn, the Any-typed one first and then the one typed as
            // NoniSubscribeUrlVo. The first that reports isSupported supplies the result, and the
            // parcel is read only when neither does.
            val resultProxy = PatchProxy.proxy(arrayOf<Any?>(parcel), this, changeQuickRedirect,
            false, 45503, arrayOf<Class<*>>(
                Parcel::class.java
            ), Any::class.java)
            if (resultProxy.isSupported) {
                return resultProxy.result as NoniSubscribeUrlVo?
            }
            val typedProxy = PatchProxy.proxy(arrayOf<Any?>(parcel), this, changeQuickRedirect, false, 45501,
            arrayOf<Class<*>>(Parcel::class.java), NoniSubscribeUrlVo::class.java)
            return if (typedProxy.isSupported) typedProxy.result as NoniSubscribeUrlVo?
            else NoniSubscribeUrlVo(parcel.readString(), parcel.readString())
        }

        /**
         * Without a proxy result this returns a null-filled array of the requested length, and
         * size 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<NoniSubscribeUrlVo?> {
            val resultProxy = PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(size)), this, changeQuickRedirect,
            false, 45502, arrayOf<Class<*>>(
                Int::class.javaPrimitiveType!!
            ), Array<Any>::class.java)
            return if (resultProxy.isSupported) resultProxy.result as Array<NoniSubscribeUrlVo?>
            else arrayOfNulls(size)
        }

        /**
         * The creator has its own redirect slot because its proxy calls pass the creator itself as
         * the target.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: Parcelable.Creator<NoniSubscribeUrlVo> = NoniSubscribeUrlVoCreator()
    }
}
