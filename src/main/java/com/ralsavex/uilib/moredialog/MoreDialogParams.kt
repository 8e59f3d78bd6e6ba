/*
 * A Parcelable bundle of twelve constructor values, all with defaults: an optional MoreDialogVo,
 * several optional strings and two flags, plus a mutable list of channel items. Equality, hashing,
 * toString and parcelling are written out by hand over those twelve values in one fixed order,
 * each behind a patch check. channelItems sits outside all four, so two params that differ only in
 * their item lists compare equal, and a params rebuilt from a parcel always starts with
 * channelItems null.
 */
package com.ralsavex.uilib.moredialog

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class MoreDialogParams(
    val moreDialogVo: MoreDialogVo? = null,
    val zpmPageId: String? = null,
    val extend: String? = null,
    val custom: String? = null,
    val showChannelSection: Boolean = false,
    val tabId: String? = null,
    val clickItem: String? = null,
    val keywordExtParam: String? = null,
    val keyword: String? = null,
    val isDebug: Boolean = false,
    val uid: String? = null,
    val abTest: String? = null
) : Parcelable {

    /**
     * Set after construction. Because it lives outside the constructor it is never parcelled, so a
     * copy recreated from a parcel starts with null here.
     */
    var channelItems: List<ChannelItemConfig>? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the twelve constructor values one by one and returns false at the first difference.
     * moreDialogVo is compared through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(other),
            this,
            changeQuickRedirect,
            false,
            91972,
            arrayOf(Any::class.java),
            Boolean::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }

        if (this === other) {
            return true
        }
        if (other !is MoreDialogParams) {
            return false
        }

        if (moreDialogVo != other.moreDialogVo) return false
        if (zpmPageId != other.zpmPageId) return false
        if (extend != other.extend) return false
        if (custom != other.custom) return false
        if (this.showChannelSection != other.showChannelSection) return false
        if (tabId != other.tabId) return false
        if (clickItem != other.clickItem) return false
        if (keywordExtParam != other.keywordExtParam) return false
        if (keyword != other.keyword) return false
        if (this.isDebug != other.isDebug) return false
        if (uid != other.uid) return false
        if (abTest != other.abTest) return false

        return true
    }

    override fun hashCode(): Int {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            91971,
            arrayOf(),
            Int::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        }

        // Null strings and a null moreDialogVo contribute 0, and each flag contributes 1 or 0. An
        // instance built with every default therefore hashes to 0. With only isDebug true, the
        // value is 1 after the isDebug step and then 1*31*31 = 961, because two more fields follow
        // it.
        var result = moreDialogVo?.hashCode() ?: 0
        result = 31 * result + (zpmPageId?.hashCode() ?: 0)
        result = 31 * result + (extend?.hashCode() ?: 0)
        result = 31 * result + (custom?.hashCode() ?: 0)
        result = 31 * result + (if (showChannelSection) 1 else 0)
        result = 31 * result + (tabId?.hashCode() ?: 0)
        result = 31 * result + (clickItem?.hashCode() ?: 0)
        result = 31 * result + (keywordExtParam?.hashCode() ?: 0)
        result = 31 * result + (keyword?.hashCode() ?: 0)
        result = 31 * result + (if (isDebug) 1 else 0)
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (abTest?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            91970,
            arrayOf(),
            String::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as String
        }

        return "MoreDialogParams(moreDialogVo=$moreDialogVo, zpmPageId=$zpmPageId, extend=$extend, custom=$custom, showChannelSection=$showChannelSection, tabId=$tabId, clickItem=$clickItem, keywordExtParam=$keywordExtParam, keyword=$keyword, isDebug=$isDebug, uid=$uid, abTest=$abTest)"
    }

    /**
     * Writes exactly the order createFromParcel reads: moreDialogVo, three strings,
     * showChannelSection, four strings, isDebug, two strings. A change to one side must be
     * mirrored on the other, or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(
                arrayOf(parcel, flags),
                this,
                changeQuickRedirect,
                false,
                91973,
                arrayOf(Parcel::class.java, Int::class.java),
                Void.TYPE
            ).isSupported) {
            return
        }

        // writeParcelable records the class name with the object so readParcelable can rebuild it.
        // A null is written as a null marker and reads back as null.
        parcel.writeParcelable(moreDialogVo, flags)
        parcel.writeString(zpmPageId)
        parcel.writeString(extend)
        parcel.writeString(custom)
        // The flag is stored as the int 1 or 0, and on reading any nonzero int counts as true.
        parcel.writeInt(if (showChannelSection) 1 else 0)
        parcel.writeString(tabId)
        parcel.writeString(clickItem)
        parcel.writeString(keywordExtParam)
        parcel.writeString(keyword)
        parcel.writeInt(if (isDebug) 1 else 0)
        parcel.writeString(uid)
        parcel.writeString(abTest)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR = object : Parcelable.Creator<MoreDialogParams> {
            override fun createFromParcel(parcel: Parcel): MoreDialogParams {
                val proxy: PatchProxyResult = PatchProxy.proxy(
                    arrayOf(parcel),
                    this,
                    changeQuickRedirect,
                    false,
                    91974,
                    arrayOf(Parcel::class.java),
                    MoreDialogParams::class.java
                )
                if (proxy.isSupported) {
                    return proxy.result as MoreDialogParams
                }

                // This class's loader resolves moreDialogVo's class from the name that
                // writeParcelable stored.
                return MoreDialogParams(
                    parcel.readParcelable(MoreDialogParams::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MoreDialogParams?> {
                val proxy: PatchProxyResult = PatchProxy.proxy(
                    arrayOf<Any?>(size),
                    this,
                    changeQuickRedirect,
                    false,
                    91975,
                    arrayOf(Int::class.java),
                    Array<Any>::class.java
                )
                if (proxy.isSupported) {
                    return proxy.result as Array<MoreDialogParams?>
                }

                // Returns size null slots for the framework to fill.
                return arrayOfNulls(size)
            }
        }
    }
}
