package com.ralsavex.search.v3.seachtype.buy

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import app.common.ui.text.setTextOrHide
import app.module.image.setImageWithType
import search.suggest.model.SuggestGroupGeneralV3ClickListener
import app.module.search.core.suggest.model.SuggestGroupItemV3
import app.track2.LegoTracker
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.SearchViewHolderBuySuggestGroupGeneralV3Binding
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.search.util.ExtendSessionManager
import com.ralsavex.zpm.buz.bindZPMId

class SuggestSearchKeywordGroupGeneralV3ViewBuilder :
    ViewBindingDelegate<SearchViewHolderBuySuggestGroupGeneralV3Binding, SuggestGroupItemV3>(
        SearchViewHolderBuySuggestGroupGeneralV3Binding::inflate
    ) {
    override val spanSize: Int = 50

    override fun bindItem(
        binding: SearchViewHolderBuySuggestGroupGeneralV3Binding,
        item: SuggestGroupItemV3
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
                // An empty left icon URL hides the view rather than using a fallback drawable.
                binding.ivLeft.visibility = View.GONE
            } else {
                binding.ivLeft.setImageWithType(item.leftIconUrl)
            }
        }
        item.rightIconUrl.let {
            if (it.isNullOrEmpty()) {
                binding.ivRightIcon.visibility = View.GONE
            } else {
                // This is set visible explicitly because a reused row may have been hidden by an
                // earlier item without a right icon.
                binding.ivRightIcon.visibility = View.VISIBLE
                binding.ivRightIcon.setImageWithType(item.rightIconUrl)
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
        // businessType is sent only when non-empty, so the key is absent rather than blank.
        if (!item.businessType.isNullOrEmpty()) {
            trackMaps["businessType"] = item.businessType
        }
        trackMaps["t"] = item.timestamp.toString()
        trackMaps += item.trackParams.orEmpty()
        // This logs on every bind, so a rebound row is reported again. trackMaps is added after
        // sectionId, so its entries win on a key clash.
        LegoTracker.log("Areaexposure", "V1008", mapOf("sectionId" to "149") + trackMaps)
        binding.root.setOnClickListener(SuggestGroupGeneralV3ClickListener(this, item))
    }

    override fun decorateRoot(binding: SearchViewHolderBuySuggestGroupGeneralV3Binding) {
        // The ZPM id matches the sectionId "149" in the exposure log. The root must be a ViewGroup
        // or the cast throws.
        binding.root.setBackgroundResource(R.drawable.ahn)
        (binding.root as ViewGroup).bindZPMId("149")
    }

}
