/*
 * Holds nullable style values for a chat screen, filled from JSON by Gson through the
 * @SerializedName keys. hashCode, equals and toString each first pass their arguments, this, the
 * shared changeQuickRedirect field and their return type to PatchProxy.proxy. When the returned
 * PatchProxyResult reports isSupported, its result is returned unchanged; otherwise the
 * field-by-field logic that follows runs.
 */
package com.ralsavex.cschat

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

@Keep
data class CustomerServiceChatStyle(

    @SerializedName("backImageUrl")
    val backImageUrl: String? = null,

    @SerializedName("bgImageUrl")
    val bgImageUrl: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("titleColor")
    val titleColor: String? = null,

    @SerializedName("uid")
    val uid: Long? = null
) {
    companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun hashCode(): Int {
        val patchResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            39577,
            arrayOf<Class<*>>(),
            Int::class.javaPrimitiveType
        )
        if (patchResult.isSupported) {
            return patchResult.result as Int
        }
        // Kotlin's hashCode on a nullable value gives 0 for null, so an instance with every field
        // null hashes to 0: 0, then 31*0+0, and so on.
        var result = backImageUrl.hashCode()
        result = 31 * result + bgImageUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + titleColor.hashCode()
        result = 31 * result + uid.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        val patchResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(other),
            this,
            changeQuickRedirect,
            false,
            39578,
            arrayOf<Class<*>>(Any::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (patchResult.isSupported) {
            return patchResult.result as Boolean
        }
        // Fields are compared with ==, so null matches null and uid compares Long values, not
        // boxes.
        if (this === other) return true
        if (other !is CustomerServiceChatStyle) return false

        if (backImageUrl != other.backImageUrl) return false
        if (bgImageUrl != other.bgImageUrl) return false
        if (title != other.title) return false
        if (titleColor != other.titleColor) return false
        if (uid != other.uid) return false

        return true
    }

    override fun toString(): String {
        val patchResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            39576,
            arrayOf<Class<*>>(),
            String::class.java
        )
        if (patchResult.isSupported) {
            return patchResult.result as String
        }
        // A default instance prints CustomerServiceChatStyle(backImageUrl=null, bgImageUrl=null,
        // title=null, titleColor=null, uid=null), since StringBuilder.append writes null as
        // "null".
        return StringBuilder("CustomerServiceChatStyle(backImageUrl=")
            .append(backImageUrl)
            .append(", bgImageUrl=")
            .append(bgImageUrl)
            .append(", title=")
            .append(title)
            .append(", titleColor=")
            .append(titleColor)
            .append(", uid=")
            .append(uid)
            .append(')')
            .toString()
    }
}
