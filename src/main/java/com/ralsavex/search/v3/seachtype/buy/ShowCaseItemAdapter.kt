/*
 * Binds a fixed list of showcase items to RecyclerView rows and works out which items' text would
 * not fit on one line. On the first bind it measures every item's text, using the first holder's
 * paint and layout-param widths. It stores a flag per position and sets an adapter-wide flag if
 * any item overflows. Every later bind reuses these results, so all rows get the same height, and
 * clicks go back through the supplied callback.
 */
package com.ralsavex.search.v3.seachtype.buy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.SearchShowcaseItemBinding

@NBSInstrumented
internal class ShowCaseItemAdapter(
    private val items: List<ShowCaseKeywords.ShowCaseItem>,
    private val onItemClick: (ShowCaseKeywords.ShowCaseItem) -> Unit
) : RecyclerView.Adapter<ShowCaseItemViewHolder>() {

    /**
     * Set once on the first bind and never reset, so the measurements hold for this adapter's
     * lifetime.
     */
    private var hasCalculated = false
    private var needsTwoLines = false
    private var itemNeedsTwoLinesMap: Map<Int, Boolean> = emptyMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowCaseItemViewHolder {
        val binding = SearchShowcaseItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ShowCaseItemViewHolder(binding)
    }

    private fun calculateNeedsTwoLines(holder: ShowCaseItemViewHolder): Map<Int, Boolean> {
        val textView = holder.viewBinding.tvText
        val paint = textView.paint
        // Reads the width declared in the row's layout params, not a measured width, so this works
        // before any layout pass has run.
        val textViewWidth = View.MeasureSpec.getSize(holder.viewBinding.clItem.layoutParams.width)
        val textLayoutParams = holder.viewBinding.tvText.layoutParams as ConstraintLayout.LayoutParams
        val tagImageView = holder.viewBinding.sdvTag
        val map = mutableMapOf<Int, Boolean>()
        items.forEachIndexed { index, item ->
            val text = item.text
            if (text.isNullOrEmpty()) {
                map[index] = false
            } else {
                var drawerWidth = 0
                // With no icon the tag view counts as gone, so the text uses goneStartMargin and
                // no tag width is subtracted.
                val marginStart = if (item.iconUrl.isNullOrEmpty()) {
                    textLayoutParams.goneStartMargin
                } else {
                    // 文本左侧的边距
                    val startMargin = textLayoutParams.marginStart
                    // Stag 的宽度
                    val ivWidth = View.MeasureSpec.getSize(tagImageView.layoutParams.width)
                    val layoutParams = tagImageView.layoutParams as ConstraintLayout.LayoutParams
                    // Stag 的宽度 + 边距
                    drawerWidth = ivWidth + layoutParams.marginStart + layoutParams.marginEnd
                    // 就是起始位置的宽度
                    startMargin
                }
                // item 除开文本以外所占用的位置的宽度
                val unDrawerWidth = marginStart + textLayoutParams.marginEnd + drawerWidth
                // 可用于绘制文字宽度
                val textWidth = textViewWidth - unDrawerWidth
                // 当前文本占用的宽度
                val measureTextWidth = paint.measureText(text)
                // Continuing the example, text that measures 75px is wider than 60px, so it is
                // flagged as needing two lines.
                map[index] = measureTextWidth > textWidth
            }
        }
        return map
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ShowCaseItemViewHolder, position: Int) {
        // The measurement runs only once, with whichever holder is bound first. This works because
        // the items list is fixed and the widths come from layout params shared by all rows.
        if (!hasCalculated) {
            itemNeedsTwoLinesMap = calculateNeedsTwoLines(holder)
            needsTwoLines = itemNeedsTwoLinesMap.values.any { it }
            hasCalculated = true
        }
        // A position with no entry in the map is treated as fitting on one line.
        val currentItemNeedsTwoLines = itemNeedsTwoLinesMap[position] ?: false
        holder.bind(items[position], onItemClick, needsTwoLines, currentItemNeedsTwoLines)
    }
}
