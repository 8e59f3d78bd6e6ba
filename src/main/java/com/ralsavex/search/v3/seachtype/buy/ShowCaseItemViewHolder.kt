/*
 * Fills one showcase row with its product image, tag icon and text, and wires up its click. The
 * row height and maxLines follow the adapter-wide two-line flag, so every row matches. The text
 * alignment follows this item's own flag.
 */
package com.ralsavex.search.v3.seachtype.buy

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import app.resources.dimen.DimenUtil
import app.support.setImageDefaults
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.SearchShowcaseItemBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.zpm.buz.bindZPMParams

/**
 * 好物清单的子项
 *
 * @see ShowCaseItemAdapter
 */
@NBSInstrumented
internal class ShowCaseItemViewHolder(
    /**
     * 可以用来访问控件的引用
     */
    val viewBinding: SearchShowcaseItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        item: ShowCaseKeywords.ShowCaseItem,
        onItemClick: (ShowCaseKeywords.ShowCaseItem) -> Unit,
        forceTwoLines: Boolean = false,
        currentItemNeedsTwoLines: Boolean = false
    ) {
        viewBinding.sdvProduct.setImageDefaults(
            item.imageUrl,
            size = 325
        )
        viewBinding.sdvTag.setImageDefaults(item.iconUrl)
        viewBinding.tvText.text = item.text

        // 根据是否需要双行来设置maxLines
        viewBinding.tvText.maxLines = if (forceTwoLines) 2 else 1
        
        val hasIcon = !item.iconUrl.isNullOrEmpty()
        // Only an item that has an icon and overflowing text is aligned to the start. Every other
        // item stays centred.
        if (currentItemNeedsTwoLines && hasIcon) {
            // 当需要两行时，改为左上角对齐
            viewBinding.tvText.gravity = Gravity.START
        } else {
            // 当只有一行时，保持居中对齐
            viewBinding.tvText.gravity = Gravity.CENTER
        }
        val layoutParams = viewBinding.root.layoutParams
        // Rows are 118dp tall when any item needs two lines and 102dp otherwise. The height is
        // skipped if the root has no layout params.
        layoutParams?.let {
            it.height = if (forceTwoLines) {
                DimenUtil.dpIntToPx(118)
            } else {
                DimenUtil.dpIntToPx(102)
            }
            // The layout params are assigned back so the new height is applied.
            viewBinding.root.layoutParams = it
        }
        
        // The listener is replaced on each bind, so a recycled view always reports the item it
        // currently shows.
        itemView.setOnClickListener {
            AutoTrackClick.autoTrackOnClick(it)
            onItemClick(item)
        }
        
        // 绑定ZPM参数
        item.zpmParams?.let { itemView.bindZPMParams(it.mapValues { e -> e.value.orEmpty() }) }
    }
}
