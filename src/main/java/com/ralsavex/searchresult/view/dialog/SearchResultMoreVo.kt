/*
 * Parcelable value type with no fields, so a parcel round trip writes nothing and recreates an
 * empty instance. writeToParcel, createFromParcel and newArray each first offer the call to
 * PatchProxy and use the patched result when the proxy reports the call as handled. @Keep stops
 * shrinking from removing or renaming the class, which matters because the platform looks up
 * CREATOR by name.
 */
package com.ralsavex.searchresult.view.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import kotlin.jvm.JvmField

@Keep
class SearchResultMoreVo() : Parcelable {
    /**
     * Reads nothing from the parcel, matching writeToParcel, which writes nothing.
     */
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(parcel, flags),
                this,
                changeQuickRedirect,
                false,
                62720,
                arrayOf<Class<*>>(Parcel::class.java, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchResultMoreVo> {
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun createFromParcel(parcel: Parcel): SearchResultMoreVo {
                val patchRedirect: PatchProxyResult =
                    PatchProxy.proxy(
                        arrayOf<Any?>(parcel),
                        this,
                        changeQuickRedirect,
                        false,
                        62722,
                        arrayOf<Class<*>>(Parcel::class.java),
                        SearchResultMoreVo::class.java
                    )
                return if (patchRedirect.isSupported) {
                    patchRedirect.result as SearchResultMoreVo
                } else SearchResultMoreVo(parcel)
            }

            override fun newArray(size: Int): Array<SearchResultMoreVo?> {
                val patchRedirect: PatchProxyResult =
                    PatchProxy.proxy(
                        arrayOf<Any?>(size),
                        this,
                        changeQuickRedirect,
                        false,
                        62724,
                        arrayOf<Class<*>>(Integer.TYPE),
                        Array<Any>::class.java
                    )
                return if (patchRedirect.isSupported) {
                    patchRedirect.result as Array<SearchResultMoreVo?>
                } else {
                    // Returns an array of size empty slots for the platform to fill, for example
                    // size 3 gives three nulls.
                    arrayOfNulls(size)
                }
            }
        }
    }

}
