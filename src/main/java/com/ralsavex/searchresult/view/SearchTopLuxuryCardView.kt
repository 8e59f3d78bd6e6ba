/*
 * Renders an overview card into the luxury top-card layout, but only when its uiType is "5"; a
 * null card or any other uiType sets the view GONE. When shown, setData stores the button status,
 * sizes the container by the background aspect ratio, and binds images, title and button with
 * optional colours. It also wires up click, exposure and label-click reports under section "162",
 * each carrying the card's postId and postType, using empty strings when these are missing.
 */
package com.ralsavex.searchresult.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.router.RouteHelper
import app.search.trace.SearchResultTracker
import app.home.DraweeImageUtils
import app.subscription.view.ViewUtils
import app.support.TextViewUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ViewSearchTopCardLuxuryBinding
import com.dortefen.ralsavex.vo.search.ModelOverviewCard
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.element.SearchUidLabel
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment

/**
 * @description:奢品搜索接口返回的组合卡片View
 */
@NBSInstrumented
class SearchTopLuxuryCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val viewBinding =
        ViewSearchTopCardLuxuryBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Button status from the latest bind that showed the card, or 0 when btnInfo or its status is
     * null.
     */
    private var subStatus: Int = 0

    fun setData(fragment: ISearchResultManagerProviderFragment, overviewCardVo: ModelOverviewCard?) {
        // When PatchProxy reports the call as supported, the method returns at once and nothing is
        // bound.
        if (PatchProxy.proxy(arrayOf(fragment, overviewCardVo), this, changeQuickRedirect, false, 86416, arrayOf(ISearchResultManagerProviderFragment::class.java, ModelOverviewCard::class.java), Void.TYPE).isSupported) {
            return
        }
        // takeIf yields null for any uiType other than "5", so the run branch below handles that
        // case and a null card the same way.
        overviewCardVo?.takeIf {
            it.uiType == "5"
        }?.let { overview ->
            visibility = View.VISIBLE

            subStatus = overview.btnInfo?.status?.toInt() ?: 0
            (viewBinding.container.layoutParams as LayoutParams).apply {
                // The defaults here are 343:60, so a null width with bgHeight 120 gives "343:120".
                dimensionRatio = "${overview.bgWidth ?: 343}:${overview.bgHeight ?: 60}"
            }

            DraweeImageUtils.setImageFromUri(viewBinding.sdvBg, overview.bgUrl, 0)
            // The model image uses setImageFromUri here, where SearchTopCardView uses
            // setImageOrHide.
            DraweeImageUtils.setImageFromUri(viewBinding.sdvModelImage, overview.picUrl, 0)
            TextViewUtils.setTextOrHide(viewBinding.tvTitle, overview.title)
            // The title colour changes only when titleFontColor is non-empty; otherwise the title
            // keeps its current colour, which may have been set by an earlier bind.
            if (overview.titleFontColor.isNullOrEmpty().not()) {
                viewBinding.tvTitle.setTextColor(
                    UtilExport.PARSE.parseColor(
                        overview.titleFontColor, UtilExport.APP.getColorById(R.color.aaf)!!
                    )
                )
            }
            TextViewUtils.setTextOrHide(viewBinding.btn, overview.btnInfo?.text)
            // The button colour is applied whenever btnInfo exists, even if its textColor is null;
            // parseColor then gets null along with the fallback.
            overview.btnInfo?.let {
                viewBinding.btn.setTextColor(
                    UtilExport.PARSE.parseColor(
                        it.textColor, UtilExport.APP.getColorById(R.color.aaf)!!
                    )
                )
            }

            // 处理点击事件
            setOnClickListener { clickedView ->
                NBSActionInstrumentation.onClickEventEnter(clickedView)
                AutoTrackClick.autoTrackOnClick(clickedView)
                // Navigation runs before the click report, and both use the overview captured by
                // this bind.
                RouteHelper.parseRouteBusFromString(overview.jumpUrl).navigate(context)

                // Card click report: section "162", index 0, plus postid and postType.
                SearchResultTracker.trackSortClick(
                    fragment,
                    "162",
                    0,
                    "组货卡片",
                    "postid",
                    overview.postId.orEmpty(),
                    "postType",
                    overview.postType.orEmpty()
                )
                NBSActionInstrumentation.onClickEventExit()
            }
            // Exposure is reported on every call that shows the card, so repeated binds report it
            // again.
            SearchResultTracker.trackFragmentExposure(
                fragment,
                "162",
                "postid",
                overview.postId.orEmpty(),
                "postType",
                overview.postType.orEmpty()
            )

            // Before binding, each non-null description label gets a SearchUidLabel style (stroke
            // 10, corners 6 through intToPx). Null entries are dropped, and a null list stays
            // null.
            viewBinding.elementLabelDesc.bindLabels(
                MelteVioElementLabel.Vo(
                    overview.descLabelsInfo?.filterNotNull()?.also {
                        it.forEach { item ->
                            item.searchUiLabel = SearchUidLabel(
                                strokeDpWidth = 10f, corners = ViewUtils.intToPx(6)
                            )
                        }
                    }
                )
            ) {
                // A tap on a label reports section "162" with index 2, which keeps it apart from
                // the card click's index 0.
                SearchResultTracker.trackSortClick(
                    fragment,
                    "162",
                    2,
                    "参数",
                    "postid",
                    overview.postId.orEmpty(),
                    "postType",
                    overview.postType.orEmpty()
                )
            }
        } ?: run {
            // Reached for a null card or a uiType other than "5".
            visibility = View.GONE
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
