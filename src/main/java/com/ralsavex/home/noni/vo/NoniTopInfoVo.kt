/*
 * Gathers the home top bar settings (search box, message, scan entry, background pictures and
 * slide switch) and moves them through Android Parcels. writeToParcel writes the three nested
 * objects first, each behind a 0/1 presence int, then four Strings.
 * NoniTopInfoVoCreator.createFromParcel reads them back in the same sequence. Every method first
 * passes its arguments to PatchProxy.proxy with changeQuickRedirect and returns that result when
 * it isSupported.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * supportSlide is held as a String; nothing here parses it, so the value that means enabled is
 * decided by its reader.
 */
@Keep
class NoniTopInfoVo(
    /**
     * Classification: Top栏搜索框信息
     *
     */
    val searchBarConfig: NoniSearchBarConfigVo? = null,
    /**
     * Classification: Top栏消息
     *
     */
    val msg: NoniMsgVo? = null,
    /**
     * Classification: Top栏发布扫描
     *
     */
    val scanConfig: NoniScanConfigVo? = null,
    /**
     * Classification: Top栏背景上滑图片
     *
     */
    val headBackUpPic: String? = null,
    /**
     * Classification: Top栏背景下滑图片
     *
     */
    val headBackDownPic: String? = null,
    /**
     * Classification: 是否支持Top栏滑动
     *
     */
    val supportSlide: String? = null,
    /**
     * Classification: 下滑后的背景图片
     *
     */
    val headBackDownShortPic: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For searchBarConfig present, msg null and scanConfig present, the parcel gets 1, the search
     * bar data, 0, 1, the scan data, then the four Strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 45548, arrayOf(Parcel::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // Each nested object writes its own fields inline after its flag, so its writeToParcel and
        // its CREATOR must agree, or every later value is misread.
        searchBarConfig.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        msg.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        scanConfig.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // The Strings come after all nested objects and can be null without a flag.
        parcel.writeString(headBackUpPic)
        parcel.writeString(headBackDownPic)
        parcel.writeString(supportSlide)
        parcel.writeString(headBackDownShortPic)
    }

    class NoniTopInfoVoCreator : Parcelable.Creator<NoniTopInfoVo> {
        override fun createFromParcel(parcel: Parcel): NoniTopInfoVo {
            // Two proxy checks run, Any-typed and then NoniTopInfoVo-typed; the first supported
            // result is returned and the parcel is left unread.
            val bridgeResult = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 45551, arrayOf(Parcel::class.java), Any::class.java)
            if (bridgeResult.isSupported) {
                return bridgeResult.result as NoniTopInfoVo
            }
            val result = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 45549, arrayOf(Parcel::class.java), NoniTopInfoVo::class.java)
            if (result.isSupported) {
                return result.result as NoniTopInfoVo
            }
            // Arguments are evaluated left to right, keeping these reads in step with the write
            // order; each flag int is consumed even when it is 0.
            return NoniTopInfoVo(
                if (parcel.readInt() == 0) null else NoniSearchBarConfigVo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NoniMsgVo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NoniScanConfigVo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Without a supported proxy result, returns an array of size null slots.
         */
        override fun newArray(size: Int): Array<NoniTopInfoVo?> {
            val result = PatchProxy.proxy(arrayOf(size), this, changeQuickRedirect, false, 45550, arrayOf(Int::class.javaPrimitiveType!!), Array<Any>::class.java)
            if (result.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return result.result as Array<NoniTopInfoVo?>
            }
            return arrayOfNulls(size)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * CREATOR is the static field Android uses to rebuild this type, holding one shared creator
     * instance.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoniTopInfoVo> = NoniTopInfoVoCreator()

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
