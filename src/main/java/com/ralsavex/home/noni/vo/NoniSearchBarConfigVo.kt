/*
 * Holds six search-bar style strings: colors for the background, the divider line before hot
 * words, the keywords, the button and the border, plus the icon picture. All six default to null.
 * Being Parcelable, writeToParcel writes the six strings in constructor order and ParcelCreator
 * reads them back in that order. Adding, removing or reordering a field therefore means changing
 * the constructor, the writes and the reads together. Each of those three methods asks PatchProxy
 * first and uses the patched result when a patch supports the call.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class NoniSearchBarConfigVo(
        /**
         * 首页搜索框背景色
         */
        val searchBarBgColor:String? = null,
        /**
         * 首页扫一扫图标
         */
        val searchIconPic:String? = null,
        /**
         * 首页热词前竖线色
         */
        val searchShuXianColor:String? = null,
        /**
         * 首页热词颜色
         */
        val searchKeywordsColor:String? = null,
        /**
         * 首页搜索无热词时未输入状态下显示的文字按钮色
         */
        val searchButtonColor:String? = null,
        /**
         * 搜索边框色
         */
        val searchBorderColor:String? = null
):Parcelable {
    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the contract createFromParcel depends on. Swapping two lines would
     * silently swap two values on the reading side, since every field is a String.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 45463, arrayOf(Parcel::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        } else {
            parcel!!.writeString(this.searchBarBgColor)
            parcel!!.writeString(this.searchIconPic)
            parcel!!.writeString(this.searchShuXianColor)
            parcel!!.writeString(this.searchKeywordsColor)
            parcel!!.writeString(this.searchButtonColor)
            parcel!!.writeString(this.searchBorderColor)
        }
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The platform looks up this static field to rebuild instances from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<NoniSearchBarConfigVo> = ParcelCreator()

    }

    class ParcelCreator : Parcelable.Creator<NoniSearchBarConfigVo> {
        override fun createFromParcel(parcel: Parcel): NoniSearchBarConfigVo {
            val result = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 45464, arrayOf(Parcel::class.java), NoniSearchBarConfigVo::class.java)
            if (result.isSupported) {
                return result.result as NoniSearchBarConfigVo
            } else {
                // Positional reads rely on left-to-right argument evaluation: the first string
                // goes to searchBarBgColor and the sixth to searchBorderColor.
                return NoniSearchBarConfigVo(parcel!!.readString(), parcel!!.readString(), parcel!!.readString(), parcel!!.readString(), parcel!!.readString(), parcel!!.readString())
            }
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<NoniSearchBarConfigVo?> {
            val result = PatchProxy.proxy(arrayOf(size), this, changeQuickRedirect, false, 45465, arrayOf(Int::class.javaPrimitiveType), Array<Any>::class.java)
            if (result.isSupported) {
                return result.result as Array<NoniSearchBarConfigVo?>
            } else {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

        }

    }

}
