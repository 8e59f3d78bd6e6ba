/*
 * Binds one filter group that mixes buttons with an optional min/max text range. bind sorts the
 * group's children, fills the flexbox with adapter-made buttons, and then passes the range input
 * to bindRangeInputView. The buttons and the range share a RangeGroupCallback that is created on
 * each bind, and that callback also receives the watcher. Edits in both fields feed one
 * RangeTextWatcher, whose rangeState flow is debounced and collected, so the adapter hears about
 * typing only after a pause.
 */
package com.ralsavex.module.searchfilter.module.allfilter.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.searchfilter.ResourceIds
import allfilter.groupselect.RangeGroupCallback
import allfilter.groupselect.RangeTextWatcher
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.module.allfilter.AllFilterAdapter
import com.ralsavex.module.searchfilter.view.FixColumnsFlexboxLayout
import com.ralsavex.module.searchfilter.view.TextChangedListenerHolderEditText
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllRangeInputVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllRangeViewGroupVo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * 范围输入点击按钮类型的holder
 *
 */
class RangeHolder(adapter: AllFilterAdapter, itemView: View) : BaseHolder(adapter, itemView), IFlexboxLayoutHolder {

    /**
     * Checked by PatchProxy.proxy in each bind method; a result that isSupported makes the method
     * skip its own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override val flFilter: FixColumnsFlexboxLayout
    val etRangeMin: TextChangedListenerHolderEditText
    val etRangeMax: TextChangedListenerHolderEditText
    val llRangeInput: LinearLayout
    val tvTitle: TextView
    /**
     * Collector of the current watcher; each rebind cancels it, so a recycled holder does not keep
     * an older collector running.
     */
    private var rangeCollectJob: Job? = null

    init {
        tvTitle = itemView.findViewById(ResourceIds.tv_title)
        llRangeInput = itemView.findViewById(ResourceIds.ll_range_input)
        etRangeMin = itemView.findViewById(ResourceIds.et_range_min)
        etRangeMax = itemView.findViewById(ResourceIds.et_range_max)
        flFilter = itemView.findViewById(ResourceIds.fl_filter)
    }

    fun bind(vo: FilterAllRangeViewGroupVo, position: Int) {
        if (!PatchProxy.proxy(
                arrayOf(vo, position),
                this,
                changeQuickRedirect,
                false,
                71212,
                arrayOf(FilterAllRangeViewGroupVo::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            // Made fresh on each bind, so clicks and range edits refer to this vo and not to an
            // earlier one.
            val callback = RangeGroupCallback(adapter.searchFilterManager, vo, this)
            tvTitle.text = vo.title
            flFilter.removeAllViews()
            val buttonList = arrayListOf<FilterAllButtonVo>()
            var rangeInputVo: FilterAllRangeInputVo? = null
            // Other child types are ignored, and when there are several range inputs only the last
            // one is kept.
            for (index in vo.child.indices) {
                val child = vo.child[index]
                when (child) {
                    is FilterAllButtonVo -> buttonList.add(child)
                    is FilterAllRangeInputVo -> rangeInputVo = child
                }
            }
            // The index passed is the position among buttons only; for example, children [button,
            // range, button] give indices 0 and 1.
            for (i in buttonList.indices) {
                flFilter.addView(
                    adapter.makeButtonWithLayoutParams(
                        buttonList[i],
                        callback,
                        i
                    )
                )
            }

            // 绑定范围输入view
            bindRangeInputView(vo, rangeInputVo, callback)
        }
    }

    // 绑定范围输入view
    private fun bindRangeInputView(vo: FilterAllRangeViewGroupVo, rangeInputVo: FilterAllRangeInputVo?, callback: RangeGroupCallback) {
        if (PatchProxy.proxy(
                arrayOf(vo, rangeInputVo, callback),
                this,
                changeQuickRedirect,
                false,
                71213,
                arrayOf(FilterAllRangeViewGroupVo::class.java, FilterAllRangeInputVo::class.java, RangeGroupCallback::class.java),
                Void.TYPE
            ).isSupported) {
            return
        }

        // No range input: stop collecting, hide the row and unlink the watcher from the callback.
        if (rangeInputVo == null) {
            rangeCollectJob?.cancel()
            llRangeInput.visibility = View.GONE
            callback.rangeWatcher = null
            return
        }

        llRangeInput.visibility = View.VISIBLE

        // 清除所有监听
        etRangeMax.clearTextChangedListener()
        // Removed before setText, so restoring the saved text cannot fire a watcher left over from
        // an earlier bind.
        etRangeMin.clearTextChangedListener()
        // 设置hint
        etRangeMax.hint = rangeInputVo.maxHintText
        etRangeMin.hint = rangeInputVo.minHintText
        // 设置内容
        etRangeMax.setText(rangeInputVo.maxText)
        // The new watcher is attached after this, so these restored values do not enter its flow.
        etRangeMin.setText(rangeInputVo.minText)

        // 添加输入变化监听事件
        val watcher = RangeTextWatcher(adapter, vo, this, rangeInputVo)

        // 简单的更新事件截流处理
        rangeCollectJob?.cancel()
        rangeCollectJob = adapter.dialogFragmentAll.viewLifecycleOwner.lifecycleScope.launch {
            // debounce(1000L) lets a value through only after one second with no newer value;
            // typing 1, 12, 120 quickly yields a single emission, 120.
            watcher.rangeState.debounce(1000L).collect(
                RangeTextCollector<String>(this@RangeHolder)
            )
        }

        etRangeMax.addTextChangedListener(watcher)
        etRangeMin.addTextChangedListener(watcher)
        callback.rangeWatcher = watcher
    }
}
