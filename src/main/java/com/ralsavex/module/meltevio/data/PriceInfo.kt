/*
 * Holds a price's type, label text and value, plus priceText and currencyType, which stay mutable
 * and default to null. isValid decides whether enough of these fields are filled in.
 */
package com.ralsavex.module.meltevio.data

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 商品价格信息
 */
@Keep
class PriceInfo(
    /* 价格类型 */
    val type: String?,
    /* 标签内容 */
    val text: String?,
    /* 标签值 */
    val value: String?,
    /* 处理后的价格文本 */
    var priceText: String? = null,
    /* 货币类型 */
    var currencyType: String? = null
) {
    /**
     * All fields are null, so isValid is false.
     */
    constructor() : this(null, null, null)

    val isValid: Boolean
        get() {
            val result = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                56111,
                arrayOfNulls<Class<*>?>(0),
                Boolean::class.java
            )
            if (result.isSupported) {
                return result.result as Boolean
            } else {
                // Both text and type must be non-null and non-empty; value is not checked, so a
                // price with text and type but no value still counts as valid.
                return !text.isNullOrEmpty() && !type.isNullOrEmpty()
            }
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
