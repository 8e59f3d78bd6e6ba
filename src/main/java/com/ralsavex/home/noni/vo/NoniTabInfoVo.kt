/*
 * Carries one channel entry of the home top tab list through Android Parcels. toSafeOrNull turns
 * it into a NoniTabInfoSafeVo only when tabId is present. Every method first hands its arguments
 * to PatchProxy.proxy along with changeQuickRedirect. When the result reports isSupported, that
 * result is returned and the body is skipped. writeToParcel and
 * NoniTabInfoVoCreator.createFromParcel share one fixed field order, in which each nullable
 * non-String field is preceded by a 0/1 presence int, so the two must always be changed together.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Classification: 首页顶部频道列表中每个频道信息
 */
@Keep
class NoniTabInfoVo(
    /**
     * Classification: tab的标识
     *
     */
    val tabId: String? = null,
    val selectUpImg: String? = null,
    val unSelectUpImg: String? = null,
    val titleSelectImg: String? = null,
    val titleSelectImgHeight: String? = null,
    val titleSelectImgWidth: String? = null,
    val titleUnSelectImg: String? = null,
    val selectColor: String? = null,
    /**
     * Classification: 右上角动态图
     *
     */
    val rightBadgeUrl: NoniTabBadgeVo? = null,
    /**
     * Classification: 标注默认选中tab
     *
     */
    val selected: Int? = null,
    /**
     * Classification: tabId排序使用
     *
     */
    val sortName: String? = null,
    /**
     * Classification: tabId绑定的 postId
     *
     */
    val postId: String? = null,
    /**
     * Classification: 频道item的类型
     *
     */
    val filterItemType: String? = null,
    /**
     * Classification: 频道选中icon
     *
     */
    val selectEntranceIcon: String? = null,
    /**
     * Classification: 频道未选中icon
     *
     */
    val unSelectEntranceIcon: String? = null
) : Parcelable {
    /**
     * 创建经过安全包装的实例。
     *
     * Classification:
     *
     * @return tabId为null时返回null
     */
    fun toSafeOrNull(): NoniTabInfoSafeVo? {
        // The method takes no arguments, so an empty array is passed; a supported result, which
        // may itself be null, replaces the conversion.
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 45535, arrayOf<Class<*>>(), NoniTabInfoSafeVo::class.java)
        if (result.isSupported) {
            return result.result as NoniTabInfoSafeVo?
        }
        // tabId is the only field checked: with tabId null the result is null even if every other
        // field is set; otherwise the safe object gets a non-null id plus the other fourteen
        // fields passed through unchanged in declaration order.
        return tabId?.let { NoniTabInfoSafeVo(it, selectUpImg, unSelectUpImg, titleSelectImg, titleSelectImgHeight, titleSelectImgWidth, titleUnSelectImg, selectColor, rightBadgeUrl, selected, sortName, postId, filterItemType, selectEntranceIcon, unSelectEntranceIcon) }
    }

    /**
     * Returns 0, so no content flags such as a file descriptor are declared for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 45536, arrayOf(Parcel::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // writeString accepts null, so String fields need no presence flag; the order of these
        // writes is the exact read order in createFromParcel.
        parcel.writeString(tabId)
        parcel.writeString(selectUpImg)
        parcel.writeString(unSelectUpImg)
        parcel.writeString(titleSelectImg)
        parcel.writeString(titleSelectImgHeight)
        parcel.writeString(titleSelectImgWidth)
        parcel.writeString(titleUnSelectImg)
        parcel.writeString(selectColor)
        // let runs on the nullable value itself, so the null branch is reachable; after the 1 flag
        // the badge writes its own fields inline, and NoniTabBadgeVo.CREATOR must consume exactly
        // those before the next String is read.
        rightBadgeUrl.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // An Int cannot be written as null, so a flag comes first: selected = 2 writes 1 then 2,
        // while null writes only 0, and the reader takes the second int only after a non-zero
        // flag.
        selected.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(sortName)
        parcel.writeString(postId)
        parcel.writeString(filterItemType)
        parcel.writeString(selectEntranceIcon)
        parcel.writeString(unSelectEntranceIcon)
    }

    /**
     * Rebuilds the object by reading in exactly the order writeToParcel wrote; a mismatch would
     * shift every later field.
     */
    class NoniTabInfoVoCreator : Parcelable.Creator<NoniTabInfoVo> {
        override fun createFromParcel(parcel: Parcel): NoniTabInfoVo {
            // Two proxy checks run in turn, the first typed as Any and the second as
            // NoniTabInfoVo; the first supported result is cast and returned without touching the
            // parcel.
            val bridgeResult = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 45539, arrayOf(Parcel::class.java), Any::class.java)
            if (bridgeResult.isSupported) {
                return bridgeResult.result as NoniTabInfoVo
            }
            val result = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 45537, arrayOf(Parcel::class.java), NoniTabInfoVo::class.java)
            if (result.isSupported) {
                return result.result as NoniTabInfoVo
            }
            // Kotlin evaluates these arguments left to right, which keeps the reads in step with
            // the writes; any non-zero flag counts as present, though writeToParcel only writes 0
            // or 1.
            return NoniTabInfoVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else NoniTabBadgeVo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Without a supported proxy result, returns an array of size null slots; a supported
         * result is cast unchecked to the element type.
         */
        override fun newArray(size: Int): Array<NoniTabInfoVo?> {
            val result = PatchProxy.proxy(arrayOf(size), this, changeQuickRedirect, false, 45538, arrayOf(Int::class.javaPrimitiveType!!), Array<Any>::class.java)
            if (result.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return result.result as Array<NoniTabInfoVo?>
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
        val CREATOR: Parcelable.Creator<NoniTabInfoVo> = NoniTabInfoVoCreator()

        /**
         * Passed as the changeQuickRedirect argument to PatchProxy.proxy by writeToParcel and
         * toSafeOrNull.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
