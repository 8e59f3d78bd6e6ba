/*
 * Holds a brand subscription entry read by Gson, with an empty string or an empty list for each
 * field. Because every constructor parameter has a default, Kotlin also emits a no-arg
 * constructor, which lets JSON with missing keys fall back to these defaults. equals, hashCode and
 * toString follow the usual data-class shape over all five fields, but each one first asks
 * PatchProxy and returns its result when the check reports support.
 */
package app.subscription.model

import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 品牌订阅
 */
data class BrandSubscribe(
        /**
         * 图片链接
         */
        @SerializedName("titlePic") val titlePic: String = "",
        /**
         * 标题
         */
        @SerializedName("title") val title: String = "",
        /**
         * 跳转地址
         */
        @SerializedName("jumpUrl") val jumpUrl: String = "",
        /**
         * 品牌图片列表
         */
        @SerializedName("infoPics") val infoPics: List<String> = emptyList(),
        /**
         * 描述
         */
        @SerializedName("desc") val desc: String = ""
) {
        /**
         * This single companion field is read by the proxy check in all three overrides of every
         * instance.
         */
        companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Fields are compared in declaration order and the method stops at the first mismatch;
         * infoPics uses List equality, so it is element by element and order matters.
         */
        override fun equals(other: Any?): Boolean {
                val proxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 20694, arrayOf(Any::class.java), Boolean::class.java)
                if (proxyResult.isSupported) {
                        return proxyResult.result as Boolean
                }
                if (this === other) {
                        return true
                }
                // A null other also fails this type test and returns false.
                if (other !is BrandSubscribe) {
                        return false
                }
                if (titlePic != other.titlePic) {
                        return false
                }
                if (title != other.title) {
                        return false
                }
                if (jumpUrl != other.jumpUrl) {
                        return false
                }
                if (infoPics != other.infoPics) {
                        return false
                }
                if (desc != other.desc) {
                        return false
                }
                return true
        }

        override fun hashCode(): Int {
                val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 20693, arrayOf<Class<*>>(), Int::class.java)
                if (proxyResult.isSupported) {
                        return proxyResult.result as Int
                }
                // Uses the same five fields as equals, which keeps equal objects hashing alike,
                // and Int overflow simply wraps. For a default instance the three strings give 0,
                // and the empty list gives 1, so 0→0→0→1 and the return value is 1*31+0 = 31.
                var result = titlePic.hashCode()
                result = result * 31 + title.hashCode()
                result = result * 31 + jumpUrl.hashCode()
                result = result * 31 + infoPics.hashCode()
                return result * 31 + desc.hashCode()
        }

        override fun toString(): String {
                val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 20692, arrayOf<Class<*>>(), String::class.java)
                if (proxyResult.isSupported) {
                        return proxyResult.result as String
                }
                // The output lists fields in declaration order, and infoPics is printed with the
                // list's own toString, for example [a, b].
                return "BrandSubscribe(titlePic=$titlePic, title=$title, jumpUrl=$jumpUrl, infoPics=$infoPics, desc=$desc)"
        }
}
