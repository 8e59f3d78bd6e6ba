/*
 * Binds the height recommendation group. It finds the group's ruler child, places the RulerView on
 * that child's current height and shows one of two states. The user-set state shows the value, the
 * cm label, the reset button and the guide line; the prompt state shows the icon and the slide
 * hint. Ruler callbacks write each dragged value into the child's tempHeight and switch to the
 * user-set state on the first scroll. Reset returns to the prompt state and calls the child's
 * setInternalReset. Each path also updates the adapter's left red dot for this position.
 */
package com.ralsavex.module.searchfilter.module.allfilter.holder

import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import app.searchfilter.ResourceIds
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.searchfilter.module.allfilter.AllFilterAdapter
import com.ralsavex.module.searchfilter.view.RulerView
import com.ralsavex.module.searchfilter.vo.filter.FilterAllHeightRecommendationsGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllHeightRulerVo

/**
 * 身高推荐 Holder
 */
@NBSInstrumented
class HeightRecommendationsHolder(adapter: AllFilterAdapter, itemView: View) : BaseHolder(adapter, itemView) {
    val tvTitle: TextView = itemView.findViewById(ResourceIds.tv_title)
    val rulerView: RulerView = itemView.findViewById(ResourceIds.ruler_height)
    val tvHeightValue: TextView = itemView.findViewById(ResourceIds.tv_height_value)
    val cmValue: TextView = itemView.findViewById(ResourceIds.cm_value)
    val tvReset: TextView = itemView.findViewById(ResourceIds.tv_reset)
    val imgIcon: ImageView = itemView.findViewById(ResourceIds.img_icon)
    val slideText: TextView = itemView.findViewById(ResourceIds.slide_text)
    val guideLine: View = itemView.findViewById(ResourceIds.guide_line)

    fun bind(vo: FilterAllHeightRecommendationsGroupVo, position: Int) {
        tvTitle.text = vo.title
        // If no child is a FilterAllHeightRulerVo, binding stops after the title, so none of the
        // ruler, visibility or listener steps below run.
        val child = vo.child.firstOrNull { it is FilterAllHeightRulerVo } as? FilterAllHeightRulerVo ?: return
        val currentHeight = child.getCurrentHeight()
        val isUserSet = child.shouldShowSelectedState()

        rulerView.configureFromInts(child.minHeight, child.maxHeight, currentHeight)

        if(!isUserSet){
            // 未设置时清除规则尺的首次滑动状态
            rulerView.firstScrollDispatched = false
            rulerView.lastReportedValue = -1.0f
        }

        // The value text is set even while hidden, so it is already correct when the first-scroll
        // callback makes it visible.
        tvHeightValue.text = "$currentHeight"
        // The two branches mirror each other. tvReset alone switches to GONE rather than
        // INVISIBLE, so only the reset button gives up its layout space.
        if (isUserSet) {
            tvHeightValue.visibility = VISIBLE
            cmValue.visibility = VISIBLE
            tvReset.visibility =VISIBLE
            guideLine.visibility = VISIBLE
            imgIcon.visibility = INVISIBLE
            slideText.visibility = INVISIBLE
        } else {
            tvHeightValue.visibility = INVISIBLE
            cmValue.visibility = INVISIBLE
            tvReset.visibility = GONE
            guideLine.visibility = INVISIBLE
            imgIcon.visibility = VISIBLE
            slideText.visibility = VISIBLE
        }
        // The red dot follows isUserSet here, but the value callback below always sets it to true.
        adapter.searchFilterView.setLeftRedDotByPosition(position, isUserSet)

        // These callbacks are reassigned on every bind, so they capture this bind's child and
        // position rather than those of a previously bound row.
        rulerView.onFirstScrollListener = {
            imgIcon.visibility = INVISIBLE
            slideText.visibility = INVISIBLE
            tvHeightValue.visibility = VISIBLE
            cmValue.visibility = VISIBLE
            tvReset.visibility = VISIBLE
            guideLine.visibility = VISIBLE
        }

        rulerView.onValueChangedListener = {
            tvHeightValue.text = "$it"
            child.tempHeight = it
            adapter.searchFilterView.setLeftRedDotByPosition(position, true)
        }
        tvReset.setOnClickListener {
            // Integer division truncates the midpoint. For example, min 141 and max 200 give 341 /
            // 2 = 170.
            val reset = (child.minHeight + child.maxHeight) / 2
            imgIcon.visibility = VISIBLE
            slideText.visibility = VISIBLE
            tvHeightValue.visibility = INVISIBLE
            cmValue.visibility = INVISIBLE
            tvReset.visibility = GONE
            guideLine.visibility = INVISIBLE

            tvHeightValue.text = "$reset"
            rulerView.centerOnValue(child.maxHeight, child.minHeight)
            child.setInternalReset()
            adapter.searchFilterView.setLeftRedDotByPosition(position, false)
        }
    }
}
