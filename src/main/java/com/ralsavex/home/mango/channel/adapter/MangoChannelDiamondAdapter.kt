/*
 * Feeds the diamond grid from the diamond list by supplying item data, the item count and the
 * horizontal spacing to AbsHomeDiamondAdapter, whose constructor takes the sizing values. Each
 * override first lets PatchProxy with changeQuickRedirect answer and skips its own body when the
 * result reports isSupported.
 */
package com.ralsavex.home.mango.channel.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondItemVo
import com.ralsavex.home.mango.adapter.AbsHomeDiamondAdapter
import com.ralsavex.home.mango.adapter.ItemViewHolder

class MangoChannelDiamondAdapter(
    diamondWidth : Int,
    diamondHeight : Int,
    imgPadding : Int,
    rowGap : Int,
    var columnGap : Int
) : AbsHomeDiamondAdapter(diamondWidth, diamondHeight, imgPadding, rowGap) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var diamond: List<LemonDiamondItemVo>? = null

    /**
     * The holder is not used; the item comes from its position alone, and a null list or an
     * out-of-range position yields null.
     */
    override fun getDataOnPosition(holder: ItemViewHolder, position: Int): LemonDiamondItemVo? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 42774,
            arrayOf<Class<*>>(ItemViewHolder::class.java, Int::class.javaPrimitiveType!!), LemonDiamondItemVo::class.java)
        if (result.isSupported) {
            return result.result as LemonDiamondItemVo?
        }
        return diamond?.getOrNull(position)
    }

    override fun getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 42773,
            arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        return diamond?.size ?: 0
    }

    override fun spaceHorizontal(layoutParams: GridLayoutManager.LayoutParams, index: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(layoutParams, index), this, changeQuickRedirect, false, 42775,
                arrayOf<Class<*>>(GridLayoutManager.LayoutParams::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // Both sides get columnGap, so two neighbouring cells end up 2 × columnGap apart; with
        // columnGap 8, the space between them is 16.
        layoutParams.rightMargin = columnGap
        layoutParams.leftMargin = columnGap
    }
}
