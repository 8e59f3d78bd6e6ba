/*
 * Describes a tab badge, with colours, text lines, a picture, an optional ui type and an optional
 * nested callback, and serialises it through an Android Parcel. writeToParcel writes the fields in
 * one fixed order, with a 0/1 presence flag before the nullable uiType and callback.
 * NoniTabBadgeVoCreator reads them back in that same order and hands the callback to
 * NoniTabBadgeCallbackVo.CREATOR. shouldRotate derives from textList whether there is more than
 * one line. toString, shouldRotate and the parcel methods each consult PatchProxy first and use
 * its result when it reports isSupported.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
data class NoniTabBadgeVo(
    val textColor: String? = null,
    val backColor: String? = null,
    val postId: String? = null,
    val textList: List<String>? = null,
    val uiType: Int? = null,
    val badgePic: String? = null,
    val bizType: String? = null,
    val selectSecondTabId: String? = null,
    val callback: NoniTabBadgeCallbackVo? = null,
) : Parcelable {
    /**
     * True only for two or more entries: null, [] and ["a"] all give false, while ["a","b"] gives
     * true.
     */
    val shouldRotate: Boolean
        get() {
            val resultProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 45513,
            arrayOf<Class<*>>(), Boolean::class.java)
            if (resultProxy.isSupported) {
                return resultProxy.result as Boolean
            }
            val stringList = textList
            return stringList != null && stringList.isNotEmpty() && stringList.size > 1
        }

    /**
     * Lists every constructor field, and the nested callback prints through its own toString.
     */
    override fun toString(): String {
        val resultProxy = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 45516,
            emptyArray<Class<*>>(), String::class.java)
        if (resultProxy.isSupported) {
            return resultProxy.result as String
        }
        return "NoniTabBadgeVo(textColor=" + textColor + ", backColor=" + backColor + ", postId=" + postId + ", textList=" + textList + ", uiType=" + uiType + ", badgePic=" + badgePic + ", bizType=" + bizType + ", selectSecondTabId=" + selectSecondTabId + ", callback=" + callback + ')'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(parcel, Integer.valueOf(flags)), this, changeQuickRedirect,
            false, 45519, arrayOf<Class<*>>(
                Parcel::class.java,
                Integer.TYPE
            ), Void.TYPE).isSupported
        ) {
            return
        }
        // This field order is the wire format. createFromParcel must read in exactly this
        // sequence, or every later field shifts.
        parcel.writeString(textColor)
        parcel.writeString(backColor)
        parcel.writeString(postId)
        // Paired with createStringArrayList: a null list is read back as null and an empty list as
        // an empty list.
        parcel.writeStringList(textList)
        // An Int has no null marker of its own, so a flag precedes it: uiType 3 writes 1 and then
        // 3, while null writes only 0.
        if (uiType != null) {
            parcel.writeInt(1)
            parcel.writeInt(uiType)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(badgePic)
        parcel.writeString(bizType)
        parcel.writeString(selectSecondTabId)
        // The callback is written inline after its flag, so its three strings go straight into
        // this parcel and are not a separate Parcelable entry.
        if (callback != null) {
            parcel.writeInt(1)
            callback.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    class NoniTabBadgeVoCreator : Parcelable.Creator<NoniTabBadgeVo> {
        override fun createFromParcel(parcel: Parcel): NoniTabBadgeVo? {
            val resultProxy =
                PatchProxy.proxy(arrayOf<Any?>(parcel), this, changeQuickRedirect, false, 45522,
                arrayOf<Class<*>>(Parcel::class.java), Any::class.java)
            if (resultProxy.isSupported) {
                return resultProxy.result as NoniTabBadgeVo?
            }
            val typedProxy = PatchProxy.proxy(arrayOf<Any?>(parcel), this, changeQuickRedirect, false, 45520,
            arrayOf<Class<*>>(Parcel::class.java), NoniTabBadgeVo::class.java)
            if (typedProxy.isSupported) {
                return typedProxy.result as NoniTabBadgeVo?
            }
            val textColor = parcel.readString()
            val backColor = parcel.readString()
            val postId = parcel.readString()
            val textList = parcel.createStringArrayList()
            // The flag is read first, and the second int is taken as the value only when the flag
            // is non-zero, matching the 1,3 versus 0 layout written above.
            val uiType = if (parcel.readInt() == 0) null else parcel.readInt()
            val badgePic = parcel.readString()
            val bizType = parcel.readString()
            val selectSecondTabId = parcel.readString()
            // The nested creator consumes exactly the three strings the callback wrote, which
            // leaves the parcel at the end of this object.
            val callback = if (parcel.readInt() == 0) null
            else NoniTabBadgeCallbackVo.CREATOR.createFromParcel(parcel)

            return NoniTabBadgeVo(
                textColor, backColor, postId, textList, uiType,
                badgePic, bizType, selectSecondTabId, callback
            )
        }

        /**
         * Returns a null-filled array of the given size unless a proxy result is supplied.
         */
        override fun newArray(size: Int): Array<NoniTabBadgeVo?> {
            val resultProxy = PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(size)), this, changeQuickRedirect,
            false, 45521, arrayOf<Class<*>>(
                Int::class.javaPrimitiveType!!
            ), Array<Any>::class.java)
            return if (resultProxy.isSupported) resultProxy.result as Array<NoniTabBadgeVo?>
            else arrayOfNulls(size)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: Parcelable.Creator<NoniTabBadgeVo> = NoniTabBadgeVoCreator()
    }
}
