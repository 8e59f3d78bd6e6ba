package com.ralsavex.search.v3.seachtype.buy

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import app.common.ui.text.setTextOrHide
import app.module.image.setImageResId
import app.module.image.setImageWithType
import search.suggest.model.SuggestGroupGeneralV2ClickListener
import app.module.search.core.suggest.model.SuggestGroupItem
import app.track2.LegoTracker
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.SearchViewHolderBuySuggestGroupGeneralV2Binding
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.search.util.ExtendSessionManager
import com.ralsavex.zpm.buz.bindZPMId

class SuggestSearchKeywordGroupGeneralV2ViewBuilder :
    ViewBindingDelegate<SearchViewHolderBuySuggestGroupGeneralV2Binding, SuggestGroupItem>(
        SearchViewHolderBuySuggestGroupGeneralV2Binding::inflate
    ) {

    override val spanSize: Int = 50

    override fun bindItem(
        binding: SearchViewHolderBuySuggestGroupGeneralV2Binding,
        item: SuggestGroupItem
    ) {
        // Highlight the matched ranges of the keyword
        binding.tvContext.text = item.highlightRanges?.let{
            // A null or empty range list shows the content as plain text, without building any
            // spans.
            if (it.isEmpty()) {
                return@let item.content
            }
            val spannableStringBuilder = SpannableStringBuilder(item.content)
            it.forEach {
                // Each range gets its own span object, because one span instance can be attached
                // only once per text.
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
        } ?: item.content
        item.leftIconUrl.let {
            if (it.isNullOrEmpty()) {
                // A missing icon URL falls back to the bundled drawable, so the row always shows a
                // left icon.
                binding.ivLeft.setImageResId(R.drawable.b73)
            } else {
                binding.ivLeft.setImageWithType(item.leftIconUrl)
            }
        }
        binding.tvDesc.setTextOrHide(item.desc)

        // Area exposure tracking
        val trackMaps = LinkedHashMap<String, String?>()
        // Insertion order is kept, and a later put or trackParams entry overwrites an earlier key
        // of the same name.
        trackMaps.put(ExtendSessionManager.extendParamsKey, ExtendSessionManager.currentSessionData)
        trackMaps["sortId"] = "0"
        trackMaps["postid"] = item.postId
        trackMaps["postType"] = item.postType
        trackMaps["t"] = item.timestamp.toString()
        // businessType is sent only when non-empty, so the key is absent rather than blank.
        if (!item.businessType.isNullOrEmpty()) {
            trackMaps["businessType"] = item.businessType
        }
        trackMaps += item.trackParams.orEmpty()
        // This logs on every bind, so a rebound row is reported again. trackMaps is added after
        // sectionId, so its entries win on a key clash.
        LegoTracker.log("Areaexposure", "V1008", mapOf("sectionId" to "149") + trackMaps)
        binding.root.setOnClickListener(SuggestGroupGeneralV2ClickListener(this, item))
    }

    override fun decorateRoot(binding: SearchViewHolderBuySuggestGroupGeneralV2Binding) {
        // The ZPM id matches the sectionId "149" in the exposure log. The root must be a ViewGroup
        // or the cast throws.
        binding.root.setBackgroundResource(R.drawable.ahn)
        (binding.root as ViewGroup).bindZPMId("149")
    }

}
