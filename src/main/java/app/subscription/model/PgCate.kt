/*
 * Groups the category, model, series and brand ids read by Gson, each defaulting to an empty
 * string. Because every parameter has a default, a no-arg constructor exists, so missing JSON keys
 * keep the empty value. equals, hashCode and toString cover all four ids in declaration order.
 * Each of them first asks PatchProxy and returns the check's result when it is supported.
 */
package app.subscription.model

import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 类目、型号、系列、品牌 ID
 */
data class PgCate(
        @SerializedName("pgCateId") val pgCateId: String = "",
        @SerializedName("pgModelId") val pgModelId: String = "",
        @SerializedName("pgSeriesId") val pgSeriesId: String = "",
        @SerializedName("pgBrandId") val pgBrandId: String = ""
) {
        /**
         * This field is shared by every instance and read by each override's proxy check.
         */
        companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Two objects are equal only when all four id strings match exactly; the comparison stops
         * at the first id that differs.
         */
        override fun equals(other: Any?): Boolean {
                val proxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 20768, arrayOf(Any::class.java), Boolean::class.java)
                if (proxyResult.isSupported) {
                        return proxyResult.result as Boolean
                }
                if (this === other) {
                        return true
                }
                // A null other fails this test and returns false.
                if (other !is PgCate) {
                        return false
                }
                if (pgCateId != other.pgCateId) {
                        return false
                }
                if (pgModelId != other.pgModelId) {
                        return false
                }
                if (pgSeriesId != other.pgSeriesId) {
                        return false
                }
                if (pgBrandId != other.pgBrandId) {
                        return false
                }
                return true
        }

        override fun hashCode(): Int {
                val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 20767, arrayOf<Class<*>>(), Int::class.java)
                if (proxyResult.isSupported) {
                        return proxyResult.result as Int
                }
                // Uses the same four ids as equals, with each step multiplied by 31. For pgCateId
                // "1" and the other ids empty, "1".hashCode() is 49, then 49*31 = 1519, 1519*31 =
                // 47089, and 47089*31 = 1,459,759.
                var result = pgCateId.hashCode()
                result = result * 31 + pgModelId.hashCode()
                result = result * 31 + pgSeriesId.hashCode()
                return result * 31 + pgBrandId.hashCode()
        }

        override fun toString(): String {
                val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 20766, arrayOf<Class<*>>(), String::class.java)
                if (proxyResult.isSupported) {
                        return proxyResult.result as String
                }
                // The output lists ids in declaration order, so the default instance prints empty
                // values after each equals sign.
                return "PgCate(pgCateId=$pgCateId, pgModelId=$pgModelId, pgSeriesId=$pgSeriesId, pgBrandId=$pgBrandId)"
        }
}
