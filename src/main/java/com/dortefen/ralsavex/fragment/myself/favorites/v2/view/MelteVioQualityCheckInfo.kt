/*
 * Shows a quality-check summary row for a favorites list item: an icon, a label, and either a
 * static all-pass badge or a tappable row with an expand icon. Both bind entry points cast their
 * input to InfoListItem and pass it to bindListItem. Each bind first resets the overview to shown
 * and the detail area to hidden, then hides the whole view when the item has no simple label info.
 * It also attaches tracking parameters to the overview and detail containers. Two nested recyclers
 * inflate row views for parent and child detail rows.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.v2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemLayoutFavoritesMelteVioQualityCheckBinding
import com.dortefen.ralsavex.fragment.myself.favorites.respository.InfoListItem
import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.data.element.FullCheckLabelsInfoItem
import com.ralsavex.module.meltevio.data.element.SimpleCheckLabelInfo
import com.ralsavex.module.meltevio.view.element.IMelteVioCommonDataElement
import com.ralsavex.module.meltevio.view.element.IMelteVioElement
import com.dortefen.ralsavex.view.recycler.BaseViewRecycler
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

import app.meltevio.qualitycheck.listener.QualityCheckClickListener
import app.subscription.view.ViewUtils

class MelteVioQualityCheckInfo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
), IMelteVioCommonDataElement<MelteVioVo>, IMelteVioElement<Any?> {

    /**
     * Inflating with attachToRoot true adds the layout straight into this FrameLayout, so the
     * binding's views are children of this view.
     */
    val viewBinding = ItemLayoutFavoritesMelteVioQualityCheckBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * One recycler per instance for each row type; see the nested classes for the layouts they
     * inflate.
     */
    val detailRowParentRecycler = GoodsQualityDetailParamRecycler()
    val detailRowChildRecycler = GoodsQualityDetailLabelChildParamRecycler()

    override fun asView(): View {
        // The qualified super call picks the default asView from IMelteVioCommonDataElement.
        return super<IMelteVioCommonDataElement>.asView()
    }

    override fun bindData(data: Any?) {
        // Unchecked cast: null or any object that is not an InfoListItem throws here.
        bindListItem(data as InfoListItem)
    }

    fun bindListItem(listItem: InfoListItem) {
        // Reset on every bind so a reused view starts collapsed, with the overview shown and the
        // detail area hidden.
        ViewUtils.setViewVisibility(viewBinding.clOverviewContainer, true)
        ViewUtils.setViewVisibility(viewBinding.clCheckDetailContainer, false)
        
        val simpleCheckLabelInfo: SimpleCheckLabelInfo?  = listItem.labelPosition?.simpleCheckLabelInfo
        val fullCheckLabelInfo: List<FullCheckLabelsInfoItem>? = listItem.labelPosition?.fullCheckLabelsInfo
        // Without simple label info the whole view is hidden and nothing below runs, so listeners
        // and tracking from an earlier bind stay on the containers.
        if (simpleCheckLabelInfo == null) {
            ViewUtils.setViewVisibility(this, false)
            return
        }
        ViewUtils.setViewVisibility(this, true)
        ViewUtils.loadImage(viewBinding.iconOverview, simpleCheckLabelInfo.icon)
        viewBinding.textOverview.text = simpleCheckLabelInfo.labelText
        // All-pass style shows no expand icon, sizes the overview to its content and clears any click
        // listener left by an earlier bind.
        if (simpleCheckLabelInfo.isAllPassStyle) {
            ViewUtils.setViewVisibility(viewBinding.iconExpend,false)
            viewBinding.clOverviewContainer.setOnClickListener(null)
            viewBinding.clOverviewContainer.isClickable = false
            viewBinding.clOverviewContainer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // Expandable style fills the parent width and installs a fresh listener each bind,
            // holding the simple info, this view and the full label list, which may be null.
            ViewUtils.setViewVisibility(viewBinding.iconExpend,true)
            viewBinding.clOverviewContainer.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            viewBinding.clOverviewContainer.setOnClickListener(
                QualityCheckClickListener(simpleCheckLabelInfo, this, fullCheckLabelInfo)
            )
        }

        // Tracking for the overview container with clicktype "1"; a missing index becomes 0, and a
        // missing cateId or infoId becomes an empty string.
        ZPMManager.bindSectionSortParamsLegacy(
            viewBinding.clOverviewContainer, "2",
            listItem.index ?: 0, "",
            ClickCommonParams(
                "细节检测", extraCustomParams = mapOf("clicktype" to "1", "cateId" to (listItem.selectedCateId ?: ""),"infoId" to (listItem.infoId?:""))
            )
        )
        // Same parameters on the detail container but with clicktype "0", so taps on the two areas
        // can be told apart.
        ZPMManager.bindSectionSortParamsLegacy(
            viewBinding.clCheckDetailContainer, "2",
            listItem.index ?: 0, "",
            ClickCommonParams(
                "细节检测", extraCustomParams = mapOf("clicktype" to "0", "cateId" to (listItem.selectedCateId ?: ""),"infoId" to (listItem.infoId?:""))
            )
        )
    }

    override fun bindMelteVioData(melteVioVo: MelteVioVo) {
        // Works only when the MelteVioVo instance is also an InfoListItem; otherwise the cast
        // throws.
        bindListItem(melteVioVo as InfoListItem)
    }

    class GoodsQualityDetailParamRecycler : BaseViewRecycler() {
        override fun getView(context: Context, parentView: ViewGroup): View {
            // With attachToRoot false the inflated view is returned unattached, so the caller
            // decides where it goes.
            return LayoutInflater.from(context)
                .inflate(R.layout.aef, parentView, false)
        }
    }

    class GoodsQualityDetailLabelChildParamRecycler : BaseViewRecycler() {
        override fun getView(context: Context, parentView: ViewGroup): View {
            // Same unattached inflation as the parent recycler, using the child row layout.
            return LayoutInflater.from(context)
                .inflate(
                    R.layout.aeg,
                    parentView,
                    false
                )
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
