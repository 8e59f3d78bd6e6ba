/*
 * Binds one group row of the all-filter panel: a title above a FixColumnsFlexboxLayout of filter
 * buttons, with a toggle button once the group has more than six children. Both public bind
 * methods build a group callback and pass it to bindCommon. bindCommon clears the flexbox, sets
 * one or two columns and calls firstAddExpandableView. That method shows either every child or
 * only the first five, based on the vo's expand state, its pickup flag and its selection state.
 * Each toggle click changes the vo and asks the adapter to rebind this position, so the row is
 * rebuilt from vo state.
 */
package com.ralsavex.module.searchfilter.module.allfilter.holder

import android.view.View
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.searchfilter.module.allfilter.AllFilterAdapter
import com.ralsavex.module.searchfilter.module.allfilter.button.ExpandButton
import com.ralsavex.module.searchfilter.view.FixColumnsFlexboxLayout
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllGroupTitleSubgroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterBaseAllRightContentViewGroupVo

import app.searchfilter.ResourceIds
import app.searchfilter.resources.SearchFilterDimens
import app.searchfilter.allfilter.button.AllFilterButtonFactory
import allfilter.groupselect.BaseGroupCallback
import allfilter.groupselect.TitleArrowToggleCallback
import allfilter.groupselect.TitleArrowSubgroupCallback

/**
 * 标题，筛选项，右边有文字和箭头
 *
 */
@NBSInstrumented
class TitleMultiButtonRightTextArrowHolder(adapter: AllFilterAdapter, itemView: View) : BaseHolder(adapter, itemView), IFlexboxLayoutHolder {
    /**
     * Shared by every PatchProxy.proxy check in this class, including the ones inside the click
     * lambdas; when a check reports isSupported, its result takes the place of the method body
     * that follows.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    val tvTitle: TextView = itemView.findViewById(ResourceIds.tv_title)

    /**
     * Holds all buttons of the group; it is emptied and refilled on every bindCommon, so views
     * added elsewhere do not survive a rebind.
     */
    override val flFilter: FixColumnsFlexboxLayout = itemView.findViewById(ResourceIds.fl_filter)

    /**
     * 折叠展开时的展开判断的最大子条目数，超过该数目时则分为两个子分组分别展开
     */
    private val EXPANDABLE_LIMIT = 6

