/*
 * Binds a keyword suggestion row. The keyword text is colored over each highlight range, and the
 * subtext and tail image are set. The subtext is made visible with a layout-change listener
 * attached, and a click listener is built from the builder and the item. ZPM params are bound per
 * item, while the background and ZPM id "5" are applied in configureView, which takes no item.
 */
package com.ralsavex.search.v3.seachtype.buy

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import search.suggest.model.SubtextEllipsisListener
import search.suggest.model.SuggestKeywordB2CClickListener
import search.suggest.model.SuggestSearchKeywordB2CStyle
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.SearchViewHolderBuySuggestKeywordB2cStyleBinding
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.bindZPMParams

@NBSInstrumented
internal class SuggestSearchKeywordB2CStyleViewBuilder : ViewBindingDelegate<SuggestSearchKeywordB2CStyle, SearchViewHolderBuySuggestKeywordB2cStyleBinding>
    (SearchViewHolderBuySuggestKeywordB2cStyleBinding::inflate) {

    val defaultLimit = 50

    override fun bindView(
        holder: SearchViewHolderBuySuggestKeywordB2cStyleBinding,
        item: SuggestSearchKeywordB2CStyle
    ) {
        with(holder) {
            // With no highlights the plain keyword is shown. Otherwise each entry's first is the
            // span start and its last is the exclusive end. For example, first = 2 and last = 5
            // colors characters 2 to 4. Both indices must lie within the keyword for setSpan.
            text.text = if(item.highlight.isNullOrEmpty()){
                item.keyword
            }else{
                val builder = SpannableStringBuilder(item.keyword)
                item.highlight?.forEach {
                    val start = it.first
                    val end = it.last
                    builder.setSpan(ForegroundColorSpan(UtilExport.APP.getColorById(R.color.ed)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                builder
            }
            subtext.text = item.subtext
            tailImg.setImageResource(item.tailImgRes)

            // Visibility is set to VISIBLE on every bind, whatever state the recycled view was in.
            subtext.visibility = View.VISIBLE

            subtext.addOnLayoutChangeListener( SubtextEllipsisListener(this))
            // The listener receives this builder instance along with the item.
            root.setOnClickListener(SuggestKeywordB2CClickListener(this@SuggestSearchKeywordB2CStyleViewBuilder, item))
            root.bindZPMParams(item.zpmParams)
        }
    }

    /**
     * The row reports defaultLimit, 50, as its span size.
     */
    override fun getSpanSize(): Int? {
        return defaultLimit
    }

    /**
     * Sets up the row without any item: the background drawable and ZPM id "5" are the same for
     * every row.
     */
    override fun configureView(holder: SearchViewHolderBuySuggestKeywordB2cStyleBinding) {
        holder.root.setBackgroundResource(R.drawable.ahn)
        (holder.root as ViewGroup).bindZPMId("5")
    }
}
