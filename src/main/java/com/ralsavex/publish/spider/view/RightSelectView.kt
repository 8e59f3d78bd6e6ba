package com.ralsavex.publish.spider.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.publish.databinding.PublishSearchRecommendGroupRightLayoutBinding
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamWithGroupDialogV2
import app.res5.ColorRes2
import app.res5.DrawableIds
import app.publish.module.res.LayoutIds
import app.track2.LegoTracker
import app.util.text.StringUtils2

/**
 * Vertical index bar: each string from initData becomes one small row, and touching or dragging
 * picks the row under the finger.
 */
class RightSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), SelectableView {

    /**
     * Passing this as the parent attaches the inflated layout directly into this view, so
     * binding.llSelection and binding.tvSelector are its children.
     */
    private val binding = PublishSearchRecommendGroupRightLayoutBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Both fields stay null until initData runs, so touches before then still move the bubble but
     * report no index and set no text.
     */
    private var data: List<String>? = null
    private var onSelect: ((index: Int) -> Unit)? = null

    /**
     * -1 means no row is selected; getChildAt(-1) returns null, so select() skips clearing a
     * previous row.
     */
    var selectedPosition: Int = -1

    init {
        // Children are not clipped to their own bounds when drawn.
        clipChildren = false
        selectedPosition = -1
    }

    /**
     * Rebuilds every row from scratch and resets the selection, so calling it again with new data
     * drops the old rows and the old selected state.
     */
    override fun initData(data: List<String>, onSelect: (index: Int) -> Unit) {
        this.data = data
        this.onSelect = onSelect
        selectedPosition = -1

        binding.llSelection.removeAllViews()
        data.forEach {
            val v = TextView(
                context, null, 0, LayoutIds.publish_search_recommend_right_group_item
            )
            // Each row is a fixed 15dp square regardless of its text.
            v.layoutParams = LayoutParams(
                UtilExport.MATH.dp2px(15f), UtilExport.MATH.dp2px(15f)
            )
            it?.let { s -> v.text = s }
            binding.llSelection.addView(v)
        }
    }

    /**
     * Scans rows top to bottom and stops at the first match. The first row also takes anything
     * above its bottom, and the last row anything below its top, so dragging past either end
     * sticks to that end. Example: rows with tops 0, 30 and 60, each 30 high: y = -10 picks 0, y =
     * 100 picks 2, but y = 30 matches no row, so that event changes nothing.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        val llSelection = binding.llSelection
        val y = event.y
        var index = 0
        for (child in llSelection.children) {
            when {
                ((index == 0 && y < child.bottom) // 当选中第1个时
                        || (index == llSelection.childCount - 1 && y > child.top) // 当选中最后1个时
                        || (y > child.top && y < child.bottom))  // 当选中中间时
                -> {
                    val sortName = data?.getOrNull(index)

                    // The callback fires only when the row changes, so moving within one row does
                    // not repeat it; it runs before select(), so selectedPosition still holds the
                    // old row during the callback.
                    if (selectedPosition != index) {
                        onSelect?.invoke(index)
                        select(index)
                    }

                    binding.tvSelector
                        .layoutParams
                        .let { it as LayoutParams }
                        .let {
                            // Centers the bubble on the row: with top 60, height 30 and bubble
                            // height 40, topMargin = 60 + 15 - 20 = 55.
                            it.topMargin = child.top + child.height / 2 - it.height / 2
                            binding.tvSelector.layoutParams = it
                        }

                    sortName?.apply {
                        binding.tvSelector.text = this
                    }

                    // Tracking is sent only when the finger lifts on a row, with that row's text
                    // and the last search parameters.
                    if (event.action == MotionEvent.ACTION_UP) {
                        val searchParam =
                            SpiderPublishSearchParamWithGroupDialogV2.getLastSearchParam()

                        val trackMap = mutableMapOf(
                            "sortName" to "字母定位条",
                            "text" to sortName,
                            "type" to searchParam?.type,
                            "pgCateId" to searchParam?.pgCateId,
                            "pgBrandId" to searchParam?.pgBrandId,
                            "pgSeriesId" to searchParam?.pgSeriesId,
                        )

                        val params = StringUtils2.newMap("sectionId", "109")
                        params["sortId"] = 5.toString()
                        params.putAll(trackMap)

                        LegoTracker.log("zpmclick", "L6393", params)
                    }

                    break
                }
                else -> {
                    index++
                    continue
                }
            }
        }

        // DOWN shows the bubble and hover styling, UP and CANCEL hide it and restore normal
        // styling, and MOVE only updates the selection and bubble position.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                binding.tvSelector.visibility = View.VISIBLE

                binding.llSelection.children.forEach {
                    it.setBackgroundResource(DrawableIds.publish_search_recommend_group_right_bg)
                    it as TextView
                    it.setTextColor(
                        context.resources.getColorStateList(
                            ColorRes2.publish_search_recommend_group_right_text_color_hover
                        )
                    )
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                binding.tvSelector.visibility = View.GONE

                binding.llSelection.children.forEach {
                    it.background = null
                    it as TextView
                    it.setTextColor(
                        context.resources.getColorStateList(
                            ColorRes2.publish_search_recommend_group_right_text_color
                        )
                    )
                }
            }
        }

        // Consuming every event keeps the gesture coming to this view, so MOVE and UP events
        // arrive after DOWN.
        return true
    }

    /**
     * Clears the previously selected row before marking the new one, so at most one row is
     * selected at a time.
     */
    override fun select(position: Int) {
        if (selectedPosition != position) {
            binding.llSelection.getChildAt(selectedPosition)?.isSelected = false
            binding.llSelection.getChildAt(position)?.isSelected = true
            selectedPosition = position
        }
    }
}
