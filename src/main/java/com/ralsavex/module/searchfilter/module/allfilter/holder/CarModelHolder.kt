/*
 * Binds one car-model row of the all-filter list and opens a side picker for it. The row shows the
 * group title and a summary of the selected buttons, and a click opens the MultiSelectView shared
 * through the adapter's dialog fragment. Opening turns each sub-group into nested JSON left-menu
 * items, stores a state snapshot on the group, and slides the view in while the cover fades to
 * half opacity. Back writes the picker's selection onto the group's buttons and rebinds this row,
 * cancel restores the snapshot, and confirm submits the dialog. Back and cancel also slide the
 * view out again.
 */
package com.ralsavex.module.searchfilter.module.allfilter.holder

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.searchfilter.ResourceIds
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.searchfilter.module.allfilter.AllFilterAdapter
import com.ralsavex.module.searchfilter.module.multiselect.MultiSelectUiMode
import com.ralsavex.module.searchfilter.module.multiselect.MultiSelectView
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllCarModelGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterMenuButtonItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickBottomMenuLeftVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo

/**
 * Description: 车型
 */
@NBSInstrumented
class CarModelHolder(adapter: AllFilterAdapter, itemView: View) : BaseHolder(adapter, itemView) {

    /**
     * The views are looked up once per holder and reused on every bind.
     */
    private val tvTitle: TextView = itemView.findViewById(ResourceIds.tv_title)
    private val tvRight: TextView = itemView.findViewById(ResourceIds.tv_right)
    private val ivArrow: ImageView = itemView.findViewById(ResourceIds.iv_arrow)
    private val clRow: View = itemView.findViewById(ResourceIds.cl_row)

    /**
     * 清空所有选中状态
     */
    private fun clearAllSelected(vo: FilterAllCarModelGroupVo) {
        // When PatchProxy reports the call as supported, the method returns without running its
        // body; each method in both files begins with the same guard.
        if (PatchProxy.proxy(arrayOf<Any?>(vo), this, changeQuickRedirect, false, 71180, arrayOf<Class<*>>(FilterAllCarModelGroupVo::class.java), Void.TYPE).isSupported) {
            return
        }

        // Reset changes the group object directly, without going through the picker's list and
        // without notifying the adapter. The snapshot is taken before the picker opens, so cancel
        // can undo this change.
        vo.child.forEach { subGroup ->
            subGroup.childBtnList.forEach { btn ->
                btn.setSelected(false)
            }
        }
    }

    /**
     * 隐藏 MultiSelectView（滑出动画）
     */
    private fun hideMultiSelectView(multiSelectView: MultiSelectView) {
        if (PatchProxy.proxy(arrayOf<Any?>(multiSelectView), this, changeQuickRedirect, false, 71182, arrayOf<Class<*>>(MultiSelectView::class.java), Void.TYPE).isSupported) {
            return
        }

        // The 200 ms slide-out is driven by animatedFraction, which rises from 0 to 1, not by the
        // animated value. At fraction 0.5 the view sits half its width to the right and the cover
        // alpha is 0.25. When the animation ends, the listener makes the view invisible.
        val coverView = adapter.dialogFragmentAll.cover
        ValueAnimator.ofFloat(1f, 0f).setDuration(200).apply {
            addUpdateListener {
                val progress = it.animatedFraction
                multiSelectView.translationX = multiSelectView.width * progress
                coverView.alpha = 0.5f * (1 - progress)
            }
            addListener(HideViewOnEndListener(multiSelectView))
            start()
        }
    }

