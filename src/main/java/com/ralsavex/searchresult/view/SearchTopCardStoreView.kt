/*
 * Shows a top card from a ModelOverviewCard only when its uiType is "7", filling title, business
 * hours, image, an optional subtitle row and a label strip. setData binds everything and sets two
 * click handlers that each log a click, then navigate. It finishes by logging an exposure under
 * section "162".
 */
package com.ralsavex.searchresult.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dortefen.ralsavex.databinding.ViewSearchTopCardStoreBinding
import com.dortefen.ralsavex.vo.search.ModelOverviewCard
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
import com.ralsavex.searchresult.adapter.GoodsViewHolderTagNameProvider
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment
import app.util.MelteVioLabels
import app.home.setImageOrHideIfEmpty
import app.router.RouteHelper
import app.search.trace.SearchResultTracker

class SearchTopCardStoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), GoodsViewHolderTagNameProvider {
    val viewBinding = ViewSearchTopCardStoreBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns the visible labels joined into one string, or null when the label strip is hidden.
     */
    override fun getTagName(): String? {
        return if (viewBinding.elementLabelDesc.isVisible) {
            MelteVioLabels.joinVisibleLabels(viewBinding.elementLabelDesc)
        } else null
    }

    @SuppressLint("SuspiciousIndentation")
    fun setData(fragment: ISearchResultManagerProviderFragment, overviewCardVo: ModelOverviewCard?) {
        // A null card or any uiType other than "7" hides the whole view and skips exposure
        // tracking.
        if (overviewCardVo == null || overviewCardVo.uiType != "7") {
            isVisible = false
            return
        }
        isVisible = true
        viewBinding.tvTitle.text = overviewCardVo.title
        viewBinding.tvDesc.text = overviewCardVo.businessHours
        viewBinding.sdvImage.setImageOrHideIfEmpty(overviewCardVo.picUrl)
        if (overviewCardVo.subTitle.isNullOrEmpty()) {
            viewBinding.containerSubTitle.isVisible = false
        } else {
            viewBinding.containerSubTitle.isVisible = true
            viewBinding.tvSubTitle.text = overviewCardVo.subTitle
            // The arrow shows only when subJumpUrl is non-empty, while the row's click handler is
            // set whenever a subtitle exists.
            viewBinding.ivSubArrow.isVisible = !overviewCardVo.subJumpUrl.isNullOrEmpty()
            viewBinding.containerSubTitle.setOnClickListener {
                // Reads the fragment's context at click time and ignores the click when it is
                // null.
                val context = fragment.context ?: return@setOnClickListener
                SearchResultTracker.trackSortClick(
                    fragment, "162",1,overviewCardVo.subTitle,
                    "postid",overviewCardVo.postId.orEmpty(),"postType",overviewCardVo.postType.orEmpty()
                )
                RouteHelper.parseRouteBusFromString(overviewCardVo.subJumpUrl).navigate(context)
            }
        }
        // Null entries in descLabelsInfo are dropped, and a null list is passed on as null.
        viewBinding.elementLabelDesc.bindVo(
            MelteVioElementLabel.Vo(
                overviewCardVo.descLabelsInfo?.filterNotNull()
            )
        )
        viewBinding.root.setOnClickListener {
            val context = fragment.context ?: return@setOnClickListener
            // A whole-card click passes 0 and a fixed card label, where the subtitle row passes 1
            // and the subtitle text.
            SearchResultTracker.trackSortClick(
                fragment, "162",0,"组货卡片",
                "postid",overviewCardVo.postId.orEmpty(),"postType",overviewCardVo.postType.orEmpty()
            )
            RouteHelper.parseRouteBusFromString(overviewCardVo.jumpUrl).navigate(context)
        }
        // Runs after bindVo, so tagName comes from the labels just bound. A null tagName, postId
        // or postType is sent as an empty string.
        SearchResultTracker.trackFragmentExposure(fragment, "162",
            "postid",overviewCardVo.postId.orEmpty(),
            "postType",overviewCardVo.postType.orEmpty(),
            "tagName",getTagName().orEmpty(),)
    }
}
