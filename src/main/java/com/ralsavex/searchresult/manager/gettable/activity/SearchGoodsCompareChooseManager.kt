/*
 * Tracks which goods a search result tab has picked for price comparison, in pick order, and
 * pushes the selected count to registered listeners such as the tab's compare bar. selectGoods and
 * unselectGoods change the list and then call notifySelectCountChanged. A listener added later is
 * told the current count at once. The compare entrance supplies the maximum and minimum counts,
 * and the first selected item fixes the category that isSameMetric checks new picks against.
 */
package com.ralsavex.searchresult.manager.gettable.activity

import android.content.Context
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.searchresult.view.SearchCompareGoodsBar
import app.search.feed.request.SelectedGoods
import com.dortefen.ralsavex.vo.search.SearchCompareInfoEntrance
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment
import search.result.core.FragmentBinder
import java.util.LinkedList

internal class SearchGoodsCompareChooseManager(mAbsFragment: AbsSearchResultTabFragment) :
    FragmentBinder(mAbsFragment) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 比价入口信息，提供可比价的最大数和最小数
     */
    var compareInfoEntrance: SearchCompareInfoEntrance? = null

    /**
     * 当前已被选中的宝贝，持有了大类和每个宝贝的 infoId
     */
    private val selectedGoodsInfoId: MutableList<SelectedGoods> by lazy {
        // Items are appended in pick order, so index 0 is always the earliest remaining pick,
        // whose category isSameMetric uses.
        LinkedList()
    }

    /**
     * 选择数量改变的监听器
     */
    private val selectCountChangedListener: MutableList<SelectCountChangedListener> by lazy {
        LinkedList()
    }

    /** The selected goods, in selection order. */
    val selectedGoods: MutableList<SelectedGoods>
        get() = selectedGoodsInfoId

    /** The registered select-count listeners. */
    val selectCountChangedListeners: MutableList<SelectCountChangedListener>
        get() = selectCountChangedListener

    /** The compare bar of the tab, set when the compare entrance is bound. */
    var compareBar: SearchCompareGoodsBar? = null
        private set

    /** The tab fragment the compare entrance was bound for. */
    var boundFragment: AbsSearchResultTabFragment? = null
        private set

    /**
     * Keeps the tab's compare bar. A bar that is already attached and visible is registered for
     * the select count at once; otherwise CompareBarAttachListener registers it when attached.
     */
    fun bindCompareBar(bar: SearchCompareGoodsBar?) {
        compareBar = bar
        if (bar != null && bar.isAttachedToWindow && bar.visibility == View.VISIBLE) {
            addSelectCountChangedListener(bar)
        }
    }

    /** Keeps the tab fragment the compare entrance belongs to. */
    fun bindFragment(fragment: AbsSearchResultTabFragment?) {
        boundFragment = fragment
    }

    /**
     * 当前已被选中的商品是否达到上限
     */
    fun isSelectionFull(): Boolean {
        // This is an equality check. With no entrance the maximum is 20, so the selection is full
        // at exactly 20 goods. selectGoods does not consult this, so callers check it before
        // selecting.
        return selectedGoodsInfoId.size == getMaxCompareCount()
    }

    /**
     * 当前页面的类目可比价的最大数
     */
    fun getMaxCompareCount(): Int {
        // The entrance stores the number as a string. A null entrance, a null value or a
        // non-numeric value such as "abc" all fall back to 20.
        return compareInfoEntrance?.maxCompareNum?.toIntOrNull() ?: 20
    }

    /**
     * 当前页面的类目可比价的最小数
     */
    fun getMinCompareCount(): Int {
        // The same parsing applies, falling back to 1.
        return compareInfoEntrance?.minCompareNum?.toIntOrNull() ?: 1
    }

    /**
     * 判断和要选的是否为同一个大类
     */
    fun isSameMetric(cateGrandId: String?): Boolean {
        cateGrandId ?: return false
        // An empty selection accepts any non-null category. After that, every pick is held to the
        // first item's category.
        if (selectedGoodsInfoId.isEmpty()) return true
        return selectedGoodsInfoId[0].cateGrandId == cateGrandId
    }

    /**
     * 判断商品是否被选中
     */
    fun isSelected(infoId: Long?): Boolean {
        infoId ?: return false
        // The probe carries a null category, so whether it matches depends on how SelectedGoods
        // defines equality.
        return selectedGoodsInfoId.contains(SelectedGoods(infoId, null))
    }

    /**
     * 将当前选择商品的数量通知给监听器
     */
    fun notifySelectCountChanged() {
        // The count is read once, so every listener receives the same value for this change.
        val count = selectedGoodsInfoId.size
        selectCountChangedListener.forEach {
            it.onGoodsCompareSelectCountChanged(count)
        }
    }

    /**
     * 增加选择数量改变的监听器，将在增加时通知一次当前选择数量
     * @see [notifySelectCountChanged]
     */
    fun addSelectCountChangedListener(listener: SelectCountChangedListener?) {
        listener ?: return
        // A repeated registration is ignored and gets no second callback.
        if (selectCountChangedListener.contains(listener)) return
        selectCountChangedListener.add(listener)
        // A new listener sees the current size right away, e.g. a bar added while 2 goods are
        // selected shows 2 at once.
        listener.onGoodsCompareSelectCountChanged(selectedGoodsInfoId.size)
    }

    /**
     * 选中某个宝贝
     */
    fun selectGoods(context: Context, infoId: Long?, cateGrandId: String?) {
        infoId ?: return
        cateGrandId ?: return
        val selectedGoods = SelectedGoods(infoId, cateGrandId)
        // A null id, a null category or an already selected item returns without notifying anyone.
        if (this.selectedGoodsInfoId.contains(selectedGoods)) return
        this.selectedGoodsInfoId.add(selectedGoods)
        notifySelectCountChanged()
    }

    /**
     * 取消选中某个宝贝
     */
    fun unselectGoods(infoId: Long?) {
        infoId ?: return
        var hasRemove = false
        val iterator = selectedGoodsInfoId.iterator()
        // Every entry with this infoId is removed, not just the first. Removing through the
        // iterator keeps the loop valid while the list changes.
        while (iterator.hasNext()) {
            if (iterator.next().infoId == infoId) {
                iterator.remove()
                hasRemove = true
            }
        }
        // An infoId that is not selected changes nothing and triggers no callback.
        if (hasRemove) {
            notifySelectCountChanged()
        }
    }

    /**
     * 当前商品选择数量改变的监听器
     */
    interface SelectCountChangedListener {
        fun onGoodsCompareSelectCountChanged(count: Int)
    }
}
