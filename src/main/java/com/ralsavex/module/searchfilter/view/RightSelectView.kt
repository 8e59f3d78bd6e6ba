/*
 * Builds a vertical strip of short labels and turns touches on it into selections. initData fills
 * the strip with one small TextView per string and clears the selection. onTouchEvent finds the
 * row under the finger, reports each newly touched row through the stored callback, marks it, and
 * moves a floating label beside it. A press shows that label and gives rows their hover look;
 * lifting or cancelling hides it and restores them.
 */
package com.ralsavex.module.searchfilter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.searchfilter.ColorResIds
import app.searchfilter.DrawableIds
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.searchfilter.SearchFilterStyles
import app.searchfilter.resources.SearchFilterDimens

/**
 * 把右侧字母选择的View给剥离出来，处理手势相关逻辑
 */
class RightSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Looked up lazily, so they resolve only after init has inflated the layout into this view.
     */
    private val llSelection by lazy { findViewById<LinearLayoutCompat>(ResourceIds.ll_selection) }
    private val tvSelector by lazy { findViewById<TextView>(ResourceIds.tv_selector) }
    private var data: List<String>? = null
    private var onSelect: ((String?, Int) -> Unit)? = null
    var selectedPosition = 0

    init {
        clipChildren = false
        LayoutInflater.from(context).inflate(LayoutResIds.searchfilter_right_select_view, this, true)
        // -1 means no row is selected, so a first touch on row 0 still counts as a change.
        selectedPosition = -1
    }

    /**
     * Drops all old rows and the old selection; call again whenever the labels change.
     */
    fun initData(data: List<String>, onSelect: ((String?, Int) -> Unit)?) {
        this.data = data
        this.onSelect = onSelect
        selectedPosition = -1
        llSelection.removeAllViews()

        data.forEach { text ->
            TextView(context, null, 0, SearchFilterStyles.SearchFilterRightSelectViewItem).let {
                it.layoutParams = LayoutParams(
                    SearchFilterDimens.dp15,
                    SearchFilterDimens.dp15
                )
                it.text = text
                llSelection.addView(it)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { motionEvent ->
            val ll = llSelection
            val y = motionEvent.y
            for ((index, view) in ll.children.withIndex()) {
                // The first row also catches any y above its bottom and the last any y below its
                // top, so dragging past either end keeps it selected; a y exactly on the shared
                // edge of two middle rows matches none.
                if (
                    index == 0 && y < view.bottom ||
                    index == ll.childCount - 1 && y > view.top ||
                    y > view.top && y < view.bottom
                ) {
                    // Null when there are more rows than data entries, and the callback then gets
                    // an empty string.
                    val text = data?.getOrNull(index)

                    // 状态变成选中的
                    if (selectedPosition != index) {
                        // Runs before select, so during the callback selectedPosition still holds
                        // the old row.
                        onSelect?.invoke(text ?: "", index)
                        select(index)
                    }

                    // tvSelector 的位置要在手指位置
                    tvSelector.layoutParams = (tvSelector.layoutParams as LayoutParams).also {
                        // Centres the floating label on the row: top 30, row height 15 and label
                        // height 40 give 30 + 7 - 20 = 17.
                        it.topMargin = view.top + view.height / 2 - it.height / 2
                    }
                    if (text != null) {
                        tvSelector.text = text
                    }

                    break
                }
            }

            // tvSelector 显示或者隐藏
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    tvSelector.visibility = View.VISIBLE
                    ll.children.forEach {
                        it.setBackgroundResource(DrawableIds.searchfilter_bg_right_select_view)
                        (it as? TextView)?.setTextColor(context.resources.getColorStateList(
                            ColorResIds.searchfilter_right_select_view_text_color_hover
                        ))
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    tvSelector.visibility = View.GONE
                    ll.children.forEach {
                        it.background = null
                        (it as? TextView)?.setTextColor(context.resources.getColorStateList(
                            ColorResIds.searchfilter_right_select_view_text_color
                        ))
                    }
                }
            }

            // Claiming every non-null event keeps the rest of the gesture coming here.
            return true
        }
        return false
    }

    fun select(text: String) {
        // A text not in the data gives index -1, which clears the selection without selecting a
        // row.
        data?.let { select(it.indexOf(text)) }
    }

    fun select(position: Int) {
        // getChildAt returns null outside the row range, so -1 only affects the valid side.
        if (selectedPosition != position) {
            // 取消旧的选中
            llSelection.getChildAt(selectedPosition)?.isSelected = false
            // 选中新的item
            llSelection.getChildAt(position)?.isSelected = true
            this.selectedPosition = position
        }
    }
}
