/*
 * Describes a patch by its update type c, patch version, download url, sk and optional device
 * limits in Extra. isValid checks the url prefix, that sk is not empty and that patchVer is not
 * negative. isLimitAllow passes when the device matches every set whitelist field and no set
 * blacklist field. Fields are compared by SDK level, lowercased brand and lowercased model.
 */
package com.ralsavex.lib.zzhotfix.model

import android.os.Build
import androidx.annotation.Keep
import java.util.Locale

@Keep
class PatchVo {

    // 客户端补丁更新类型，0-不需要 1-全量依附dex 2-热修复补丁
    var c = 0
    /**
     * Stays at -1 until it is set, and isValid needs a value of 0 or more.
     */
    var patchVer = -1
    // 补丁地址
    var url: String? = null
    /**
     * Defaults to empty rather than null, and isValid rejects both null and empty.
     */
    var sk: String? = ""
    var extra: Extra? = null

    companion object {
        const val TYPE_UNKNOWN = -1
        // 不需要更新
        const val TYPE_NO = 0
        // 全量更新
        const val TYPE_NEW = 1
        // 热修复补丁
        const val TYPE_SIG = 2
        // 版本号
        const val TYPE_VERSION = 3
        // 补丁版本
        const val TYPE_PVERSION = 4

        // channel
        const val TYPE_CHANNEL = 5

        const val TYPE_DISABLE = 6
    }

    fun isValid(): Boolean {
        // The "http" prefix also accepts "https" urls. A null url, a null or empty sk, or a
        // patchVer of -1 each make the result false.
        return (url != null && url!!.startsWith("http") &&
                !sk.isNullOrEmpty() && patchVer > -1)
    }

    /**
     * 是否满足补丁白名单、黑名单
     */
    fun isLimitAllow(): Boolean {
        // With no Extra there are no device limits, so the patch is allowed.
        return extra == null || extra!!.isValid
    }

    override fun toString(): String {
        return "PatchVo{" +
                "c=" + c +
                ", patchVer=" + patchVer +
                ", sk='" + sk + '\'' +
                ", url='" + url + '\'' +
                ", extra='" + extra + '\'' +
                '}'
    }

    @Keep
    class Extra {
        //黑名单
        private var black: Limitation? = null
        //白名单
        private var white: Limitation? = null

        /**
         * 是否满足补丁白名单、黑名单规则
         */
        internal val isValid: Boolean
            get() {
                // A whitelist must match on every field it sets, and a single mismatch rejects the
                // patch.
                if (white != null) {
                    if (!white!!.isHitWhite) {
                        return false
                    }
                }
                // The blacklist is checked only after the whitelist passes, and any one of its
                // fields matching rejects the patch.
                if (black != null) {
                    if (black!!.isHitBlack()) {
                        return false
                    }
                }
                return true
            }

        override fun toString(): String {
            return "white:" + white +
                    ",black:" + black
        }

        @Keep
        class Limitation {
            var osVer: String? = null
            var brand: String? = null
            var model: String? = null

            fun isHitBlack(): Boolean {
                if (osVer != null) {
                    // This is a substring test on the SDK number, so an osVer of "29,30" hits on
                    // SDK 29 or SDK 30.
                    val sdkVer = Build.VERSION.SDK_INT.toString() + ""
                    if (osVer!!.contains(sdkVer)) {
                        return true
                    }
                }
                // The stored brand is not lowercased, so an entry containing uppercase letters
                // never matches the lowercased device brand.
                if (brand != null && brand!!.contains(lowerBrand)) {
                    return true
                }
                return if (model != null && model!!.contains(lowerModel)) {
                    true
                } else false
            }

            /**
             * Fields that are unset are skipped, so a whitelist with all three fields null always
             * passes.
             */
            val isHitWhite: Boolean
                get() {
                    if (osVer != null) {
                        val sdkVer = Build.VERSION.SDK_INT.toString() + ""
                        if (!osVer!!.contains(sdkVer)) {
                            return false
                        }
                    }
                    if (brand != null && !brand!!.contains(lowerBrand)) {
                        return false
                    }
                    return if (model != null && !model!!.contains(lowerModel)) {
                        false
                    } else true
                }

            private val lowerBrand: String
                /**
                 * A null BRAND or MODEL is compared as the literal string "null".
                 */
                private get() = if (Build.BRAND == null) "null" else Build.BRAND.lowercase(Locale.getDefault())
            private val lowerModel: String
                private get() = if (Build.MODEL == null) "null" else Build.MODEL.lowercase(Locale.getDefault())

            override fun toString(): String {
                return "osVer=" + osVer +
                        "&brand=" + brand +
                        "&model=" + model
            }
        }
    }
}
