/*
 * Holds an optional device corner radius plus the QC check status, text, description and time, all
 * parsed from a JSON string. equals, hashCode and toString are written by hand so that each one
 * first consults the Robust patch hook and then falls back to logic that compares, hashes or
 * prints every field. fromJson is the factory, and it returns null for null, empty or unparsable
 * input.
 */
package app.gallery.tab.xray

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import org.json.JSONObject

/**
 * XRay 额外参数封装
 */
data class XRayExtendParams(
    val deviceCornerRadiusDp: Float?,

    val qcCheckStatus: Int,
    val qcCheckText: String,
    val qcCheckDesc: String,
    val qcCheckTime: String,
) {
    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(other),
            this,
            changeQuickRedirect,
            false,
            36850,
            arrayOf<Class<*>>(Any::class.java),
            Boolean::class.javaPrimitiveType!!
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (this === other) return true
        if (other !is XRayExtendParams) return false
        // The cast to Any? makes this a boxed equals comparison. Two NaN radii therefore compare
        // equal and 0f differs from -0f, unlike with primitive float comparison.
        if ((deviceCornerRadiusDp as Any?) != other.deviceCornerRadiusDp) return false
        if (qcCheckStatus != other.qcCheckStatus) return false
        if (qcCheckText != other.qcCheckText) return false
        if (qcCheckDesc != other.qcCheckDesc) return false
        if (qcCheckTime != other.qcCheckTime) return false
        return true
    }

    override fun hashCode(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            36849,
            arrayOf<Class<*>>(),
            Int::class.javaPrimitiveType!!
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // This uses the usual multiply-by-31 fold, and a null radius contributes 0. It stays
        // consistent with equals because the radius is hashed with Float.hashCode, which matches
        // Float.equals.
        var hash = deviceCornerRadiusDp?.hashCode() ?: 0
        hash = hash * 31 + qcCheckStatus
        hash = hash * 31 + qcCheckText.hashCode()
        hash = hash * 31 + qcCheckDesc.hashCode()
        hash = hash * 31 + qcCheckTime.hashCode()
        return hash
    }

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            36848,
            arrayOf<Class<*>>(),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        return "XRayExtendParams(deviceCornerRadiusDp=$deviceCornerRadiusDp, qcCheckStatus=$qcCheckStatus, " +
            "qcCheckText=$qcCheckText, qcCheckDesc=$qcCheckDesc, qcCheckTime=$qcCheckTime)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun fromJson(json: String?): XRayExtendParams? {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf(json),
                this,
                changeQuickRedirect,
                false,
                36852,
                arrayOf<Class<*>>(String::class.java),
                XRayExtendParams::class.java
            )
            if (result.isSupported) {
                return result.result as XRayExtendParams?
            }
            // Null or empty input returns null before any parsing happens.
            if (json == null || json.isEmpty()) return null
            var ret: XRayExtendParams? = null
            // Any exception, such as malformed JSON rejected by the JSONObject constructor, is
            // swallowed and leaves ret as null.
            try {
                val obj = JSONObject(json)
                // NaN as the fallback marks a key that is missing or not numeric, since optDouble
                // returns the fallback in those cases.
                val radius = obj.optDouble("deviceCornerRadius", Double.NaN)
                // Radii of zero or below are treated like a missing radius and become null. For
                // example, 12 gives 12f, while 0 or -3 give null. A missing status defaults to 0,
                // and missing strings default to a single space rather than an empty string.
                ret = XRayExtendParams(
                    when {
                        radius.isNaN() -> null // 用户没有设置该参数
                        radius > 0 -> radius.toFloat()
                        else -> null
                    },
                    obj.optInt("qcCheckStatus", 0),
                    obj.optString("qcCheckText", " "),
                    obj.optString("qcCheckDesc", " "),
                    obj.optString("qcCheckTime", " ")
                )
            } catch (tr: Exception) {
            }
            return ret
        }
    }
}