    /**
     * 打开 MultiSelectView
     */
    private fun openMultiSelectView(vo: FilterAllCarModelGroupVo, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(vo, position), this, changeQuickRedirect, false, 71178, arrayOf<Class<*>>(FilterAllCarModelGroupVo::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }

        // If the dialog fragment has no MultiSelectView, the click does nothing.
        val multiSelectView = adapter.dialogFragmentAll.multiSelectView ?: return

        // 设置SearchFilterManager
        multiSelectView.setSearchFilterManager(adapter.searchFilterManager)
        multiSelectView.showBackIcon()

        // 构建leftList数据
        val leftList = vo.child.map { onceSorts ->
            val child = JsonArray().apply {
                // Gson's addProperty replaces any existing "style" key, so every button JSON goes
                // to the picker with style 112.
                onceSorts.childBtnList.forEach { item -> add(item.toJsonObject().apply { addProperty("style", "112") }) }
            }
            val leftVoJson = JsonObject().apply {
                addProperty("style", "116")
                addProperty("text", onceSorts.title)
                addProperty("menuName", onceSorts.title)
                addProperty("width", onceSorts.width)
                addProperty("selectionType", onceSorts.selectionType)
                // An image field that is null is left out of the JSON rather than written as null;
                // width and height go through toInt first.
                onceSorts.img?.let { img ->
                    add("img", JsonObject().apply {
                        img.url?.let { addProperty("url", it) }
                        img.jumpUrl?.let { addProperty("jumpUrl", it) }
                        img.width?.let { addProperty("width", it.toInt()) }
                        img.height?.let { addProperty("height", it.toInt()) }
                    })
                }
                add("child", child)
            }

            val leftVo = JsonObject().apply {
                addProperty("style", "118")
                addProperty("text", onceSorts.text)
                add("child", JsonArray().apply { add(leftVoJson) })
            }

            // The list keeps the order of vo.child, so each index in the picker's left menu
            // matches the sub-group at the same index.
            FilterQuickBottomMenuLeftVo(leftVo)
        }

        // 先存储状态snapshot，用于取消时恢复
        vo.storeStateSnapshot()

        // 设置数据
        multiSelectView.setData(
            title = vo.text,
            leftVoList = leftList,
            uiMode = MultiSelectUiMode.GRID,
            false,
            onBackListener = {
                // 点击返回按钮，收集选中值并写回holder
                writeBackSelected(vo, multiSelectView.getSelectedItems())
                vo.clearStateSnapshot()
                adapter.notifyItemChanged(position)
                hideMultiSelectView(multiSelectView)
            },
            onConfirmListener = { isAutoConfirm ->
                // 自动确认时收集选中项并写回holder，之后提交弹窗
                if (isAutoConfirm) {
                    // Without auto-confirm, the group's buttons are left as they are before
                    // submit. The snapshot is cleared in both cases, so nothing restores the state
                    // after confirm.
                    writeBackSelected(vo, multiSelectView.getSelectedItems())
                }
                vo.clearStateSnapshot()
                adapter.dialogFragmentAll.submit()
            },
            onResetListener = {
                // deselect时清空所有选中，直接遍历所有子项
                clearAllSelected(vo)
            },
            onCloseListener = {
                // 点击取消按钮，恢复到打开前的状态
                vo.restoreStateSnapshot()
                vo.clearStateSnapshot()
                hideMultiSelectView(multiSelectView)
            },
            onItemSelectedListener = { groupPosition, childPosition, isAutoConfirm, confirmBtnText, item ->
                if (childPosition == 0 && isAutoConfirm) {
                    // Only an auto-confirming selection whose child position is 0 is tracked; a
                    // null button text is sent as an empty string.
                    adapter.searchFilterManager.zpmTracker
                        .trackSingleClick("2004", confirmBtnText ?: "", groupPosition, "filterOption", vo.text)
                }
            }
        )

        // 显示 multiSelectView
        showMultiSelectView(multiSelectView)
    }

    /**
     * 显示 MultiSelectView（滑入动画）
     */
    private fun showMultiSelectView(multiSelectView: MultiSelectView) {
        if (PatchProxy.proxy(arrayOf<Any?>(multiSelectView), this, changeQuickRedirect, false, 71181, arrayOf<Class<*>>(MultiSelectView::class.java), Void.TYPE).isSupported) {
            return
        }

        val coverView = adapter.dialogFragmentAll.cover
        // The view starts one full width to the right before it becomes visible. The slide is
        // posted to the next animation frame. At fraction 0.25 the view is three quarters of its
        // width from rest and the cover alpha is 0.125.
        multiSelectView.translationX = multiSelectView.width.toFloat()
        multiSelectView.visibility = View.VISIBLE
        multiSelectView.postOnAnimation {
            ValueAnimator.ofFloat(0f, 1f).setDuration(200).apply {
                addUpdateListener {
                    val progress = it.animatedFraction
                    multiSelectView.translationX = (1 - progress) * multiSelectView.width
                    coverView.alpha = progress * 0.5f
                }
                start()
            }
        }
    }

    /**
     * 写回选中数据到holder
     */
    private fun writeBackSelected(vo: FilterAllCarModelGroupVo, selectedItems: List<FilterMenuButtonItemVo>) {
        if (PatchProxy.proxy(arrayOf<Any?>(vo, selectedItems), this, changeQuickRedirect, false, 71179, arrayOf<Class<*>>(FilterAllCarModelGroupVo::class.java, List::class.java), Void.TYPE).isSupported) {
            return
        }

        // 收集选中的 holder value
        val selectedValues = selectedItems.mapNotNull { it.value }.toHashSet()

        // 写回到holder，根据弹窗选中状态设置每个vo的选中状态
        vo.child.forEach { onceSorts ->
            onceSorts.childBtnList.forEach { btn: FilterViewVo ->
                btn.setSelected(btn.value?.let { selectedValues.contains(it) } ?: false)
            }
        }
        // The adapter is told once, after every button in every sub-group has been updated.
        adapter.onItemSelectChanged()
    }

    /**
     * Description: 绑定车型行数据
     */
    fun bind(vo: FilterAllCarModelGroupVo, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(vo, position), this, changeQuickRedirect, false, 71177, arrayOf<Class<*>>(FilterAllCarModelGroupVo::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }

        tvTitle.text = vo.title
        // 已选中的按钮
        val selectedList = vo.getSelectedButtons()
        tvRight.visibility = View.VISIBLE
        // 将所有选中项的名称以"，"分隔显示在tvRight上
        tvRight.text = if (selectedList.isEmpty()) {
            // With nothing selected, the row falls back to the group's own text in the lighter
            // color 0xFF999999. For example, selected buttons "A" and "B" show as "A，B" in the
            // darker 0xFF111111.
            vo.text
        } else {
            selectedList.joinToString("，") { button: FilterAllButtonVo -> button.text }
        }
        tvRight.setTextColor(if (selectedList.isEmpty()) 0xFF999999.toInt() else 0xFF111111.toInt())

        // 点击行打开 MultiSelectView
        clRow.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            // vo and position are captured when the row is bound. openMultiSelectView passes that
            // position to notifyItemChanged on back, so it is only as current as the last bind.
            openMultiSelectView(vo, position)
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    /**
     * A single shared field, null at start, that is passed to every PatchProxy guard in this
     * class.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
