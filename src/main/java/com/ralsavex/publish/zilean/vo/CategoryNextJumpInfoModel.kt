/*
 * Holds a jump target, a URL plus a type code, filled from JSON under the @SerializedName keys,
 * and gives the type codes through companion getters. Each method first asks PatchProxy whether a
 * hot patch handles the call, returns the patched result if so, and otherwise returns its built-in
 * value.
 */
package com.ralsavex.publish.zilean.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class CategoryNextJumpInfoModel {

    /**
     * The setter is private, so other code can read the value but not change it; Gson writes the
     * field directly when parsing.
     */
    @SerializedName("jumpUrl")
    var jumpUrl: String? = null
        private set

    /**
     * 1 选分类，2 爆卖，3c2c发布,
     */
    @SerializedName("type")
    var type: String? = null
        private set

    override fun toString(): String {
        return PatchProxy.proxy(
            arrayOf(), this@CategoryNextJumpInfoModel, changeQuickRedirect, false, 83892, arrayOf(), String::class.java
        ).run {
            if (isSupported) {
                result as String
            } else "CategoryNextJumpInfoModel(jumpUrl=$jumpUrl, type=$type)"
        }
    }

    companion object {
        /**
         * Codes are kept as strings so they can be compared directly with the parsed type value,
         * for example "1" for a category pick.
         */
        private const val TYPE_SELECT_CATE = "1"
        private const val TYPE_BAOMAI = "2"
        private const val TYPE_C2C_PUBLISH = "3"

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * 跳选类目
         */
        fun getSelectCateType() = PatchProxy.proxy(
            arrayOf(), this@Companion, changeQuickRedirect, false, 83893, arrayOf(), String::class.java
        ).run {
            if (isSupported) result as String
            else TYPE_SELECT_CATE
        }

        /**
         * 跳爆卖
         */
        fun getBaomaiType() = PatchProxy.proxy(
            arrayOf(), this@Companion, changeQuickRedirect, false, 83894, arrayOf(), String::class.java
        ).run {
            if (isSupported) result as String
            else TYPE_BAOMAI
        }
    }
}
