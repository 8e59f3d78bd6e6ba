/*
 * Shows a no-result placeholder built from a NoResultCard: a title, a description and a tip button
 * whose text is prefixed with a search icon. Binding fills the EMPTY state of one placeholder
 * model and wires the tip click to a route jump plus a click log. It then shows the empty message
 * and logs an exposure. The model is created once per holder and reused, so each bind overwrites
 * the previous values.
 */
package com.ralsavex.imagepricelookup.recognition.adapter.viewholder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.ralsavex.imagepricelookup.recognition.adapter.RecognitionResultAdapter
import com.ralsavex.imagepricelookup.recognition.vo.NoResultCard
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import app.resource.ids.PricelookupResources
import app.resource.ids.ViewIds
import app.router.RouteHelper
import app.track2.LegoTracker
import ui.placeholder.PlaceHolderConfig

class EmptyGoodsViewHolder(
    adapter: RecognitionResultAdapter,
    binding: ViewBinding
) : AbsBaseViewHolder<NoResultCard>(binding,NoResultCard::class.java) {
    var placeholderLayout: ZZPlaceholderLayout =
        itemView.findViewById<ZZPlaceholderLayout>(ViewIds.search_result_placeholder)

    private val model = PlaceHolderConfig.createWithEmptyText()

    init {
        placeholderLayout.placeholderModel = model
    }

    private fun createRichTextButton(context: Context, buttonText: String?): SpannableString {
        // The two leading spaces give the icon a character to replace, with a gap after it. A null
        // buttonText leaves only the icon.
        val text = SpannableString("  " + (buttonText ?: ""))

        ContextCompat.getDrawable(context, PricelookupResources.pricelookup_icon_search)?.let { drawable ->
            val sizeRes = (context.resources.displayMetrics.density * 12).toInt()
            drawable.setBounds(0, 0, sizeRes, sizeRes)
            // The span covers index 0 only, so the first space is drawn as the icon, vertically
            // centred on the text.
            text.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    override fun onBindViewHolder(
        position: Int,
        data: NoResultCard?
    ) {
        // A null card or null info leaves the placeholder showing whatever the last bind set.
        data?.getNoResultInfo()?.let { noResultInfo ->
            model.stateModels[IPlaceHolderLayout.State.EMPTY]?.title = noResultInfo.title
            model.setMessage(IPlaceHolderLayout.State.EMPTY, noResultInfo.desc)

            val tip = createRichTextButton(this.itemView.context, noResultInfo.buttonText)
            model.stateModels[IPlaceHolderLayout.State.EMPTY]?.tip = tip
            model.setTipListener(IPlaceHolderLayout.State.EMPTY) {
                // Uses the clicked view's context for the jump.
                RouteHelper.parseRouteBusFromString(noResultInfo.buttonJumpUrl)
                    .jump(it.context)
                LegoTracker.log(
                    "zpmclick",
                    "V1880",
                    linkedMapOf<String, String?>("sectionId" to "107").apply {
                        put("sortId", 0.toString())
                        put("sortName", noResultInfo.buttonText)
                    })
            }
            // A null desc is shown as an empty string.
            placeholderLayout.showEmptyMessage(noResultInfo.desc ?: "")
            LegoTracker.log(
                "Areaexposure",
                "V1880",
                linkedMapOf<String, String?>("sectionId" to "107")
                    .also { map -> map.putAll(mutableMapOf("sortId" to "0", "sortName" to noResultInfo.buttonText)) },
            )
        }
    }

}
