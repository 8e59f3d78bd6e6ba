/*
 * Binds one suggested-keyword row from a SuggestSearchKeyword item: it colors highlighted parts of
 * the keyword, fills an attribute container with reusable text views that carry click listeners,
 * shows optional leading and trailing images, logs an exposure event and optionally shows
 * description labels. The numeric item type t drives the branches. A t of 10 hides the attributes,
 * allows description labels and logs section "224". A t of 11 with an end image hides the
 * attributes, resizes the end image and adds businessType to tracking. Most visibility is set in
 * both branches of each check, so a rebound row does not keep the previous item's visibility.
 */
package com.ralsavex.search.v3.seachtype.buy

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.SearchViewHolderBuySuggestKeywordBinding
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.element.SearchUidLabel
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
import com.ralsavex.search.util.ExtendSessionManager
import com.ralsavex.zpm.buz.bindZPMId
import app.subscription.view.ViewUtils
import search.suggest.model.SuggestSearchKeyword
import search.suggest.model.SuggestKeywordClickListener
import search.suggest.model.SuggestKeywordTrackClickListener
import app.track2.LegoTracker
import app.support.DraweeImageLoader
import app.support.Padding
import app.support.ViewFactory
import java.util.LinkedList

class SuggestSearchKeywordViewBuilder :
    ViewBindingDelegate<SuggestSearchKeyword, SearchViewHolderBuySuggestKeywordBinding>(
        SearchViewHolderBuySuggestKeywordBinding::inflate
    ) {

    /**
     * This pool is shared by every bindView call on this builder instance, not per row.
     */
    private val recycledViews = LinkedList<View>()

    /**
     * The background and tracking block id "5" do not depend on the item, so they are applied here
     * rather than in bindView.
     */
    override fun configureView(binding: SearchViewHolderBuySuggestKeywordBinding) {
        binding.root.setBackgroundResource(R.drawable.ahn)
        // 绑定埋点区块 id
        (binding.root as ViewGroup).bindZPMId("5")
    }

    override fun bindView(
        binding: SearchViewHolderBuySuggestKeywordBinding,
        item: SuggestSearchKeyword
    ) {
        // Each highlight range colors characters from first up to, but not including, last,
        // because the span end is exclusive. For example, 0..3 on "shoes" colors "sho".
        binding.text.text = if (item.highlight.isNullOrEmpty()) {
            item.keyword
        } else {
            SpannableStringBuilder(item.keyword).apply {
                item.highlight?.forEach { rangIntent ->
                    setSpan(
                        ForegroundColorSpan(
                            UtilExport.APP.getColorById(R.color.ed)
                        ),
                        rangIntent.first,
                        rangIntent.last,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // A null t never equals 10, so a row without a type keeps its attributes visible.
        if (item.t?.toInt() == 10) {
            binding.attribute.visibility = View.GONE
        } else {
            binding.attribute.visibility = View.VISIBLE
        }

        // 填充属性框
        binding.attribute.apply {
            // Existing children go into the pool and the container is emptied. New views are
            // created only to make up the shortfall, and exactly childCount views are then popped
            // back in. With 2 old children and 3 attributes, one view is created. With 5 old
            // children and 2 attributes, repeat gets a negative count and creates nothing, and 3
            // views stay pooled for later binds.
            val childCount = item.attributes?.size ?: 0
            recycledViews.addAll(children)
            removeAllViews()
            repeat(childCount - recycledViews.size) {
                val view: TextView = ViewFactory.createPlainTextView(
                    context = context,
                    textSize = 12f,
                    height = ViewUtils.intToPx(32),
                    background = UtilExport.APP.getDrawable(R.drawable.afo),
                    gravity = Gravity.CENTER,
                    padding = Padding(12f, 0f, 12f, 0f),
                    maxLines = 1
                )
                recycledViews.push(view)
            }
            repeat(childCount) {
                addView(recycledViews.pop())
            }
            // 更新属性文本和点击事件
            item.attributes?.forEachIndexed { index, any ->
                val attribute = any as SuggestSearchKeyword.Attribute
                // The index lines up with the attributes because the views were added one per
                // attribute in order just above.
                val child = binding.attribute.getChildAt(index)
                val textView = child as TextView
                textView.text = attribute.showText
                textView.setOnClickListener(
                    SuggestKeywordClickListener(this@SuggestSearchKeywordViewBuilder, attribute)
                )
            }
        }

        // 加载图片
        if (!item.beginningImg.isNullOrEmpty()) {
            binding.beginningImg.visibility = View.VISIBLE
            DraweeImageLoader.setImageHideIfEmptyDefaults(
                binding.beginningImg,
                item.beginningImg
            )
        } else {
            binding.beginningImg.visibility = View.GONE
        }
        if (!item.endImg.isNullOrEmpty()) {
            binding.endImg.visibility = View.VISIBLE
            // The end-image adjustment applies only when its layout params support margins. The
            // attribute container is hidden here even if the earlier t check showed it.
            if (item.t?.toInt() == 11) {
                binding.attribute.visibility = View.GONE
                binding.endImg.run {
                    val mlp = layoutParams as? ViewGroup.MarginLayoutParams
                    if (mlp != null) {
                        mlp.marginStart = ViewUtils.intToPx(8)
                        mlp.height = ViewUtils.intToPx(18)
                        layoutParams = mlp
                    }
                }
            }
            DraweeImageLoader.setImageHideIfEmptyDefaults(
                binding.endImg,
                item.endImg
            )
        } else {
            binding.endImg.visibility = View.GONE
        }

        // A null t is stored as the string "null" by toString. zpmParams are added last, so they
        // replace any earlier key with the same name.
        val extraParams = mutableMapOf<String, String?>().apply {
            put(ExtendSessionManager.extendParamsKey, ExtendSessionManager.currentSessionData)
            put("postid", item.postId)
            put("postType", item.postType)
            put("t", item.t.toString())
            item.takeIf { it.t?.toInt() == 11 && !it.businessType.isNullOrEmpty() }?.let {
                put("businessType", it.businessType)
            }
            item.zpmParams?.let(::putAll)
        }
        // Both calls log the same event and code and differ only in sectionId. Because extraParams
        // is added afterwards, it can override that sectionId.
        if (item.t?.toInt() == 10) {
            LegoTracker.log(
                "Areaexposure",
                "V1008",
                mutableMapOf<String, String?>().apply {
                    put("sectionId", "224")
                    putAll(extraParams)
                }
            )
        } else {
            LegoTracker.log(
                "Areaexposure",
                "V1008",
                mutableMapOf<String, String?>().apply {
                    put("sectionId", "5")
                    putAll(extraParams)
                }
            )
        }

        binding.root.setOnClickListener(SuggestKeywordTrackClickListener(this, item))

        // 渲染描述标签
        val labelModels = item.descLabels?.filterNotNull()
        labelModels?.forEach { vo -> vo.searchUiLabel = SearchUidLabel(
            fontSize = 12f,
            itemSpacePx = ViewUtils.intToPx(8)
        ) }

        // Labels appear only when the filtered list is non-empty and t is 10; otherwise the label
        // view is hidden.
        if (!(labelModels.isNullOrEmpty()) && item.t?.toInt() == 10) {
            binding.elementLabelDesc.visibility = View.VISIBLE
            binding.elementLabelDesc.bindVo(
                MelteVioElementLabel.Vo(
                    labelsInfo = labelModels
                )
            )
        } else {
            binding.elementLabelDesc.visibility = View.GONE
        }
    }

    /**
     * Returns the fixed span size of 50 from maxCount.
     */
    override fun getSpanSize() = maxCount

    private val maxCount = 50
}
