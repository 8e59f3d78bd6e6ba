/*
 * Models a goods item's favourite state for data binding by turning the raw isCollected and count
 * strings into an observable flag, an integer count and an observable label. Each derived value is
 * built on first read and cached, so later changes to the raw strings are not seen. Changes made
 * through collected, countInt or countText are not written back to those strings. The label always
 * comes from makeCountText and does not include the count.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 收藏按钮数据类.
 */
@Keep
class MGDItemGoodsCollectVo {
    /**
     * Parses count on first read and caches the result in the backing field. "12" gives 12, while
     * null, "" or a non-integer such as "1.2" gives 0. A value stored through countInt skips the
     * parsing.
     */
    private var _countInt: Int? = null
        get() {
            val result = PatchProxy.proxy(arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    51692,
                    arrayOfNulls<Class<*>>(0),
                    Int::class.javaObjectType)
            if (result.isSupported) {
                return result.result as Int?
            }
            if (field == null) {
                field = if (!count.isNullOrEmpty()) {
                    count?.toIntOrNull() ?: 0
                } else {
                    0
                }
            }
            return field!!
        }
    private var isCollected: String? = null
    private var count: String? = null

    /**
     * 转换为Int格式的收藏数量
     */
    var countInt: Int
        get():Int{
            val result = PatchProxy.proxy(arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    51695,
                    arrayOfNulls<Class<*>>(0),
                    Integer.TYPE)
            return if (result.isSupported) {
                result.result as Int
            } else {
                // The non-null assertion holds because _countInt's getter fills a null field
                // before it returns.
                _countInt!!
            }
        }
        set(value) {
            if (PatchProxy.proxy(arrayOf(value as Any),
                    this,
                    changeQuickRedirect,
                    false,
                    51696,
                    arrayOf(Integer.TYPE),
                    Void.TYPE).isSupported
            ) return
            // Because _countInt has only a custom getter, this assignment writes the backing field
            // directly; countText is not refreshed.
            _countInt = value
        }

    private val collectedLazy: Lazy<ObservableBoolean> = lazy {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            51697,
            arrayOfNulls<Class<*>>(0),
            ObservableBoolean::class.java
        )
        if (result.isSupported) {
            result.result as ObservableBoolean
        } else {
            // Only the exact string "1" counts as collected, and null or any other value gives
            // false. Toggling the returned ObservableBoolean notifies bound views but leaves
            // isCollected unchanged.
            ObservableBoolean("1" == isCollected)
        }
    }
    val collected: ObservableBoolean
        /**
         * 当前商品是否已收藏
         */
        get() {
            val result = PatchProxy.proxy(arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    51693,
                    arrayOfNulls<Class<*>>(0),
                    ObservableBoolean::class.java)
            return if (result.isSupported) {
                result.result as ObservableBoolean
            } else {
                collectedLazy.value
            }
        }

    private val countTextLazy: Lazy<ObservableField<String>> = lazy {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            51699,
            arrayOfNulls<Class<*>>(0),
            ObservableField::class.java
        )
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            result.result as ObservableField<String>
        } else {
            // The label starts from makeCountText, so it reads "收藏" whatever the count is.
            ObservableField(makeCountText())
        }
    }
    val countText: ObservableField<String>
        /**
         * 当前商品的收藏文案
         */
        get() {
            val result = PatchProxy.proxy(arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    51694,
                    arrayOfNulls<Class<*>>(0),
                    ObservableField::class.java)
            return if (result.isSupported) {
                @Suppress("UNCHECKED_CAST")
                result.result as ObservableField<String>
            } else {
                countTextLazy.value
            }
        }

    /**
     * 返回收藏文案
     */
    fun makeCountText():String{
        return "收藏"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
