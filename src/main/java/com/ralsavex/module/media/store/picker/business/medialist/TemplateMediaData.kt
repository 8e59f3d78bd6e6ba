/*
 * Pairs a template with the media file picked for it, if any, and carries that pair across
 * components as a Parcelable. hasPicture and toMediaFile decide which image represents the
 * template: the picked file first, otherwise the template's realPic. mediaFile is mutable, so the
 * result can change after construction. Parcel writing and reading share one order: template, then
 * media file. Most methods first offer the call to PatchProxy and return its result when
 * supported.
 */
package com.ralsavex.module.media.store.picker.business.medialist

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.RestrictTo

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.base.TemplateModel

/**
 * 模板信息,可能已经选择了图片,也可能没有选择图片
 *
 * @property template 模板数据
 * @property mediaFile 已选择的图片,没有选择时为null
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class TemplateMediaData(
    @JvmField val template: TemplateModel,
    @JvmField var mediaFile: MediaFile? = null,
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes. A missing template throws because of the non-null
     * assertion, while a missing media file simply becomes null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<TemplateModel>(TemplateModel::class.java.classLoader)!!,
        parcel.readParcelable<MediaFile>(MediaFile::class.java.classLoader)
    )

    /**
     * 是否拥有样图：样图可能是选中的图片，也可能是样例图
     */
    fun hasPicture(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect, false, 66218, arrayOf(),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // True with a picked file, or with a non-empty realPic. For example, no file and a null
        // realPic gives false.
        return mediaFile != null || !template.realPic.isNullOrEmpty()
    }

    /**
     * 转换为选中的[MediaFile]，没有则返回null
     */
    fun toMediaFile(): MediaFile? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect, false, 66219, arrayOf(),
            MediaFile::class.java
        )
        if (result.isSupported) {
            return result.result as MediaFile?
        }
        // Returning null here keeps Uri.parse from ever seeing an absent realPic.
        if (!hasPicture()) return null
        // The picked file wins. Otherwise a MediaFile of type image is built from realPic and the
        // template text, with 0 for both numeric fields and false for the flag.
        return mediaFile ?: MediaFile(
            "image",
            Uri.parse(template.realPic), 0, 0,
            false, template.text
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(
                arrayOf(parcel, flags), this, changeQuickRedirect, false, 66220,
                arrayOf<Class<*>>(Parcel::class.java, Int::class.javaPrimitiveType!!), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The secondary constructor reads the fields back in this order, so any change here must
        // be mirrored there.
        parcel.writeParcelable(template, flags)
        parcel.writeParcelable(mediaFile, flags)
    }

    /**
     * The name CREATOR exposes this object as the static creator Android looks up for Parcelable
     * types. It also holds the redirect field the instance methods use.
     */
    companion object CREATOR : Parcelable.Creator<TemplateMediaData> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(parcel: Parcel): TemplateMediaData {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf(parcel), this, changeQuickRedirect, false, 66221,
                arrayOf<Class<*>>(Parcel::class.java), TemplateMediaData::class.java
            )
            if (result.isSupported) {
                return result.result as TemplateMediaData
            }
            // Delegates to the parcel constructor, which enforces the read order.
            return TemplateMediaData(parcel)
        }

        override fun newArray(size: Int): Array<TemplateMediaData?> {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf(size), this, changeQuickRedirect, false, 66223,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Array<Any>::class.java
            )
            if (result.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return result.result as Array<TemplateMediaData?>
            }
            // Gives an array of the requested size filled with nulls, which the caller then
            // populates.
            return arrayOfNulls(size)
        }
    }
}