    /**
     * Lays out the same way as bindForSubgroup; only the group callback differs, here a
     * TitleArrowToggleCallback built from the adapter's searchFilterManager, this vo and this
     * holder.
     */
    fun bindForRightArrow(vo: FilterBaseAllRightContentViewGroupVo<*>, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(vo, Integer.valueOf(position)), this, changeQuickRedirect, false, 71224, arrayOf<Class<*>>(FilterBaseAllRightContentViewGroupVo::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        val itemCallback = TitleArrowToggleCallback(adapter.searchFilterManager, vo, this)
        bindCommon(vo, itemCallback, position)
    }

    /**
     * Subgroup variant of bindForRightArrow: passes a TitleArrowSubgroupCallback into the shared
     * bindCommon path.
     */
    fun bindForSubgroup(vo: FilterAllGroupTitleSubgroupVo, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(vo, Integer.valueOf(position)), this, changeQuickRedirect, false, 71225, arrayOf<Class<*>>(FilterAllGroupTitleSubgroupVo::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        val itemCallback = TitleArrowSubgroupCallback(adapter.searchFilterManager, vo, this)
        bindCommon(vo, itemCallback, position)
    }

    private fun bindCommon(vo: FilterBaseAllRightContentViewGroupVo<*>, itemCallback: BaseGroupCallback<FilterAllButtonVo>, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(vo, itemCallback, Integer.valueOf(position)), this, changeQuickRedirect, false, 71226, arrayOf<Class<*>>(FilterBaseAllRightContentViewGroupVo::class.java, BaseGroupCallback::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        tvTitle.setText(vo.title)
        // The holder is reused across positions, so old buttons must be removed before
        // firstAddExpandableView appends new ones; without this, children of earlier groups would
        // stay in the flexbox.
        flFilter.removeAllViews()
        // A wide group gets one column per row and a normal one gets two; for example, a non-wide
        // group of four children lays out as two rows of two.
        flFilter.columnsNumber = if (!vo.isWide) 2 else 1
        firstAddExpandableView(vo, itemCallback, position)
    }

    /**
     * 第一次添加子条目，处理是否可能展开的判断，添加展开按钮
     * onBind时操作
     */
    private fun firstAddExpandableView(vo: FilterBaseAllRightContentViewGroupVo<*>, itemCallback: BaseGroupCallback<FilterAllButtonVo>, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(vo, itemCallback, Integer.valueOf(position)), this, changeQuickRedirect, false, 71227, arrayOf<Class<*>>(FilterBaseAllRightContentViewGroupVo::class.java, BaseGroupCallback::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        val size = vo.child.size
        // Six or fewer children are all shown with no toggle button; for example, size 6 adds
        // indexes 0 to 5 and returns.
        if (size <= EXPANDABLE_LIMIT) {
            addExpandableViewChild(vo, itemCallback, 0, size)
            return
        }
        // Past this point size is at least 7, so firstAddCount is 5; in the collapsed layout the
        // more button then takes the sixth cell.
        val firstAddCount = Math.min(size, EXPANDABLE_LIMIT - 1)
        // 添加展开按钮前的部分
        addExpandableViewChild(vo, itemCallback, 0, firstAddCount)
        // 判断是否可能展开
        if (needExpand(vo, firstAddCount, size)) {
            // 可能要展开，添加展开按钮和展开部分的条目
            vo.setExpand()
            // The setExpand call above keeps the expanded state in vo, so the next bind takes the
            // isExpand branch of needExpand. Here the tail from firstAddCount to size is appended;
            // for example, size 9 gives buttons 0 to 8 followed by the toggle, ten views in all.
            addExpandableViewChild(vo, itemCallback, firstAddCount, size)
            val expandButton = makeExpandButtonWithLayoutParams()
            expandButton.setExpand(true)
            // Collapse click: records the pickup on vo and rebinds only the adapter position
            // captured at bind time, so firstAddExpandableView runs again on the updated vo.
            expandButton.setOnClickListener { view: View? ->
                if (PatchProxy.proxy(arrayOf<Any?>(vo, this@TitleMultiButtonRightTextArrowHolder, position, view), null, changeQuickRedirect, true, 71232, arrayOf<Class<*>>(FilterBaseAllRightContentViewGroupVo::class.java, TitleMultiButtonRightTextArrowHolder::class.java, Integer.TYPE, View::class.java), Void.TYPE).isSupported) {
                    return@setOnClickListener
                }
                NBSActionInstrumentation.onClickEventEnter(view)
                AutoTrackClick.autoTrackOnClick(view)
                vo.setPickup(true)
                adapter.notifyItemChanged(position)
                NBSActionInstrumentation.onClickEventExit()
            }
            flFilter.addView(expandButton)
        } else {
            //  添加【更多】按钮
            val button: ExpandButton = makeExpandButtonWithLayoutParams()
            // Collapsed case: only the first five children were added before this button. For
            // example, size 9 with nothing selected at indexes 5 to 8 gives five buttons plus this
            // one.
            button.setExpand(false)
            // More click: marks vo expanded and rebinds this position; needExpand then returns
            // true through isExpand and all children are shown.
            button.setOnClickListener { view: View? ->
                if (PatchProxy.proxy(arrayOf<Any?>(vo, this@TitleMultiButtonRightTextArrowHolder, position, view), null, changeQuickRedirect, true, 71233, arrayOf<Class<*>>(FilterBaseAllRightContentViewGroupVo::class.java, TitleMultiButtonRightTextArrowHolder::class.java, Integer.TYPE, View::class.java), Void.TYPE).isSupported) {
                    return@setOnClickListener
                }
                NBSActionInstrumentation.onClickEventEnter(view)
                AutoTrackClick.autoTrackOnClick(view)
                vo.setExpand()
                adapter.notifyItemChanged(position)
                NBSActionInstrumentation.onClickEventExit()
            }
            flFilter.addView(button)
        }
    }

    /**
     * Decides whether the hidden tail is shown, in a fixed order. An already expanded group stays
     * open. Otherwise, when userWantPickup is set, the group stays closed even if its tail holds a
     * selection. Only after both checks does a selected child in the tail open it.
     */
    private fun needExpand(groupVo: FilterBaseAllRightContentViewGroupVo<*>, firstAddCount: Int, size: Int): Boolean {
        val patchRes = PatchProxy.proxy(arrayOf<Any?>(groupVo, Integer.valueOf(firstAddCount), Integer.valueOf(size)), this, changeQuickRedirect, false, 71228, arrayOf<Class<*>>(FilterBaseAllRightContentViewGroupVo::class.java, Integer.TYPE, Integer.TYPE), Boolean::class.java) as PatchProxyResult
        if (patchRes.isSupported) {
            return patchRes.result as Boolean
        }
        if (groupVo.isExpand()) {
            // 已经展开
            return true
        }
        if (groupVo.userWantPickup) {
            // 用户取消选中，表明已主动折叠，不主动展开
            return false
        }
        return hasSelectedChild(groupVo, firstAddCount, size)
    }

    /**
     * Scans the half-open range start until end, so start 5 and size 9 checks indexes 5 to 8 and
     * stops at the first selected one; each child is cast to FilterAllButtonVo, and the cast
     * throws for any other type.
     */
    private fun hasSelectedChild(groupVo: FilterBaseAllRightContentViewGroupVo<*>, start: Int, end: Int): Boolean {
        val patchRes = PatchProxy.proxy(arrayOf<Any?>(groupVo, Integer.valueOf(start), Integer.valueOf(end)), this, changeQuickRedirect, false, 71230, arrayOf<Class<*>>(FilterBaseAllRightContentViewGroupVo::class.java, Integer.TYPE, Integer.TYPE), Boolean::class.java) as PatchProxyResult
        if (patchRes.isSupported) {
            return patchRes.result as Boolean
        }
        for (i in start until end) {
            if ((groupVo.child[i] as FilterAllButtonVo).isSelected) {
                return true
            }
        }
        return false
    }

    /**
     * Appends one button per child in the half-open range from until end; each button is made with
     * the child's absolute index i, not an offset within the range.
     */
    private fun addExpandableViewChild(vo: FilterBaseAllRightContentViewGroupVo<*>, callback: BaseGroupCallback<FilterAllButtonVo>, from: Int, end: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(vo, callback, Integer.valueOf(from), Integer.valueOf(end)), this, changeQuickRedirect, false, 71229, arrayOf<Class<*>>(FilterBaseAllRightContentViewGroupVo::class.java, BaseGroupCallback::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        for (i in from until end) {
            val buttonVo = vo.child[i] as FilterAllButtonVo
            val button = adapter.makeButtonWithLayoutParams(buttonVo, callback, i)
            flFilter.addView(button)
        }
    }

    /**
     * Builds the toggle button. It first tries a PatchProxy check on adapter.buttonMaker against
     * AllFilterButtonFactory.changeQuickRedirect, and otherwise constructs an ExpandButton from
     * the maker's context; either way, flexbox layout params with width 0 and height dp44 are set.
     */
    private fun makeExpandButtonWithLayoutParams(): ExpandButton {
        val patchRes = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 71231, arrayOfNulls<Class<*>>(0), ExpandButton::class.java) as PatchProxyResult
        if (patchRes.isSupported) {
            return patchRes.result as ExpandButton
        }
        val buttonMaker = adapter.buttonMaker
        val makerRes = PatchProxy.proxy(arrayOfNulls(0), buttonMaker, AllFilterButtonFactory.changeQuickRedirect, false, 71139, arrayOfNulls<Class<*>>(0), ExpandButton::class.java) as PatchProxyResult
        val button = if (makerRes.isSupported) {
            makerRes.result as ExpandButton
        } else {
            ExpandButton(buttonMaker.context)
        }
        button.layoutParams = FlexboxLayout.LayoutParams(0, SearchFilterDimens.dp44)
        return button
    }
}
