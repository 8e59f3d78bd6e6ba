/*
 * Holds three optional strings and moves them through an Android Parcel, either on its own or
 * nested inside NoniTabBadgeVo, whose creator calls this type's CREATOR directly. writeToParcel
 * and createFromParcel must agree on the order name, resourceType, checkSuffix. toString,
 * writeToParcel and both creator methods each consult PatchProxy first and use its result when it
 * reports isSupported.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
data class NoniTabBadgeCallbackVo(
    val name: String? = null,
    val resourceType: String? = null,
    val checkSuffix: String? = null,
) : Parcelable {
    /**
     * Builds the same text a data class would print, for example NoniTabBadgeCallbackVo(name=a,
     * resourceType=null, checkSuffix=b). Null fields print as null.
     */
    override fun toString(): String {
        val resultProxy = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 45506,
            emptyArray<Class<*>>(), String::class.java)
        if (resultProxy.isSupported) {
            return resultProxy.result as String
        }
        return "NoniTabBadgeCallbackVo(name=" + name + ", resourceType=" + resourceType + ", checkSuffix=" + checkSuffix + ')'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(parcel, Integer.valueOf(flags)), this, changeQuickRedirect,
            false, 45509, arrayOf<Class<*>>(
                Parcel::class.java,
                Integer.TYPE
            ), Void.TYPE).isSupported
        ) {
            return
        }
        // No presence flag is written here, because each string carries its own null marker.
        // NoniTabBadgeVo writes a separate flag before calling this method for a nested callback.
        parcel.writeString(name)
        parcel.writeString(resourceType)
        parcel.writeString(checkSuffix)
    }

    class NoniTabBadgeCallbackVoCreator : Parcelable.Creator<NoniTabBadgeCallbackVo> {
        /**
         * Reads exactly three strings, so when nested, the parent parcel is left positioned right
         * after checkSuffix. The Any-typed proxy is checked before the typed one.
         */
        override fun createFromParcel(parcel: Parcel): NoniTabBadgeCallbackVo? {
            val resultProxy =
                PatchProxy.proxy(arrayOf<Any?>(parcel), this, changeQuickRedirect, false, 45512,
                arrayOf<Class<*>>(Parcel::class.java), Any::class.java)
            if (resultProxy.isSupported) {
                return resultProxy.result as NoniTabBadgeCallbackVo?
            }
            val typedProxy = PatchProxy.proxy(arrayOf<Any?>(parcel), this, changeQuickRedirect, false, 45510,
            arrayOf<Class<*>>(Parcel::class.java), NoniTabBadgeCallbackVo::class.java)
            return if (typedProxy.isSupported) typedProxy.result as NoniTabBadgeCallbackVo?
            else NoniTabBadgeCallbackVo(parcel.readString(), parcel.readString(),
            parcel.readString())
        }

        /**
         * Returns a null-filled array of the given size unless a proxy result is supplied.
         */
        override fun newArray(size: Int): Array<NoniTabBadgeCallbackVo?> {
            val resultProxy = PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(size)), this, changeQuickRedirect,
            false, 45511, arrayOf<Class<*>>(
                Int::class.javaPrimitiveType!!
            ), Array<Any>::class.java)
            return if (resultProxy.isSupported) resultProxy.result as Array<NoniTabBadgeCallbackVo?>
            else arrayOfNulls(size)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * NoniTabBadgeVo's creator reads nested callbacks through this CREATOR, so its read order is
     * shared by both types.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: Parcelable.Creator<NoniTabBadgeCallbackVo> = NoniTabBadgeCallbackVoCreator()
    }
}
