/*
 * Draws a goods card in a grid cell, adjusting the title weight and price style once at
 * construction. Binding delegates the drawing to onBindGridListV2 and sets a click handler. The
 * handler opens the item, logs the click with the visible tag names, records the infoId in
 * RecentUrlTracker.safeTypes, and marks the item clicked so its title is redrawn. Binding then
 * registers the view for exposure tracking. getTagName joins the texts of all visible labels for
 * that log.
 */
package com.ralsavex.imagepricelookup.recognition.adapter.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.ralsavex.imagepricelookup.provider.GoodsViewHolderTagNameProvider
import com.ralsavex.imagepricelookup.recognition.adapter.RecognitionResultAdapter
import com.ralsavex.imagepricelookup.recognition.vo.CommonGood
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2
import app.resource.ids.ViewIds
import app.imagelookup.ui.RecentUrlTracker
import app.resources.dimen.DimenUtil
import app.track2.LegoTracker

class GoodsGridViewHolder(
    private val adapter: RecognitionResultAdapter,
    binding: ViewBinding
) : SearchResultBaseGoodsGridViewHolder(binding, false),
    GoodsViewHolderTagNameProvider {

    init {
        // The title uses font weight 300.
        UtilExport.VIEW.setTextFontWeight(mViewHolderProxy.titleElement, 300)
        mViewHolderProxy.priceElement?.let {
            it.style = MelteVioElementPriceV2.STYLE_SMALL
            // Price text size of 16dp, converted to pixels.
            mViewHolderProxy.priceElement.priceSize = UtilExport.MATH.dp2px(16f).toFloat()
            (mViewHolderProxy.rightPriceLabel?.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                params.bottomMargin = DimenUtil.dpToPxInt(0f)
                // Pins the right price label's top to the price element's top with no bottom
                // margin. The params are assigned back so the change takes effect.
                params.topToTop = ViewIds.element_search_result_item_price
                mViewHolderProxy.rightPriceLabel.layoutParams = params
            }
        }
    }
    override fun getTagName(): String? {
        val proxy = mViewHolderProxy
        // The two null slots are skipped by the null check in the loop.
        val labels = arrayOf<MelteVioElementLabel?>(
            proxy.appearanceLabel,
            proxy.functionLabel,
            proxy.descLabel,
            proxy.labelElement,
            proxy.rightPriceLabel,
            null,
            null,
            proxy.bottomPromoLabel
        )
        // 拼接所有可见标签的文字，以"@"分隔
        val builder = StringBuilder()
        // Labels showing ["A","B"] and ["C"] give "A@B@C". If no label is visible or has text, the
        // result is null.
        for (label in labels) {
            if (label != null && label.visibility == View.VISIBLE) {
                val visibleLabelsText = label.getVisibleLabelsText()
                if (visibleLabelsText.isNotEmpty()) {
                    if (builder.isNotEmpty()) {
                        builder.append("@")
                    }
                    builder.append(visibleLabelsText.joinToString("@"))
                }
            }
        }
        return if (builder.isNotEmpty()) builder.toString() else null
    }

    override fun onBindViewHolder(
        position: Int,
        data: CommonGood?,
        payloads: List<Any>
    ) {
        if (data == null) return
        for (payload in payloads) {

        }
    }

    override fun onBindViewHolder(
        position: Int,
        data: CommonGood?
    ) {
        if (data == null) return
        onBindGridListV2(data)
        // The listener captures this bind's data and position, so a rebind replaces it with the
        // new item.
        itemView.setOnClickListener { view ->
            jumpToGoods(
                itemView.context, data.jumpUrl,
                data.infoId, position,
                data.metric,data.adTicket
            )
            // tagName is computed at click time, from the labels' visibility at that moment.
            LegoTracker.log(
                "zpmclick",
                "V1880",
                linkedMapOf<String, String?>("sectionId" to "104").apply {
                    put("sortId", position.toString())
                    put("sortName", "商品")
                    putAll(
                        mutableMapOf(
                            "infoId" to data.infoId,
                            "metric" to data.metric,
                            "tagName" to getTagName(),
                            "tabId" to data.tabId.toString()
                        )
                    )
                })

            // 记录已点击过的商品
            RecentUrlTracker.safeTypes.add(data.infoId.toString())

            // Only the first click redraws the title. The flag is stored on the data, so it
            // persists when the view is recycled.
            if (!data.goodIsClicked) {
                data.goodIsClicked = true
                setGridGoodsTitle(data)
            }
        }
        // The exposure tag is keyed by the item's infoId and metric.
        adapter.fragmentViewModel.goodsExposureTracer.setExposureTag(
            itemView,
            data.infoId.toString(),
            data.metric
        )
    }
}
