/*
 * Shows a list of brand items, all drawn in either a luxury or a common layout that setData picks
 * for the whole list. setData replaces the items, the style flag and the tab tracking params, then
 * redraws every row. onCreateViewHolder inflates the layout for the view type, and
 * BrandViewHolder.bind fills the logos or name, attaches tracking params and sets a click that
 * routes to the item's jumpUrl. The tab params stored by setData reach every bind until the next
 * setData call.
 */
package com.ralsavex.home.noni.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

import app.resources.dimen.DimenUtil
import app.router.RouteHelper
import app.support.setImageVisibleOnly
import app.util.text.StringUtils2

@NBSInstrumented
class NoniChannelBrandAdapter : RecyclerView.Adapter<NoniChannelBrandAdapter.BrandViewHolder>() {

    companion object {
        private const val TYPE_LUXURY = 1
        private const val TYPE_COMMON = 2
    }

    private var brandList: List<NoniComponentVo.BrandItem> = listOf()
    private var isLuxuryStyle: Boolean = false
    private var tabZpmParams: Map<String, String>? = null

    /**
     * A null list becomes empty, so getItemCount returns 0 and no rows are bound.
     */
    fun setData(list: List<NoniComponentVo.BrandItem>?, isLuxury: Boolean = false, tabParams: Map<String, String>? = null) {
        brandList = list ?: listOf()
        isLuxuryStyle = isLuxury
        this.tabZpmParams = tabParams
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = brandList.size

    /**
     * Each row reports the same type, so switching the style through setData changes the type for
     * every row and makes RecyclerView create new holders with the other layout.
     */
    override fun getItemViewType(position: Int): Int {
        // All items share the same style
        return if (isLuxuryStyle) TYPE_LUXURY else TYPE_COMMON
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val layoutId = if (viewType == TYPE_LUXURY) {
            R.layout.af1
        } else {
            R.layout.af0
        }
        val view = StringUtils2.inflateViewWithAttach(parent, layoutId, parent, false)
        // The holder keeps the luxury flag, so bind follows the layout it was inflated with, not
        // the current adapter flag.
        return BrandViewHolder(view, viewType == TYPE_LUXURY)
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        NBSActionInstrumentation.setRowTagForList(holder, position)
        // getOrNull returns null for a position past the end of the list, and binding then stops
        // quietly.
        val item = brandList.getOrNull(position) ?: return
        holder.bind(item, position, tabZpmParams)
    }

    @NBSInstrumented
    class BrandViewHolder(itemView: View, private val isLuxury: Boolean) : RecyclerView.ViewHolder(itemView) {

        private val sdvLogo: SimpleDraweeView? = itemView.findViewById(R.id.dmv)
        private val tvName: TextView? = itemView.findViewById(R.id.epx)
        private val sdvLuxuryLogo: SimpleDraweeView? = itemView.findViewById(R.id.dmv)
        private val sdvFontLogo: SimpleDraweeView? = itemView.findViewById(R.id.dmu)

        /**
         * Luxury holders show the logo and the font logo. Common holders show a rounded logo and
         * the name. Both kinds get the same tracking and click handling.
         */
        fun bind(item: NoniComponentVo.BrandItem, position: Int, tabZpmParams: Map<String, String>?) {
            // Binding Logic
            if (isLuxury) {
                if (!item.brandLogo.isNullOrEmpty()) {
                    sdvLuxuryLogo?.let {
                        it.setImageVisibleOnly(item.brandLogo)
                    }
                }
                if (!item.brandFontLogo.isNullOrEmpty()) {
                    sdvFontLogo?.let {
                        it.setImageVisibleOnly(item.brandFontLogo, 500)
                    }
                    // Dynamic sizing logic for Font Logo
                     val w = item.brandFontWidth?.toFloatOrNull() ?: 0f
                     val h = item.brandFontHeight?.toFloatOrNull() ?: 0f
                     if (w > 0 && h > 0) {
                         // Scale down from the source size and cap the width, keeping the aspect ratio
                         var fontWidth = DimenUtil.dpToPxInt(w / 3f)
                         var fontHeight = DimenUtil.dpToPxInt(h / 3f)
                         DimenUtil.dpIntToPx(2)
                         val maxWidth = DimenUtil.dpIntToPx(51)
                         if (fontWidth > maxWidth) {
                              fontHeight = (maxWidth * (h / w)).toInt()
                              fontWidth = maxWidth
                         }
                         
                         // Apply layout params
                         (sdvFontLogo?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                            it.width = fontWidth
                            it.height = fontHeight
                         }
                         // Needed so the new width and height take effect on this recycled view.
                         sdvFontLogo?.requestLayout()
                     }
                }
            } else {
                if (!item.brandLogo.isNullOrEmpty()) {
                    sdvLogo?.let {
                        it.setImageVisibleOnly(item.brandLogo, 500)
                        val hierarchy = it.hierarchy
                        if (hierarchy != null) {
                             // A 4dp corner radius in pixels. Filtered bitmap painting smooths the
                             // scaled, rounded image.
                             val radius = DimenUtil.dpToPxInt(4f).toFloat()
                             val params = RoundingParams.fromCornersRadius(radius)
                             params.setPaintFilterBitmap(true)
                             hierarchy.roundingParams = params
                        }
                    }
                }
                // Set on every bind so a recycled row never keeps an earlier brand's name.
                tvName?.text = item.brandName.orEmpty()
            }

            // ZPM tracking params
            val dynamicParams = ClickCommonParams.ClickCommonParamsBuilder().apply {
                this.postId = item.postId
                this.jumpUrl = item.jumpUrl
                
                // Insertion order is kept, and later puts win on a shared key: brandId first, then
                // tab params, then metricMap. A null metric key or value becomes an empty string.
                val extraParams = linkedMapOf<String, String>()
                extraParams["brandId"] = item.brandId.orEmpty()
                tabZpmParams?.let { extraParams.putAll(it) }
                item.metricMap?.forEach { (k, v) ->
                    extraParams[k.orEmpty()] = v.orEmpty()
                }
                this.extraCustomParams = extraParams
            }.build()

            ZPMManager.bindSectionSortParams(
                itemView,
                "301",
                position,
                item.brandName.orEmpty(),
                "",
                dynamicParams
            )

            // The listener is replaced on each bind, so it always uses this row's current item. A
            // null jumpUrl means a click does nothing but tracking.
            itemView.setOnClickListener { v ->
                NBSActionInstrumentation.onClickEventEnter(v)
                AutoTrackClick.autoTrackOnClick(v)
                item.jumpUrl?.let { RouteHelper.fromUrl(it).navigate(itemView.context) }
                NBSActionInstrumentation.onClickEventExit()
            }
        }
    }
}
