/*
 * Holds the goods compare mode as an int, where 1 means compare-selection mode and the default 0
 * does not, plus a lazily created list of mode-change listeners. compareMode is a plain field, so
 * setting it runs no listener code here.
 */
package com.ralsavex.searchresult.manager

import com.meituan.robust.ChangeQuickRedirect
import java.util.LinkedList

class GoodsCompareMode {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 当前商品对比处于什么模式，1 为比价选择模式
     */
    @JvmField
    var compareMode = 0

    /**
     * 比价模式改变的监听者
     */
    val listener: MutableList<GoodsCompareModeChangeListener> by lazy {
        LinkedList()
    }

    /**
     * 当前是否处于比价选择模式
     */
    fun isCompareMode(): Boolean {
        return compareMode == 1
    }

    /**
     * 监听商品对比模式的变化
     */
    interface GoodsCompareModeChangeListener {
        fun onGoodsCompareModeChanged(oldMode: Int, newMode: Int)
    }
}
