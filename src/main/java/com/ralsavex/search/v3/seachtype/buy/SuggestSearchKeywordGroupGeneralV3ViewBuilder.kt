/*
 * Binds one general suggestion group item of the V3 model into its row: the keyword with colored
 * highlight ranges, optional left and right images, an optional description, an exposure tracking
 * event and a click listener. configureView sets the fixed background and the ZPM id "149" on the
 * root once, and bindView fills in the per-item content on each bind. Unlike the V2 row, a missing
 * icon URL hides the image view instead of showing a bundled drawable.
 */
package com.ralsavex.search.v3.seachtype.buy

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import app.support.setImageDefaults
import app.web.ui.TextViewUtils
import search.suggest.model.SuggestGroupGeneralV3ClickListener
import search.suggest.model.SuggestSearchGroupGeneralV3
import app.track2.LegoTracker
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.SearchViewHolderBuySuggestGroupGeneralV3Binding
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.search.util.ExtendSessionManager
import com.ralsavex.zpm.buz.bindZPMId

class SuggestSearchKeywordGroupGeneralV3ViewBuilder :
    ViewBindingDelegate<SuggestSearchGroupGeneralV3, SearchViewHolderBuySuggestGroupGeneralV3Binding>(
        SearchViewHolderBuySuggestGroupGeneralV3Binding::inflate
    ) {
    override fun getSpanSize(): Int? = 50

    override fun bindView(
        binding: SearchViewHolderBuySuggestGroupGeneralV3Binding,
        item: SuggestSearchGroupGeneralV3
    ) {
        // Highlight the matched ranges of the keyword
        binding.tvContext.text = item.highlight?.let{
            // An empty highlight list gives the plain keyword, the same result as a null list.
            if (it.isEmpty()) {
                return@let item.keyword
            }
            val spannableStringBuilder = SpannableStringBuilder(item.keyword)
            it.forEach {
                // Each range gets its own span of the same color, with it.first as the start and
                // it.last as the end offset, so both must lie within the keyword's length.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        UtilExport.APP.getColorById(R.color.ed)
                    ),
                    it.first,
                    it.last,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannableStringBuilder
        } ?: item.keyword
        item.iconUrl.let {
            if (it.isNullOrEmpty()) {
                // Both branches set visibility explicitly, so the result depends only on this item
                // and not on how the view was last bound.
                binding.ivLeft.visibility = View.GONE
            } else {
                binding.ivLeft.visibility = View.VISIBLE
                binding.ivLeft.setImageDefaults(item.iconUrl)
            }
        }
        // The right image follows the same rule as the left: it is hidden when postPicUrl is null
        // or empty and shown otherwise.
        item.postPicUrl.let {
            if (it.isNullOrEmpty()) {
                binding.ivRightIcon.visibility = View.GONE
            } else {
                binding.ivRightIcon.visibility = View.VISIBLE
                binding.ivRightIcon.setImageDefaults(item.postPicUrl)
            }
        }
        TextViewUtils.setTextOrHide(binding.tvDesc, item.subtext)

        // Area exposure tracking
        val trackMaps = LinkedHashMap<String, String?>()
        // Insertion order is kept, and a later put or zpmParams entry overwrites an earlier key
        // of the same name.
        trackMaps.put(ExtendSessionManager.extendParamsKey, ExtendSessionManager.currentSessionData)
        trackMaps["sortId"] = "0"
        trackMaps["postid"] = item.postId
        trackMaps["postType"] = item.postType
        // businessType is left out entirely when null or empty; its position before "t" only
        // changes the order of entries, not their values.
        if (!item.businessType.isNullOrEmpty()) {
            trackMaps["businessType"] = item.businessType
        }
        trackMaps["t"] = item.t.toString()
        trackMaps += item.zpmParams.orEmpty()
        // sectionId comes first and trackMaps is added after, so a "sectionId" key from zpmParams
        // replaces "149"; for example, zpmParams of {sectionId=7} logs sectionId=7.
        LegoTracker.log("Areaexposure", "V1008", (mapOf<String, String?>("sectionId" to "149") + trackMaps).toMutableMap())
        // A new listener holding this builder and the current item is set on every bind, so a
        // click refers to the item most recently bound.
        binding.root.setOnClickListener(SuggestGroupGeneralV3ClickListener(this, item))
    }

    override fun configureView(binding: SearchViewHolderBuySuggestGroupGeneralV3Binding) {
        binding.root.setBackgroundResource(R.drawable.ahn)
        (binding.root as ViewGroup).bindZPMId("149")
    }

}
