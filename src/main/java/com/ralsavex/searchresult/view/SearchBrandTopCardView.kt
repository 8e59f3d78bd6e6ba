/*
 * Shows a brand or model overview card at the top of search results, built from a
 * ModelOverviewCard, and only when its uiType is "3". setData fills in the title, subtitle,
 * background, model image and button text, and sets the container's aspect ratio. It also
 * registers a click that opens jumpUrl and records a click event, then records an exposure right
 * away. After each measure pass, onMeasure checks whether the subtitle still fits. Every method
 * first calls PatchProxy.proxy with the shared changeQuickRedirect and returns early when the
 * result reports isSupported.
 */
package com.ralsavex.searchresult.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.ViewSearchBrandTopCardBinding
import com.dortefen.ralsavex.vo.search.ModelOverviewCard
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment

import app.home.DraweeImageUtils
import app.search.trace.SearchResultTracker
import app.router.RouteHelper
import app.support.TextViewUtils

@NBSInstrumented
class SearchBrandTopCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The binding is inflated with attachToParent set to true, so the card layout becomes a child
     * of this ConstraintLayout during construction, and every other member reaches the card's
     * views through it.
     */
    val viewBinding =
        ViewSearchBrandTopCardBinding.inflate(LayoutInflater.from(context), this, true)

    // Hides the subtitle when image and title already take more than half of the card width
    private fun checkSubTitleVisibility() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0), this, changeQuickRedirect, false,
                86259, arrayOfNulls<Class<*>>(0), Void.TYPE
            ).isSupported
        ) return
        // All widths come from the most recent measure pass. Before the first pass they are all 0,
        // so 0 > 0 is false and the subtitle stays visible.
        val parentWidth = viewBinding.container.measuredWidth
        val imageWidth = viewBinding.brandModelImage.measuredWidth
        val titleWidth = viewBinding.tvTitle.measuredWidth
        // The casts throw a ClassCastException if these children's layout params are not
        // MarginLayoutParams.
        val imageMarginStart =
            (viewBinding.brandModelImage.layoutParams as ViewGroup.MarginLayoutParams).marginStart
        val titleMarginStart =
            (viewBinding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).marginStart

        // For example, an image of 100 and a title of 200 with margins of 12 and 8 add up to 320.
        // In a 600-wide container that is more than 300, so the subtitle is hidden.
        if (imageWidth + titleWidth + imageMarginStart + titleMarginStart > parentWidth / 2) {
            viewBinding.subTitleContainer.visibility = GONE
        } else {
            viewBinding.subTitleContainer.visibility = VISIBLE
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.proxy(
            arrayOf(widthMeasureSpec, heightMeasureSpec),
            this,
            changeQuickRedirect,
            false,
            86258,
            arrayOf(Int::class.java, Int::class.java),
            Void.TYPE
        ).isSupported
        ) return
        // super.onMeasure must run first so that checkSubTitleVisibility reads widths from this
        // pass and not the previous one.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        checkSubTitleVisibility()
    }

    fun setData(fragment : ISearchResultManagerProviderFragment, cardInfo: ModelOverviewCard?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    fragment,
                    cardInfo
                ), this, changeQuickRedirect, false, 86257,
                arrayOf<Class<*>>(ISearchResultManagerProviderFragment::class.java, ModelOverviewCard::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // A null card hides the whole view and skips all binding.
        if (cardInfo == null) {
            visibility = GONE
            return
        }
        // Only the exact string "3" shows the card; any other value, including null, falls through
        // to the GONE branch.
        if (cardInfo.uiType == "3") {
            visibility = VISIBLE
            val layoutParams = viewBinding.container.layoutParams as LayoutParams
            // Missing dimensions fall back separately. For example, bgWidth null with bgHeight 60
            // gives the ratio "343:60".
            layoutParams.dimensionRatio = "${cardInfo.bgWidth ?: 343}:${cardInfo.bgHeight ?: 51}"
            TextViewUtils.setTextOrHide(viewBinding.subTitle, cardInfo.subTitle)
            // The divider follows the subtitle text, so it shows only when there is a non-empty
            // subtitle beside it.
            if (cardInfo.subTitle.isNullOrEmpty()) {
                viewBinding.verticalLine.visibility = GONE
            } else {
                viewBinding.verticalLine.visibility = VISIBLE
            }
            viewBinding.tvTitle.text = cardInfo.title
            DraweeImageUtils.setImageWithType(viewBinding.brandBg, cardInfo.bgUrl, 0)
            DraweeImageUtils.setImageOrHide(viewBinding.brandModelImage, cardInfo.picUrl, 0)
            TextViewUtils.setTextOrHide(viewBinding.tvSub, cardInfo.btnInfo?.text)
            // Exactly one of llSub and brandJumpIcon ends up visible: the button area when btnInfo
            // exists, otherwise the jump icon.
            if (cardInfo.btnInfo == null) {
                viewBinding.llSub.visibility = GONE
                viewBinding.brandJumpIcon.visibility = VISIBLE
            } else {
                viewBinding.brandJumpIcon.visibility = GONE
                viewBinding.llSub.visibility = VISIBLE
            }
            // The listener captures this call's cardInfo and fragment. Each setData call replaces
            // the previous listener, so a click always uses the card bound most recently.
            setOnClickListener { v: View? ->
                if (PatchProxy.proxy(
                        arrayOf<Any?>(cardInfo, this, fragment, v), null, changeQuickRedirect, true, 86260,
                        arrayOf<Class<*>>(
                            ModelOverviewCard::class.java,
                            SearchBrandTopCardView::class.java,
                            ISearchResultManagerProviderFragment::class.java,
                            View::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) return@setOnClickListener
                NBSActionInstrumentation.onClickEventEnter(v)
                AutoTrackClick.autoTrackOnClick(v)
                // Navigation runs before the click is recorded, and both use the same captured
                // card.
                RouteHelper.parseRouteBusFromString(cardInfo.jumpUrl).navigate(context)
                SearchResultTracker.trackSortClick(fragment, "162", 0, "组货卡片", "postid", cardInfo.postId.orEmpty(), "postType", cardInfo.postType.orEmpty())
                NBSActionInstrumentation.onClickEventExit()
            }
            // Exposure is recorded on every setData call that binds a uiType "3" card, so binding
            // the same card again records it again.
            SearchResultTracker.trackFragmentExposure(fragment, "162", "postid", cardInfo.postId.orEmpty(), "postType", cardInfo.postType.orEmpty())
        } else {
            visibility = GONE
        }
    }

    /**
     * This field is shared by all instances and is null until assigned. Every PatchProxy.proxy
     * call in the class reads it.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
